/*
 * Holds this module's theme and style resource ids, passed wherever Android takes a style
 * reference, such as a dialog theme or setTheme.
 */
package com.zy.pelsatec.feature.chat;

public final class R$style {
  public static final int AppTheme_Material3_NoActionBar = 2132017166;

  public static final int AppTheme_NoActionBar = 2132017167;

  public static final int CommonAppBottomSheetDialogTheme = 2132017460;

  public static final int MenuPopup = 2132017507;

  public static final int Theme_Dialog = 2132017988;

  public static final int TopDialogAnimation = 2132017989;

  private R$style() {
  }
}
