/*
 * Holds int constants named for drawable backgrounds and an empty-list image used on income
 * screens. The private constructor prevents instances, so the values are read only as static
 * fields, and each name maps to a distinct value.
 */
package com.zy.pelsatec.feature.income;

public final class R$drawable {
  private R$drawable() {
  }

  public static final int zentetec_bg_next_level_reward = 2131232337;

  public static final int zentetec_bg_recharge_checked_item = 2131232374;

  public static final int zentetec_bg_recharge_unchecked_item = 2131232380;

  public static final int zentetec_bg_redeem_diamonds_btn = 2131232384;

  public static final int zentetec_bg_redemption_history_btn = 2131232385;

  public static final int zentetec_bg_reward_rules_table = 2131232386;

  public static final int zentetec_bg_reward_rules_top_row = 2131232387;

  public static final int zentetec_bg_reward_total = 2131232388;

  public static final int zentetec_bg_save_btn_en = 2131232397;

  public static final int zentetec_bg_week_reward = 2131232453;

  public static final int zentetec_list_null = 2131233064;
}
