/*
 * Integer constants naming the view ids of the guard feature's layouts, one per name. Names such
 * as only_online_sw, head_rl and top_iv match the ids the guard binding classes look up through
 * R.id, and the binding field names are their camel-case forms, e.g. only_online_sw becomes
 * onlyOnlineSw. The fields are static final ints set from literals, so Java copies their values
 * into any code that uses them. Code that uses a changed value sees the change only once it is
 * recompiled.
 */
package com.zy.pelsatec.feature.guard;

public final class R$id {
  /**
   * Values strictly increase from here down to view13, so no two names share a number; the rising
   * order follows the character order of the names, which puts tvRenewal before tv_desc because an
   * upper-case letter sorts before an underscore.
   */
  public static final int all_sign_day_tv = 2131361955;
  public static final int complete_iv = 2131362475;
  public static final int current_progress_tv = 2131362577;
  public static final int day_name_tv = 2131362596;
  public static final int day_tv = 2131362598;
  public static final int day_value_tv = 2131362599;
  public static final int days_ll = 2131362600;
  public static final int description_tv = 2131362638;
  public static final int diff_today_tv = 2131362660;
  public static final int exclusive_guard_tv = 2131362794;
  public static final int expire_date_tv = 2131362801;
  public static final int expired_cl = 2131362802;
  public static final int expired_left_head = 2131362803;
  public static final int expired_left_head_frame = 2131362804;
  public static final int expired_right_head = 2131362805;
  public static final int expired_right_head_frame = 2131362806;
  public static final int favorable_tv = 2131362902;
  public static final int guard_btn = 2131363162;
  public static final int guide_banner = 2131363171;
  public static final int guide_indicator = 2131363173;
  public static final int head_cl = 2131363187;
  public static final int head_iv = 2131363190;
  public static final int head_rl = 2131363196;
  public static final int in_love_date_tv = 2131363323;
  public static final int in_love_days_tv = 2131363324;
  public static final int iv_null = 2131363914;
  public static final int iv_sign_task = 2131363969;
  public static final int left_head = 2131364081;
  public static final int left_head_frame = 2131364082;
  public static final int level_tv = 2131364099;
  public static final int love_details_tv = 2131364300;
  public static final int love_notes_tv = 2131364302;
  public static final int memorial_day_diff = 2131364416;
  public static final int memorial_icon = 2131364417;
  public static final int memorial_rcv = 2131364418;
  public static final int memorial_rl = 2131364419;
  public static final int money_rcv = 2131364463;
  public static final int obtained_iv = 2131364671;
  public static final int online_notify_tv = 2131364712;
  public static final int only_online_sw = 2131364715;
  public static final int privilege_ll = 2131364882;
  public static final int progressbar = 2131364907;
  /**
   * recyclerView and refreshLayout are already camel case, so the guard-list binding's fields
   * carry exactly these spellings.
   */
  public static final int recyclerView = 2131365054;
  public static final int refreshLayout = 2131365083;
  public static final int reward_name_tv = 2131365126;
  public static final int right_head = 2131365153;
  public static final int right_head_frame = 2131365154;
  public static final int scrollView = 2131365311;
  public static final int sign_day_tv = 2131365456;
  public static final int sign_icon = 2131365457;
  public static final int sign_progress_rl = 2131365460;
  public static final int sign_rl = 2131365462;
  public static final int sign_status_tv = 2131365463;
  public static final int signed_iv = 2131365465;
  public static final int star_icon = 2131365524;
  public static final int start_time_tv = 2131365533;
  public static final int task_btn = 2131365681;
  public static final int task_rcv = 2131365685;
  public static final int task_reward_tv = 2131365686;
  public static final int task_rl = 2131365687;
  public static final int task_sign_btn = 2131365688;
  public static final int task_title_tv = 2131365689;
  public static final int textView = 2131365710;
  public static final int title_tv = 2131365790;
  /**
   * toolbar_back_all and toolbar_title are looked up by both the guard-list and memorial-day
   * bindings, so one name serves both layouts.
   */
  public static final int toolbar_back_all = 2131365807;
  public static final int toolbar_title = 2131365810;
  public static final int top_iv = 2131365822;
  public static final int tvRenewal = 2131366251;
  public static final int tv_desc = 2131366472;
  public static final int tv_null = 2131366586;
  public static final int user_name_tv = 2131366781;
  public static final int view13 = 2131366848;

  /**
   * The private constructor leaves the class usable only through its static fields.
   */
  private R$id() {
  }
}
