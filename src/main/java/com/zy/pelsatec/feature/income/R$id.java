/*
 * Holds int constants named for view IDs. Many names match the IDs that the binding classes look
 * up through R.id, such as back_btn, income_rv, toolBar and v_mask. The values are distinct and
 * rise in declaration order, and the private constructor prevents instances.
 */
package com.zy.pelsatec.feature.income;

public final class R$id {
  private R$id() {
  }

  /**
   * The back_btn name is looked up by both the income question and the withdraw agreement
   * bindings.
   */
  public static final int back_btn = 2131362069;

  public static final int back_iv = 2131362070;

  public static final int bottom_line = 2131362162;

  public static final int cl_filter_dialog = 2131362411;

  public static final int crystal_redemption_btn = 2131362573;

  public static final int description_tv = 2131362638;

  public static final int detail_btn = 2131362645;

  public static final int eg_tv = 2131362742;

  public static final int faq_iv = 2131362894;

  public static final int imageView = 2131363285;

  public static final int income_rv = 2131363342;

  public static final int income_tv = 2131363343;

  public static final int ivActivity = 2131363444;

  public static final int ivInvite = 2131363576;

  public static final int iv_null = 2131363914;

  public static final int nest_scroll = 2131364591;

  public static final int next_level_gold_tv = 2131364610;

  public static final int number_of_crystals_tv = 2131364663;

  public static final int rate_tv = 2131364955;

  public static final int received_gold_number_tv = 2131365016;

  public static final int record_btn = 2131365038;

  public static final int redeem_diamonds_btn = 2131365081;

  public static final int refreshLayout = 2131365083;

  public static final int rv_filter_type = 2131365277;

  /**
   * statusBarView and status_bar_view are separate constants with different values.
   * ActivityManIncomeBinding looks up the camel-case name.
   */
  public static final int statusBarView = 2131365543;

  public static final int status_bar_view = 2131365549;

  public static final int tabLayout = 2131365631;

  public static final int textView1 = 2131365711;

  public static final int time_tv = 2131365762;

  /**
   * toolBar is looked up by both the crystal detail and the man income bindings.
   */
  public static final int toolBar = 2131365802;

  public static final int tvFreezeDetail = 2131366007;

  public static final int tvFreezeReward = 2131366008;

  public static final int tv_desc = 2131366472;

  public static final int tv_filter_type = 2131366498;

  public static final int tv_null = 2131366586;

  public static final int v_mask = 2131366796;

  public static final int weekly_income_crystal_tv = 2131367011;

  public static final int withdraw_rv = 2131367027;

  public static final int withdraw_status_tv = 2131367028;
}
