/*
 * Maps each layout resource name to a fixed int ID, one public static final constant per layout,
 * for code that passes a layout reference by number, such as when inflating views. The class keeps
 * no state and cannot be instantiated. Values rise strictly in declaration order, which matches
 * the alphabetical order of the names, but they leave gaps, so one ID cannot be derived from
 * another.
 */
package com.zy.pelsatec.feature.membership;

/**
 * Final, with only static constants, so it works purely as a lookup table and nothing can subclass
 * it.
 */
public final class R$layout {
  /**
   * Each initializer is a constant expression, so Java copies the value into every class that
   * reads it when that class is compiled; changing a number here reaches only callers that are
   * recompiled too.
   */
  public static final int activity_business_noble = 2131558456;

  public static final int activity_buy_vip = 2131558457;

  /**
   * The step from 2131558457 to 2131558468 shows the gaps: adding 1 to activity_buy_vip does not
   * give this ID.
   */
  public static final int activity_crystal_drill = 2131558468;

  public static final int activity_daily_task = 2131558469;

  public static final int bottom_sheet_dialog_noble_pay = 2131558617;

  public static final int bottom_sheet_dialog_noble_setting = 2131558618;

  public static final int business_layout_recyclerview_image_item = 2131558623;

  public static final int common_recyclerview_pager_nest = 2131558644;

  public static final int dialog_buy_vip = 2131558701;

  public static final int dialog_buy_vip_exit = 2131558702;

  public static final int dialog_buy_vip_success = 2131558703;

  public static final int dialog_daily_task_sign_in_success = 2131558718;

  public static final int dialog_drill_privilege = 2131558731;

  public static final int dialog_drill_privilege_calculate_rule = 2131558732;

  public static final int dialog_noble = 2131558808;

  public static final int dialog_sign_in_success = 2131558850;

  public static final int dialog_vip_privilege = 2131558864;

  public static final int dialogs_sign_in = 2131558874;

  public static final int fragment_drill_privilege = 2131558914;

  public static final int header_panel_daily_sign = 2131558989;

  public static final int header_panel_daily_tablayout = 2131558990;

  public static final int item_buy_vip = 2131559037;

  public static final int item_daily_task_category = 2131559056;

  public static final int item_daily_task_category_item = 2131559057;

  public static final int item_daily_task_tab = 2131559058;

  public static final int item_drill_privilege = 2131559066;

  public static final int item_drill_privilege_space = 2131559067;

  public static final int item_drill_privilege_title = 2131559068;

  public static final int item_drill_top_view = 2131559069;

  public static final int item_mine_daily_sign_in = 2131559195;

  public static final int item_mine_sign_in = 2131559196;

  public static final int item_sign_success_reward = 2131559256;

  public static final int item_sing_in = 2131559257;

  public static final int item_vip_privilege = 2131559286;

  public static final int layout_vip_privilege_chat_bubble = 2131559371;

  public static final int layout_vip_privilege_empty = 2131559372;

  public static final int layout_vip_privilege_free_chat = 2131559373;

  public static final int layout_vip_privilege_head = 2131559374;

  public static final int layout_vip_privilege_money_gift = 2131559375;

  public static final int layout_vip_privilege_msg_read = 2131559376;

  public static final int layout_vip_privilege_online_stealth = 2131559377;

  public static final int layout_vip_privilege_priority_recommend = 2131559378;

  public static final int layout_vip_privilege_vip_broadcast = 2131559379;

  public static final int layout_vip_privilege_vip_card = 2131559380;

  public static final int layout_vip_privilege_vip_gift = 2131559381;

  public static final int layout_vip_privilege_vip_logo = 2131559382;

  public static final int layout_vip_privilege_vip_nickname = 2131559383;

  public static final int layout_vip_privilege_visitor = 2131559384;

  public static final int new_user_popup = 2131559505;

  public static final int noble_item_right_open = 2131559506;

  public static final int noble_page_item = 2131559507;

  /**
   * The private constructor blocks instantiation from outside, since every member is static.
   */
  private R$layout() {
  }
}
