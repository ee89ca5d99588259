/*
 * Holds drawable resource ID constants under the 0x7f08 prefix. The values follow the alphabetical
 * order of the names, and most of them form one unbroken run. A private constructor blocks
 * instantiation.
 */
package com.zentetec.map;

public final class R$drawable {
  /**
   * ic_back_black and zentetec_ic_back sit apart from the consecutive zentetec_map block that starts at
   * 0x7f080953.
   */
  public static final int ic_back_black = 0x7f080215;

  /**
   * Like ic_back_black, this value sits well below the run that starts on the next constant.
   */
  public static final int zentetec_ic_back = 0x7f08079a;

  /**
   * This starts a run of 32 consecutive values, from 0x7f080953 to 0x7f080972, which is 0x20
   * entries.
   */
  public static final int zentetec_map_bg_conform_btn = 0x7f080953;

  public static final int zentetec_map_bg_item = 0x7f080954;

  public static final int zentetec_map_bg_search_panel = 0x7f080955;

  public static final int zentetec_map_color_dialog_item = 0x7f080956;

  public static final int zentetec_map_dialog_divider = 0x7f080957;

  public static final int zentetec_map_dialog_item_top = 0x7f080958;

  public static final int zentetec_map_dialog_item_top_normal = 0x7f080959;

  public static final int zentetec_map_dialog_item_top_pressed = 0x7f08095a;

  public static final int zentetec_map_divider = 0x7f08095b;

  public static final int zentetec_map_edt_bg = 0x7f08095c;

  public static final int zentetec_map_ic_down = 0x7f08095d;

  public static final int zentetec_map_ic_more = 0x7f08095e;

  public static final int zentetec_map_location_send_btn = 0x7f08095f;

  public static final int zentetec_map_map_locate = 0x7f080960;

  public static final int zentetec_map_map_navigation_btn = 0x7f080961;

  public static final int zentetec_map_map_navigation_location = 0x7f080962;

  public static final int zentetec_map_nav_search = 0x7f080963;

  public static final int zentetec_map_shape_stroke_rect_white_corner_14dp = 0x7f080964;

  public static final int zentetec_map_x_bg_item = 0x7f080965;

  /**
   * The zentetec_maps_ names come after every zentetec_map_ name because '_' (0x5F) sorts before
   * 's' (0x73). That is why 0x7f080966 directly follows zentetec_map_x_bg_item's 0x7f080965.
   */
  public static final int zentetec_maps_back_btn = 0x7f080966;

  public static final int zentetec_maps_ic_clear = 0x7f080967;

  public static final int zentetec_maps_ic_down_normal = 0x7f080968;

  public static final int zentetec_maps_ic_down_pressed = 0x7f080969;

  public static final int zentetec_maps_map_line_foot_print = 0x7f08096a;

  public static final int zentetec_maps_map_line_foot_print_tencent = 0x7f08096b;

  public static final int zentetec_maps_map_locate_normal = 0x7f08096c;

  public static final int zentetec_maps_map_marker = 0x7f08096d;

  public static final int zentetec_maps_map_navigation_normal = 0x7f08096e;

  public static final int zentetec_maps_map_navigation_pressed = 0x7f08096f;

  public static final int zentetec_maps_map_poi_history_item = 0x7f080970;

  public static final int zentetec_maps_map_select = 0x7f080971;

  /**
   * This is the last entry of the run: 0x7f080972 − 0x7f080953 + 1 = 32.
   */
  public static final int zentetec_maps_search = 0x7f080972;

  private R$drawable() {}
}
