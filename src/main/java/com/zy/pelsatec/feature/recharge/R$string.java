/*
 * Int ids for this module's string resources, read through Android resource lookups.
 * diamond_balance (2131952419) shares its name with the view id R$id.diamond_balance (2131362656)
 * but is a different constant, so passing the wrong one looks up a different resource or fails.
 */
package com.zy.pelsatec.feature.recharge;

public final class R$string {

    public static final int diamond_balance = 2131952419;

    public static final int gift_diamond_introduction = 2131952506;

    public static final int how_to_get_gift_diamond = 2131952546;

    public static final int how_to_get_gift_diamond_way1 = 2131952547;

    public static final int how_to_get_gift_diamond_way2 = 2131952548;

    public static final int pay_unit = 2131952853;

    /**
     * recharge_agreement through recharge_agreement3 are four separate strings with consecutive
     * values.
     */
    public static final int recharge_agreement = 2131952898;

    public static final int recharge_agreement1 = 2131952899;

    public static final int recharge_agreement2 = 2131952900;

    public static final int recharge_agreement3 = 2131952901;

    public static final int what_is_gift_diamond = 2131953259;

    public static final int what_is_gift_diamond_introduction = 2131953260;

    private R$string() {
    }
}
