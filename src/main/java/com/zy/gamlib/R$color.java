/*
 * Assigns a fixed int identifier to each named color entry. Each field is a literal-initialised
 * static final int, so Java copies its value into every class that reads it. Values rise strictly
 * in declaration order, which gives each name a unique identifier.
 */
package com.zy.gamlib;

public final class R$color {
  /**
   * The ten base_ constants run unbroken from 2131099704 (base_black) to 2131099713 (base_white).
   */
  public static final int base_black = 2131099704;

  public static final int base_colorAccent = 2131099705;

  public static final int base_colorDisable = 2131099706;

  public static final int base_colorPrimary = 2131099707;

  public static final int base_colorPrimaryDark = 2131099708;

  public static final int base_gray_ededed = 2131099709;

  public static final int base_red_ff4333 = 2131099710;

  public static final int base_textSecond = 2131099711;

  public static final int base_transparent = 2131099712;

  public static final int base_white = 2131099713;

  /**
   * black (2131099718) is a separate identifier from base_black (2131099704), and likewise white
   * and transparent are separate from base_white and base_transparent. The plain and base_ names
   * are not interchangeable.
   */
  public static final int black = 2131099718;

  public static final int black_font_color = 2131099724;

  public static final int colorAccent = 2131099754;

  public static final int colorWhite = 2131099760;

  /**
   * Starts the fin_mop_plugins_color_ group: 22 constants with unbroken values from 2131099927 to
   * 2131099948.
   */
  public static final int fin_mop_plugins_color_blue = 2131099927;

  public static final int fin_mop_plugins_color_blue_pressed = 2131099928;

  public static final int fin_mop_plugins_color_dialog_divider = 2131099929;

  public static final int fin_mop_plugins_color_dialog_item_normal = 2131099930;

  public static final int fin_mop_plugins_color_dialog_item_pressed = 2131099931;

  public static final int fin_mop_plugins_color_dialog_space = 2131099932;

  public static final int fin_mop_plugins_color_divider = 2131099933;

  public static final int fin_mop_plugins_color_edt_bg = 2131099934;

  public static final int fin_mop_plugins_color_edt_hint = 2131099935;

  public static final int fin_mop_plugins_color_item_address = 2131099936;

  public static final int fin_mop_plugins_color_item_normal = 2131099937;

  public static final int fin_mop_plugins_color_item_pressed = 2131099938;

  public static final int fin_mop_plugins_color_item_title = 2131099939;

  public static final int fin_mop_plugins_color_location_radius_fill = 2131099940;

  public static final int fin_mop_plugins_color_panel = 2131099941;

  public static final int fin_mop_plugins_color_text_address = 2131099942;

  public static final int fin_mop_plugins_color_text_black = 2131099943;

  public static final int fin_mop_plugins_color_text_cancel = 2131099944;

  public static final int fin_mop_plugins_color_text_dark = 2131099945;

  public static final int fin_mop_plugins_color_text_gray = 2131099946;

  public static final int fin_mop_plugins_color_text_span = 2131099947;

  public static final int fin_mop_plugins_color_text_title = 2131099948;

  public static final int text_main = 2131100657;

  public static final int transparent = 2131100679;

  public static final int white = 2131100785;

  /**
   * The private constructor blocks instantiation; the class serves only as a holder of static
   * constants.
   */
  private R$color() {
  }
}
