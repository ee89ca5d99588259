/*
 * Maps drawable names to fixed int constants in a holder class that cannot be instantiated. Each
 * field is a public static final int initialised with a literal, so javac copies the number into
 * every class that reads it. A value changed here therefore reaches only classes that are
 * recompiled against this one. Values rise with the alphabetical order of the names, with gaps
 * between groups.
 */
package com.zy.pelsatec.feature.mine;

public final class R$drawable {
    /**
     * Private, and every member is static, so no instance is ever needed or made.
     */
    private R$drawable() {
    }

    /**
     * Lowest value in the class. It sits 300 below the first doudizhu_ entry (2131231149 minus
     * 2131230849), so the two are not neighbours in the numbering.
     */
    public static final int app_launcher_round = 2131230849;
    /**
     * The doudizhu_ block runs without a gap from 2131231149 here to 2131231217 at
     * doudizhu_title_rule. That is 69 names on 69 consecutive values, so each entry's value is its
     * neighbour's value plus one.
     */
    public static final int doudizhu_avatar_frame = 2131231149;
    public static final int doudizhu_bg_dialog_card = 2131231150;
    public static final int doudizhu_bg_ticket = 2131231151;
    public static final int doudizhu_btn_accept_welfare = 2131231152;
    public static final int doudizhu_btn_cancel_exit = 2131231153;
    public static final int doudizhu_btn_confirm_exit = 2131231154;
    public static final int doudizhu_btn_retry = 2131231155;
    public static final int doudizhu_close = 2131231156;
    public static final int doudizhu_custom_room_avatar_bg = 2131231157;
    public static final int doudizhu_custom_room_card_inner = 2131231158;
    public static final int doudizhu_custom_room_card_outer = 2131231159;
    public static final int doudizhu_custom_room_card_watermark = 2131231160;
    public static final int doudizhu_custom_room_exit = 2131231161;
    public static final int doudizhu_custom_room_invite_bg = 2131231162;
    public static final int doudizhu_custom_room_notice_bg = 2131231163;
    public static final int doudizhu_custom_room_role = 2131231164;
    public static final int doudizhu_custom_room_seat_one = 2131231165;
    public static final int doudizhu_custom_room_seat_three = 2131231166;
    public static final int doudizhu_custom_room_seat_two = 2131231167;
    public static final int doudizhu_custom_room_start = 2131231168;
    public static final int doudizhu_custom_room_status = 2131231169;
    public static final int doudizhu_custom_room_status_waiting = 2131231170;
    public static final int doudizhu_custom_room_ticket_bg = 2131231171;
    public static final int doudizhu_custom_room_title = 2131231172;
    public static final int doudizhu_ic_load_failure = 2131231173;
    public static final int doudizhu_info_explain = 2131231174;
    public static final int doudizhu_invite_art = 2131231175;
    public static final int doudizhu_invite_card = 2131231176;
    public static final int doudizhu_invite_title = 2131231177;
    public static final int doudizhu_match_bg = 2131231178;
    public static final int doudizhu_random_card = 2131231179;
    public static final int doudizhu_random_match_back = 2131231180;
    public static final int doudizhu_random_match_bg = 2131231181;
    public static final int doudizhu_random_match_cancel = 2131231182;
    public static final int doudizhu_random_match_center_glow = 2131231183;
    public static final int doudizhu_random_match_ready_bg = 2131231184;
    public static final int doudizhu_random_match_timer_bg = 2131231185;
    public static final int doudizhu_random_match_waiting = 2131231186;
    public static final int doudizhu_random_title = 2131231187;
    public static final int doudizhu_rank_art = 2131231188;
    public static final int doudizhu_rank_bg = 2131231189;
    public static final int doudizhu_rank_card = 2131231190;
    public static final int doudizhu_rank_coin = 2131231191;
    public static final int doudizhu_rank_empty = 2131231192;
    public static final int doudizhu_rank_first_score_bg = 2131231193;
    public static final int doudizhu_rank_frame_first = 2131231194;
    public static final int doudizhu_rank_frame_second = 2131231195;
    public static final int doudizhu_rank_frame_third = 2131231196;
    public static final int doudizhu_rank_god = 2131231197;
    public static final int doudizhu_rank_header = 2131231198;
    public static final int doudizhu_rank_line = 2131231199;
    public static final int doudizhu_rank_my_bg = 2131231200;
    public static final int doudizhu_rank_panel_bg = 2131231201;
    public static final int doudizhu_rank_period_bg = 2131231202;
    public static final int doudizhu_rank_score_bg = 2131231203;
    public static final int doudizhu_rank_second_score_bg = 2131231204;
    public static final int doudizhu_rank_tab_bg = 2131231205;
    public static final int doudizhu_rank_tab_selected_bg = 2131231206;
    public static final int doudizhu_rank_table_header_bg = 2131231207;
    public static final int doudizhu_rank_third_score_bg = 2131231208;
    public static final int doudizhu_rank_ticket_bg = 2131231209;
    public static final int doudizhu_rank_title = 2131231210;
    public static final int doudizhu_rocket = 2131231211;
    public static final int doudizhu_rule_text = 2131231212;
    public static final int doudizhu_sparkle = 2131231213;
    public static final int doudizhu_ticket_bg = 2131231214;
    public static final int doudizhu_title_confirm_exit_room = 2131231215;
    public static final int doudizhu_title_daily_welfare = 2131231216;
    public static final int doudizhu_title_rule = 2131231217;
    /**
     * Stands alone between the doudizhu_ block and the report_ pair. It is 346 above
     * doudizhu_title_rule (2131231563 minus 2131231217).
     */
    public static final int medalwall_empty = 2131231563;
    /**
     * Together with report_type_bg, this forms an adjacent pair at 2131231674 and 2131231675.
     */
    public static final int report_btn_submit = 2131231674;
    public static final int report_type_bg = 2131231675;
    /**
     * The last value below the zentetec_ range. The gap up to zentetec_bg_add_recorder_btn is 123
     * (2131232137 minus 2131232014).
     */
    public static final int update_ic_customer_service = 2131232014;
    /**
     * The zentetec_ ids are spread out rather than consecutive, so no entry's value can be worked out
     * from its neighbour.
     */
    public static final int zentetec_bg_add_recorder_btn = 2131232137;
    public static final int zentetec_bg_age_man_radius12 = 2131232140;
    public static final int zentetec_bg_age_women_radius12 = 2131232143;
    public static final int zentetec_bg_block_radius30 = 2131232166;
    public static final int zentetec_bg_botton_coner_half_transparent = 2131232173;
    public static final int zentetec_bg_call_cost_tv = 2131232177;
    /**
     * One of the two adjacent pairs inside the zentetec_ range: 2131232197 here and 2131232198 on
     * the next entry.
     */
    public static final int zentetec_bg_copy_radius2 = 2131232197;
    public static final int zentetec_bg_cover_video_radius4 = 2131232198;
    public static final int zentetec_bg_divider = 2131232207;
    public static final int zentetec_bg_ee_board = 2131232218;
    public static final int zentetec_bg_greet_btn = 2131232271;
    public static final int zentetec_bg_i_know_btn = 2131232294;
    public static final int zentetec_bg_online_radius15 = 2131232342;
    public static final int zentetec_bg_pink_radius30 = 2131232355;
    public static final int zentetec_bg_placeholder_r8 = 2131232362;
    public static final int zentetec_bg_recharge_unchecked_item = 2131232380;
    public static final int zentetec_bg_redeem_diamonds_btn = 2131232384;
    public static final int zentetec_bg_save_btn_en = 2131232397;
    public static final int zentetec_bg_sure_btn = 2131232410;
    public static final int zentetec_bg_vistor_buy_vip_btn = 2131232450;
    public static final int zentetec_ic_have_anim = 2131232814;
    public static final int zentetec_ic_no_anim = 2131232911;
    public static final int zentetec_ic_prefect_collect = 2131232942;
    /**
     * The other adjacent pair in the zentetec_ range: star_blue at 2131232967 and star_yellow at
     * 2131232968.
     */
    public static final int zentetec_ic_star_blue = 2131232967;
    public static final int zentetec_ic_star_yellow = 2131232968;
    /**
     * Highest value in the class. It is 1324 above the first zentetec_ entry (2131233461 minus
     * 2131232137).
     */
    public static final int zentetec_view_online_member_panel = 2131233461;
}
