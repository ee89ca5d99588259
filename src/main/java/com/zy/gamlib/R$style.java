/*
 * Holds fixed int identifiers for named style entries, rising strictly in declaration order.
 */
package com.zy.gamlib;

public final class R$style {
  /**
   * The first five styles are consecutive, 2132017445 to 2132017449. BottomDialogAnim then skips
   * to 2132017451, so do not count from one to reach another.
   */
  public static final int BaseAlert_Dialog = 2132017445;

  public static final int BaseDialogBottomInOutAnimation = 2132017446;

  public static final int BaseLibCommonAppBottomSheetDialogTheme = 2132017447;

  public static final int BaseLibCommonAppModalStyle = 2132017448;

  public static final int BaseTheme_Dialog = 2132017449;

  public static final int BottomDialogAnim = 2132017451;

  public static final int EvaluateDialogTheme = 2132017475;

  public static final int base_AppTheme = 2132018370;

  public static final int circleImageStyle = 2132018371;

  public static final int custom_dialog = 2132018372;

  private R$style() {
  }
}
