/*
 * Holds string resource ID constants whose values run consecutively from 0x7f130358 to 0x7f13036e,
 * 23 entries in all. The values follow the alphabetical order of the names, and a private
 * constructor blocks instantiation.
 */
package com.zentetec.map;

public final class R$string {
  public static final int fin_mop_plugin_amap = 0x7f130358;

  public static final int fin_mop_plugin_amap_not_installed = 0x7f130359;

  public static final int fin_mop_plugin_baidu_map = 0x7f13035a;

  public static final int fin_mop_plugin_baidu_map_not_installed = 0x7f13035b;

  public static final int fin_mop_plugin_cancel = 0x7f13035c;

  public static final int fin_mop_plugin_google_map = 0x7f13035d;

  public static final int fin_mop_plugin_google_map_not_installed = 0x7f13035e;

  public static final int fin_mop_plugin_no_supported_map_found = 0x7f13035f;

  public static final int fin_mop_plugin_poi_not_found = 0x7f130360;

  public static final int fin_mop_plugin_tencent_map = 0x7f130361;

  public static final int fin_mop_plugin_tencent_map_not_installed = 0x7f130362;

  /**
   * This is the first fin_mop_plugins_ name. All of the fin_mop_plugin_ names sort ahead of it
   * because '_' comes before 's', so it takes the next value after 0x7f130362.
   */
  public static final int fin_mop_plugins_choose_poi_title = 0x7f130363;

  public static final int fin_mop_plugins_confirm = 0x7f130364;

  public static final int fin_mop_plugins_do_not_show_location = 0x7f130365;

  public static final int fin_mop_plugins_location = 0x7f130366;

  /**
   * location2 directly follows location because a name that is a prefix of another sorts first,
   * giving 0x7f130366 and then 0x7f130367.
   */
  public static final int fin_mop_plugins_location2 = 0x7f130367;

  public static final int fin_mop_plugins_msg_location_failure = 0x7f130368;

  public static final int fin_mop_plugins_msg_location_failure_permission_denied = 0x7f130369;

  public static final int fin_mop_plugins_msg_location_failure_permission_disallow_by_applet = 0x7f13036a;

  public static final int fin_mop_plugins_search_location_hint = 0x7f13036b;

  public static final int fin_mop_plugins_search_near_location = 0x7f13036c;

  public static final int fin_mop_plugins_searching_near_location = 0x7f13036d;

  public static final int fin_mop_plugins_view_more_location = 0x7f13036e;

  private R$string() {}
}
