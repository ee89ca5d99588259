/*
 * Holds int constants named for layouts. Four of them match the layouts that the binding classes
 * inflate through R.layout: activity_crystal_detail, activity_income_question, activity_man_income
 * and activity_withdraw_agreement.
 */
package com.zy.pelsatec.feature.income;

public final class R$layout {
  private R$layout() {
  }

  public static final int activity_crystal_detail = 2131558467;

  public static final int activity_income_question = 2131558503;

  public static final int activity_man_income = 2131558515;

  public static final int activity_withdraw_agreement = 2131558594;

  public static final int activity_withdraw_detail = 2131558595;

  public static final int activity_women_income = 2131558596;

  public static final int item_crystal_type = 2131559055;

  public static final int item_detail_record = 2131559061;

  public static final int item_empty_search = 2131559090;
}
