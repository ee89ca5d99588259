/*
 * Int ids for this module's color resources, fixed at compile time and copied into any class that
 * reads them; the private constructor keeps the holder from being instantiated.
 */
package com.zy.pelsatec.feature.recharge;

public final class R$color {

    public static final int btn_txt = 2131099739;

    public static final int item_recharge_diamond = 2131099975;

    public static final int item_recharge_money = 2131099976;

    public static final int item_recharge_money_nor = 2131099977;

    private R$color() {
    }

    public static final int recharge_price_content_checked = 2131100590;

    public static final int recharge_price_content_unchecked = 2131100591;

    public static final int recharge_price_unchecked = 2131100592;

    public static final int white = 2131100785;

    public static final int black = 2131099718;
}
