/*
 * Holds integer resource ids for this module's drawables as static fields in a class that cannot
 * be instantiated.
 */
package com.zy.pelsatec.feature.gift;

public final class R$drawable {
  /**
   * Initialized at its declaration, this field is a compile-time constant; the fields assigned in
   * the static block below are not, so other classes read those at run time instead of copying the
   * number in.
   */
  public static final int zentetec_bg_night_gift_dialog = 2131232338;

  public static final int zentetec_ic_gift_number_10;

  public static final int zentetec_ic_gift_number_1314;

  public static final int zentetec_ic_gift_number_188;

  public static final int zentetec_ic_gift_number_30;

  public static final int zentetec_ic_gift_number_3344;

  public static final int zentetec_ic_gift_number_520;

  public static final int zentetec_ic_gift_number_66;

  public static final int zentetec_ic_gift_number_99;

  static {
    zentetec_ic_gift_number_10 = 2131232794;
    zentetec_ic_gift_number_1314 = 2131232795;
    zentetec_ic_gift_number_188 = 2131232796;
    zentetec_ic_gift_number_30 = 2131232797;
    zentetec_ic_gift_number_3344 = 2131232798;
    zentetec_ic_gift_number_520 = 2131232799;
    zentetec_ic_gift_number_66 = 2131232800;
    zentetec_ic_gift_number_99 = 2131232801;
  }

  private R$drawable() {
  }
}
