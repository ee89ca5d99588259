/*
 * Holds fixed int identifiers for the named mipmap entries, rising strictly in declaration order;
 * the private constructor keeps the class from being instantiated.
 */
package com.zy.gamlib;

public final class R$mipmap {
  public static final int base_lib_default_page_empty = 2131755009;

  /**
   * The five zentetec_ic_loading variants are consecutive, 2131755968 to 2131755972, yet each is a
   * distinct name.
   */
  public static final int zentetec_ic_loading = 2131755968;

  public static final int zentetec_ic_loading_man = 2131755969;

  public static final int zentetec_ic_loading_small = 2131755970;

  public static final int zentetec_ic_loading_square = 2131755971;

  public static final int zentetec_ic_loading_women = 2131755972;

  public static final int zentetec_ic_new_person_loading_man = 2131756045;

  public static final int zentetec_ic_new_person_loading_women = 2131756046;

  public static final int zentetec_ic_permission_tip = 2131756084;

  public static final int zentetec_ic_voice_sign_mask = 2131756287;

  public static final int zentetec_select_man = 2131756496;

  public static final int zentetec_select_women = 2131756497;

  private R$mipmap() {
  }
}
