/*
 * Int ids for this module's layout resources, one compile-time constant per layout name.
 * DataBinderMapperImpl starts with empty layout and tag tables, so none of these ids resolves to a
 * generated binding there, and its getDataBinder returns null for each.
 */
package com.zy.pelsatec.feature.recharge;

public final class R$layout {

    public static final int activity_expenditure_details = 2131558483;

    public static final int activity_gift_diamond_introduction = 2131558496;

    public static final int activity_recharge_diamond = 2131558554;

    public static final int dialog_back_user_charge = 2131558692;

    public static final int dialog_cashier = 2131558706;

    public static final int dialog_charge_exit = 2131558708;

    public static final int dialog_first_charge_bag = 2131558751;

    /**
     * The _rv_item and _vp_item layouts for the first-recharge dialog are separate resources with
     * consecutive values (2131558752, 2131558753), as are item_recharge_list and
     * item_recharge_list_dialog further down.
     */
    public static final int dialog_first_recharge_rv_item = 2131558752;

    public static final int dialog_first_recharge_vp_item = 2131558753;

    public static final int dialog_recharge_bottom = 2131558834;

    public static final int dialog_recharge_gift_bag = 2131558835;

    public static final int dialog_recharge_success = 2131558837;

    public static final int item_back_user_reward_bag = 2131559024;

    public static final int item_dialog_first_recharge_type = 2131559063;

    public static final int item_dialog_recharge_type = 2131559064;

    public static final int item_first_chage = 2131559119;

    public static final int item_first_charge_bag = 2131559120;

    public static final int item_recharge = 2131559234;

    public static final int item_recharge_gift_bag = 2131559235;

    public static final int item_recharge_gift_bag_banner = 2131559236;

    public static final int item_recharge_list = 2131559237;

    public static final int item_recharge_list_dialog = 2131559238;

    public static final int item_recharge_reward_gift_bag = 2131559239;

    public static final int item_recharge_type = 2131559240;

    /**
     * The private constructor blocks instantiation; every field is reached statically.
     */
    private R$layout() {
    }
}
