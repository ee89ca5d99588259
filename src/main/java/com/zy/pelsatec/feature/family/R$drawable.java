/*
 * Maps drawable names to the integer ids that Android's resource APIs resolve to images and shapes
 * at runtime; nothing here loads or draws anything itself. Every field is a static final int with
 * a literal value, so it is a compile-time constant copied into each class that reads it, and
 * editing a value here leaves already-built callers using the old number. The values have to agree
 * with the ids of the resources packaged with the app, or a lookup returns a different drawable or
 * throws Resources.NotFoundException. Ids increase strictly down the list, following the
 * alphabetical order of the names.
 */
package com.zy.pelsatec.feature.family;

public final class R$drawable {
    /**
     * These first two values are far from each other and from the block below. The skipped numbers
     * hold no constant in this class, and nothing here shows what they belong to, so this file
     * alone gives no basis for assigning one of them to a new name.
     */
    public static final int medalwall_family = 2131231564;
    public static final int shape_upgrade_family_ic = 2131231811;
    public static final int zentetec_affinity_accept = 2131232057;
    /**
     * The five advantage ids are consecutive, 2131232058 through 2131232062. Code that picks one
     * by its number n still has to name advantage_n directly, because this class has no table from
     * n to an id.
     */
    public static final int zentetec_affinity_advantage_1 = 2131232058;
    public static final int zentetec_affinity_advantage_2 = 2131232059;
    public static final int zentetec_affinity_advantage_3 = 2131232060;
    public static final int zentetec_affinity_advantage_4 = 2131232061;
    public static final int zentetec_affinity_advantage_5 = 2131232062;
    public static final int zentetec_affinity_apply_bg = 2131232063;
    public static final int zentetec_affinity_apply_fail = 2131232064;
    public static final int zentetec_affinity_apply_result_fail = 2131232065;
    public static final int zentetec_affinity_apply_result_success = 2131232066;
    /**
     * Each of the eight relation kinds listed here (baby, brother, confidant, family, follow,
     * friend, girls, master) has the same four entries: lv1, lv2, relation_bg and text_bg, with
     * four consecutive ids. For example, baby runs from 2131232067 to 2131232070. Code that
     * chooses a set by kind can therefore find all four names for every one of these kinds.
     */
    public static final int zentetec_affinity_baby_lv1 = 2131232067;
    public static final int zentetec_affinity_baby_lv2 = 2131232068;
    public static final int zentetec_affinity_baby_relation_bg = 2131232069;
    public static final int zentetec_affinity_baby_text_bg = 2131232070;
    /**
     * The value 2131232071, between baby_text_bg and this entry, is skipped, and no constant in
     * this class holds it.
     */
    public static final int zentetec_affinity_bottom_invite = 2131232072;
    public static final int zentetec_affinity_broadside_apply = 2131232073;
    public static final int zentetec_affinity_broadside_rule = 2131232074;
    public static final int zentetec_affinity_brother_lv1 = 2131232075;
    public static final int zentetec_affinity_brother_lv2 = 2131232076;
    public static final int zentetec_affinity_brother_relation_bg = 2131232077;
    public static final int zentetec_affinity_brother_text_bg = 2131232078;
    public static final int zentetec_affinity_button_bg = 2131232079;
    public static final int zentetec_affinity_button_bg2 = 2131232080;
    public static final int zentetec_affinity_button_bg3 = 2131232081;
    public static final int zentetec_affinity_card_bg = 2131232082;
    public static final int zentetec_affinity_chain = 2131232083;
    public static final int zentetec_affinity_close_title = 2131232084;
    public static final int zentetec_affinity_confidant_lv1 = 2131232085;
    public static final int zentetec_affinity_confidant_lv2 = 2131232086;
    public static final int zentetec_affinity_confidant_relation_bg = 2131232087;
    public static final int zentetec_affinity_confidant_text_bg = 2131232088;
    public static final int zentetec_affinity_family_lv1 = 2131232089;
    public static final int zentetec_affinity_family_lv2 = 2131232090;
    public static final int zentetec_affinity_family_relation_bg = 2131232091;
    public static final int zentetec_affinity_family_text_bg = 2131232092;
    public static final int zentetec_affinity_follow_lv1 = 2131232093;
    public static final int zentetec_affinity_follow_lv2 = 2131232094;
    public static final int zentetec_affinity_follow_relation_bg = 2131232095;
    public static final int zentetec_affinity_follow_text_bg = 2131232096;
    public static final int zentetec_affinity_four_point_star = 2131232097;
    public static final int zentetec_affinity_friend_lv1 = 2131232098;
    public static final int zentetec_affinity_friend_lv2 = 2131232099;
    public static final int zentetec_affinity_friend_relation_bg = 2131232100;
    public static final int zentetec_affinity_friend_text_bg = 2131232101;
    public static final int zentetec_affinity_girls_lv1 = 2131232102;
    public static final int zentetec_affinity_girls_lv2 = 2131232103;
    public static final int zentetec_affinity_girls_relation_bg = 2131232104;
    public static final int zentetec_affinity_girls_text_bg = 2131232105;
    public static final int zentetec_affinity_head_frame = 2131232106;
    public static final int zentetec_affinity_head_placeholder = 2131232107;
    public static final int zentetec_affinity_indate = 2131232108;
    public static final int zentetec_affinity_invite = 2131232109;
    public static final int zentetec_affinity_keepsake = 2131232110;
    /**
     * The plain and _select keepsake ids are adjacent, 2131232110 and 2131232111. Showing a
     * selected state means switching between these two separate constants; it is not done by
     * deriving one id from the other.
     */
    public static final int zentetec_affinity_keepsake_select = 2131232111;
    public static final int zentetec_affinity_master_lv1 = 2131232112;
    public static final int zentetec_affinity_master_lv2 = 2131232113;
    public static final int zentetec_affinity_master_relation_bg = 2131232114;
    public static final int zentetec_affinity_master_text_bg = 2131232115;
    public static final int zentetec_affinity_memory_bg = 2131232116;
    public static final int zentetec_affinity_memory_record_item_bg = 2131232117;
    public static final int zentetec_affinity_push_invite = 2131232118;
    public static final int zentetec_affinity_question = 2131232119;
    public static final int zentetec_affinity_relation_manage = 2131232120;
    public static final int zentetec_affinity_relieve_bg = 2131232121;
    public static final int zentetec_affinity_reward_bg = 2131232122;
    public static final int zentetec_affinity_small_title = 2131232123;
    public static final int zentetec_affinity_sub_tab = 2131232124;
    public static final int zentetec_affinity_sub_tab_all = 2131232125;
    public static final int zentetec_affinity_tab_all = 2131232126;
    public static final int zentetec_affinity_tab_select = 2131232127;
    public static final int zentetec_affinity_task_corner = 2131232128;
    public static final int zentetec_affinity_task_finish = 2131232129;
    public static final int zentetec_affinity_task_progress_frame = 2131232130;
    public static final int zentetec_affinity_task_tips = 2131232131;
    public static final int zentetec_affinity_together_bg = 2131232132;
    /**
     * These two entries follow a gap after together_bg at 2131232132 and take 2131232138 and
     * 2131232139. Their names sort after every zentetec_affinity_ name, which matches the
     * increasing ids.
     */
    public static final int zentetec_bg_affinity = 2131232138;
    public static final int zentetec_bg_affinity_progress = 2131232139;
    public static final int zentetec_bg_family_data_member_head = 2131232227;
    public static final int zentetec_bg_family_decration = 2131232228;
    public static final int zentetec_bg_family_notice = 2131232229;
    public static final int zentetec_bg_family_rank = 2131232230;
    public static final int zentetec_family_bg_out = 2131232565;
    public static final int zentetec_family_bg_recommend = 2131232566;
    public static final int zentetec_family_button_tips_bg = 2131232567;
    public static final int zentetec_family_cp_invite_bg = 2131232579;
    public static final int zentetec_family_cp_invite_gift_bg = 2131232580;
    public static final int zentetec_family_cp_invite_gift_pay = 2131232581;
    public static final int zentetec_family_cp_invite_reject = 2131232582;
    public static final int zentetec_family_cp_invite_suc = 2131232583;
    public static final int zentetec_family_cp_new_tip = 2131232586;
    public static final int zentetec_family_func_online = 2131232594;
    public static final int zentetec_family_invite_ic = 2131232596;
    /**
     * modal_level0 to modal_level3 use the consecutive ids 2131232597 to 2131232600. They pair by
     * number with the shape_family_modal_level entries further down. A level outside 0 to 3 has no
     * constant in either set, so code choosing by level must keep its input in that range or
     * handle the missing case itself.
     */
    public static final int zentetec_family_modal_level0 = 2131232597;
    public static final int zentetec_family_modal_level1 = 2131232598;
    public static final int zentetec_family_modal_level2 = 2131232599;
    public static final int zentetec_family_modal_level3 = 2131232600;
    public static final int zentetec_family_people = 2131232601;
    public static final int zentetec_family_rank_guide = 2131232602;
    public static final int zentetec_family_recommend = 2131232603;
    public static final int zentetec_family_setting_ic = 2131232604;
    public static final int zentetec_family_upgrade_bg = 2131232608;
    public static final int zentetec_family_upgrade_level_up = 2131232609;
    public static final int zentetec_ic_affinity_upgrade = 2131232652;
    public static final int zentetec_icon_best_affinity = 2131233018;
    public static final int zentetec_shape_affinity_advantage = 2131233223;
    public static final int zentetec_shape_affinity_advantage_single_bg = 2131233224;
    public static final int zentetec_shape_affinity_enter_bg = 2131233225;
    public static final int zentetec_shape_affinity_invite = 2131233226;
    public static final int zentetec_shape_camera_bg_item = 2131233242;
    /**
     * Matching members of the two level sets always differ by the same amount. For level 0,
     * 2131233255 minus 2131232597 gives 658, and levels 1, 2 and 3 give 658 as well. Like the
     * first set, this run is consecutive.
     */
    public static final int zentetec_shape_family_modal_level0 = 2131233255;
    public static final int zentetec_shape_family_modal_level1 = 2131233256;
    public static final int zentetec_shape_family_modal_level2 = 2131233257;
    public static final int zentetec_shape_family_modal_level3 = 2131233258;
    /**
     * The button shape and its _gray variant have adjacent ids, 2131233267 and 2131233268.
     * Switching between the two looks means swapping one constant for the other.
     */
    public static final int zentetec_shape_go_to_family_btn = 2131233267;
    public static final int zentetec_shape_go_to_family_btn_gray = 2131233268;
    public static final int zentetec_shape_select_affinity = 2131233293;
    /**
     * This is the highest id in the class and the only numbered entry with the upgrade_family_lv_
     * prefix.
     */
    public static final int zentetec_upgrade_family_lv_7 = 2131233457;

    /**
     * Private so the class is never instantiated; only its static constants are used.
     */
    private R$drawable() {
    }
}
