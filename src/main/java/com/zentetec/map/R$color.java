/*
 * Holds color resource ID constants that code looks up by name. Every value has the same 0x7f06
 * prefix and differs only in its low entry bits. The declaration order is the alphabetical order
 * of the names.
 */
package com.zentetec.map;

public final class R$color {
  /**
   * The values are consecutive, one per constant, running from 0x7f060475 here to 0x7f06048a at
   * the last one, so the block holds 22 entries.
   */
  public static final int x_mop_plugins_color_blue = 0x7f060475;

  public static final int x_mop_plugins_color_blue_pressed = 0x7f060476;

  public static final int x_mop_plugins_color_dialog_divider = 0x7f060477;

  public static final int x_mop_plugins_color_dialog_item_normal = 0x7f060478;

  public static final int x_mop_plugins_color_dialog_item_pressed = 0x7f060479;

  public static final int x_mop_plugins_color_dialog_space = 0x7f06047a;

  public static final int x_mop_plugins_color_divider = 0x7f06047b;

  public static final int x_mop_plugins_color_edt_bg = 0x7f06047c;

  public static final int x_mop_plugins_color_edt_hint = 0x7f06047d;

  public static final int x_mop_plugins_color_item_address = 0x7f06047e;

  public static final int x_mop_plugins_color_item_normal = 0x7f06047f;

  public static final int x_mop_plugins_color_item_pressed = 0x7f060480;

  public static final int x_mop_plugins_color_item_title = 0x7f060481;

  public static final int x_mop_plugins_color_location_radius_fill = 0x7f060482;

  public static final int x_mop_plugins_color_panel = 0x7f060483;

  public static final int x_mop_plugins_color_text_address = 0x7f060484;

  public static final int x_mop_plugins_color_text_black = 0x7f060485;

  public static final int x_mop_plugins_color_text_cancel = 0x7f060486;

  public static final int x_mop_plugins_color_text_dark = 0x7f060487;

  public static final int x_mop_plugins_color_text_gray = 0x7f060488;

  public static final int x_mop_plugins_color_text_span = 0x7f060489;

  public static final int x_mop_plugins_color_text_title = 0x7f06048a;

  /**
   * The private constructor keeps this holder of static constants from being instantiated.
   */
  private R$color() {}
}
