/*
 * Maps the drawable names used by the membership feature (images, shapes and selectors) to fixed
 * Android resource identifiers, so layouts and code can refer to them by name. Every member is a
 * static final int set from a constant, so Java copies the number into each class that reads it at
 * compile time. A changed value reaches those classes only once they are rebuilt. The class keeps
 * no state at runtime and needs no order of calls.
 */
package com.zy.pelsatec.feature.membership;

/**
 * Being final, the class cannot be subclassed, so no other type can add to or shadow these
 * members; each field is read as R$drawable.name.
 */
public final class R$drawable {
    /**
     * Each value is an identifier, not a size or a count, so comparing or storing it makes sense
     * only against other resource identifiers. Every value in this class is a large positive int,
     * and none is zero or negative.
     */
    public static final int bg_sign_item = 2131231051;
    public static final int head_drill_dialog = 2131231239;
    public static final int selector_mine_daily_sign_in = 2131231711;
    public static final int shape_rect_white_corner_10dp = 2131231795;
    public static final int zentetec_bg_block_radius15 = 2131232162;
    public static final int zentetec_bg_buy_vip_btn = 2131232174;
    public static final int zentetec_bg_buy_vip_btn2 = 2131232175;
    public static final int zentetec_bg_drill_calculate_rule_dialog = 2131232208;
    public static final int zentetec_bg_drill_light = 2131232209;
    public static final int zentetec_bg_drill_privilege = 2131232210;
    public static final int zentetec_bg_drill_privilege_dialog = 2131232211;
    public static final int zentetec_bg_item_buy_vip = 2131232306;
    public static final int zentetec_bg_sign_btn = 2131232401;
    public static final int zentetec_bg_sign_in_def_radius5 = 2131232403;
    public static final int zentetec_bg_sign_success = 2131232405;
    public static final int zentetec_bg_vip_buy_btn = 2131232446;
    public static final int zentetec_bg_vip_price_label = 2131232447;
    public static final int zentetec_bg_vip_savings_money_btn = 2131232448;
    public static final int zentetec_bg_vip_sign_btn = 2131232449;
    public static final int zentetec_drill_bg_cannot_check = 2131232487;
    public static final int zentetec_drill_bottom = 2131232488;
    /**
     * Each numbered group runs from _1 to _7, and here the values in a group happen to be
     * consecutive: card_bg_1 is 2131232489 and card_bg_7 is 2131232495. Picking one as card_bg_1
     * plus an offset would silently depend on that spacing, so choose each by its own field, for
     * instance from a lookup array.
     */
    public static final int zentetec_drill_card_bg_1 = 2131232489;
    public static final int zentetec_drill_card_bg_2 = 2131232490;
    public static final int zentetec_drill_card_bg_3 = 2131232491;
    public static final int zentetec_drill_card_bg_4 = 2131232492;
    public static final int zentetec_drill_card_bg_5 = 2131232493;
    public static final int zentetec_drill_card_bg_6 = 2131232494;
    public static final int zentetec_drill_card_bg_7 = 2131232495;
    public static final int zentetec_drill_challenge_1 = 2131232496;
    public static final int zentetec_drill_challenge_2 = 2131232497;
    public static final int zentetec_drill_challenge_3 = 2131232498;
    public static final int zentetec_drill_challenge_4 = 2131232499;
    public static final int zentetec_drill_challenge_5 = 2131232500;
    public static final int zentetec_drill_challenge_6 = 2131232501;
    public static final int zentetec_drill_challenge_7 = 2131232502;
    /**
     * The runs also continue across groups: challenge_1 is 2131232496 and challenge_7 is
     * 2131232502. So challenge_1 plus 7 gives 2131232503, which is current_level_1, a different
     * drawable, and no error is raised.
     */
    public static final int zentetec_drill_current_level_1 = 2131232503;
    public static final int zentetec_drill_current_level_2 = 2131232504;
    public static final int zentetec_drill_current_level_3 = 2131232505;
    public static final int zentetec_drill_current_level_4 = 2131232506;
    public static final int zentetec_drill_current_level_5 = 2131232507;
    public static final int zentetec_drill_current_level_6 = 2131232508;
    public static final int zentetec_drill_current_level_7 = 2131232509;
    public static final int zentetec_drill_gift_get = 2131232510;
    public static final int zentetec_drill_gift_have_get = 2131232511;
    public static final int zentetec_drill_gift_icon = 2131232512;
    public static final int zentetec_drill_level_1 = 2131232513;
    public static final int zentetec_drill_level_2 = 2131232514;
    public static final int zentetec_drill_level_3 = 2131232515;
    public static final int zentetec_drill_level_4 = 2131232516;
    public static final int zentetec_drill_level_5 = 2131232517;
    public static final int zentetec_drill_level_6 = 2131232518;
    public static final int zentetec_drill_level_7 = 2131232519;
    public static final int zentetec_drill_medal_level_1 = 2131232520;
    public static final int zentetec_drill_medal_level_2 = 2131232521;
    public static final int zentetec_drill_medal_level_3 = 2131232522;
    public static final int zentetec_drill_medal_level_4 = 2131232523;
    public static final int zentetec_drill_medal_level_5 = 2131232524;
    public static final int zentetec_drill_medal_level_6 = 2131232525;
    public static final int zentetec_drill_medal_level_7 = 2131232526;
    public static final int zentetec_drill_name_1 = 2131232527;
    public static final int zentetec_drill_name_2 = 2131232528;
    public static final int zentetec_drill_name_3 = 2131232529;
    public static final int zentetec_drill_name_4 = 2131232530;
    public static final int zentetec_drill_name_5 = 2131232531;
    public static final int zentetec_drill_name_6 = 2131232532;
    public static final int zentetec_drill_name_7 = 2131232533;
    /**
     * The same thing happens here: not_get_7 is 2131232540 and not_unlock_1 is 2131232541. An
     * offset that runs past _7 in one group lands quietly in the next.
     */
    public static final int zentetec_drill_not_get_1 = 2131232534;
    public static final int zentetec_drill_not_get_2 = 2131232535;
    public static final int zentetec_drill_not_get_3 = 2131232536;
    public static final int zentetec_drill_not_get_4 = 2131232537;
    public static final int zentetec_drill_not_get_5 = 2131232538;
    public static final int zentetec_drill_not_get_6 = 2131232539;
    public static final int zentetec_drill_not_get_7 = 2131232540;
    public static final int zentetec_drill_not_unlock_1 = 2131232541;
    public static final int zentetec_drill_not_unlock_2 = 2131232542;
    public static final int zentetec_drill_not_unlock_3 = 2131232543;
    public static final int zentetec_drill_not_unlock_4 = 2131232544;
    public static final int zentetec_drill_not_unlock_5 = 2131232545;
    public static final int zentetec_drill_not_unlock_6 = 2131232546;
    public static final int zentetec_drill_not_unlock_7 = 2131232547;
    public static final int zentetec_drill_pay = 2131232548;
    public static final int zentetec_drill_pay_bg = 2131232549;
    /**
     * zentetec_selector_sign_in (2131233213) and selector_mine_daily_sign_in (2131231711) are
     * separate identifiers, and their similar names do not make them the same drawable.
     */
    public static final int zentetec_selector_sign_in = 2131233213;
    public static final int zentetec_shape_drill_gift_bg = 2131233246;
    public static final int zentetec_shape_noble_pay_etymology = 2131233278;
    public static final int zentetec_shape_noble_pay_item = 2131233279;
    public static final int zentetec_tablayout_indicator = 2131233444;

    /**
     * This private constructor is the only one, and the class body never calls it, so no instance
     * exists and callers only read the static fields.
     */
    private R$drawable() {
    }
}
