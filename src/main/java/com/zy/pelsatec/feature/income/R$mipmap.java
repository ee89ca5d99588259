/*
 * Holds int constants named for mipmap images, including back icons, an income background and an
 * FAQ icon; the private constructor prevents instances.
 */
package com.zy.pelsatec.feature.income;

public final class R$mipmap {
  private R$mipmap() {
  }

  public static final int zentetec_back_white = 2131755472;

  public static final int zentetec_ic_back_dark = 2131755573;

  public static final int zentetec_ic_go_vip = 2131755817;

  public static final int zentetec_ic_home_filter = 2131755876;

  public static final int zentetec_ic_income_bg = 2131755903;

  public static final int zentetec_ic_income_faq = 2131755904;

  public static final int zentetec_ic_man_income_bg = 2131756003;
}
