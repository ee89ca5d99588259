/*
 * Int ids for this module's mipmap image resources, kept as compile-time constants. The private
 * constructor sits between two groups of fields, yet every field is static and belongs to the
 * class all the same. The split therefore has no effect on lookup or initialization.
 */
package com.zy.pelsatec.feature.recharge;

public final class R$mipmap {

    public static final int ic_recharge_faq = 2131755101;

    public static final int zentetec_bg_charge_giftbag = 2131755478;

    public static final int zentetec_bg_charge_giftbag2 = 2131755479;

    public static final int zentetec_bg_recharge_bag_item = 2131755490;

    public static final int zentetec_close = 2131755518;

    public static final int zentetec_ic_back_user_btn = 2131755576;

    public static final int zentetec_ic_buy_en = 2131755606;

    public static final int zentetec_ic_buy_nor = 2131755607;

    public static final int zentetec_ic_delete_interview = 2131755672;

    public static final int zentetec_ic_diamond_blue = 2131755682;

    public static final int zentetec_ic_first_recharge_pay_bg = 2131755797;

    public static final int zentetec_ic_first_recharge_tab_bg = 2131755799;

    public static final int zentetec_ic_lottery_tag = 2131755982;

    public static final int zentetec_ic_question = 2131756113;

    public static final int zentetec_ic_recharge_bag_bg = 2131756125;

    public static final int zentetec_ic_recharge_gift_bag = 2131756126;

    private R$mipmap() {
    }

    /**
     * The checked and uncheck icons come in pairs, back_user and charge_bag, with consecutive
     * values such as 2131755577 and 2131755578, while the hobby pair uses selected and unselected.
     * The suffixes are used as they stand.
     */
    public static final int zentetec_ic_back_user_checked = 2131755577;

    public static final int zentetec_ic_back_user_uncheck = 2131755578;

    public static final int zentetec_ic_charge_bag_checked = 2131755622;

    public static final int zentetec_ic_charge_bag_uncheck = 2131755623;

    public static final int zentetec_ic_charge_diamond = 2131755624;

    public static final int zentetec_ic_first_recharge_tab = 2131755798;

    public static final int zentetec_ic_hobby_selected = 2131755869;

    public static final int zentetec_ic_hobby_unselected = 2131755870;
}
