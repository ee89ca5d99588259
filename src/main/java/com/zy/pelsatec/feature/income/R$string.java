/*
 * Holds int constants named for string resources on the income screens; the private constructor
 * prevents instances.
 */
package com.zy.pelsatec.feature.income;

public final class R$string {
  private R$string() {
  }

  public static final int crystal_exchange = 2131952380;

  public static final int exchange_money = 2131952448;

  /**
   * The three question constants and the three answer constants share the suffixes 1 to 3 and hold
   * six consecutive values.
   */
  public static final int income_faq_1 = 2131952558;

  public static final int income_faq_2 = 2131952559;

  public static final int income_faq_3 = 2131952560;

  public static final int income_faq_answer_1 = 2131952561;

  public static final int income_faq_answer_2 = 2131952562;

  public static final int income_faq_answer_3 = 2131952563;

  public static final int income_rule1 = 2131952564;

  public static final int income_rule2 = 2131952565;

  public static final int my_crystal = 2131952791;
}
