/*
 * Maps layout names to fixed int constants in a holder class that cannot be instantiated. Each
 * field is a compile-time constant, so the number is copied into any class that reads it. A change
 * here takes effect only where that class is recompiled. Values rise with the alphabetical order
 * of the names, and related names often take unbroken runs of values.
 */
package com.zy.pelsatec.feature.mine;

public final class R$layout {
    /**
     * Private, so the class acts only as a namespace for its static fields.
     */
    private R$layout() {
    }

    /**
     * Lowest value in the class. It and activity_account_setting sit on 2131558445 and 2131558446,
     * and 2131558447 is not used by any field here.
     */
    public static final int activity_about = 2131558445;
    public static final int activity_account_setting = 2131558446;
    /**
     * From here through activity_blacklist, the values 2131558448 to 2131558455 are consecutive,
     * eight names in a row.
     */
    public static final int activity_beauty = 2131558448;
    public static final int activity_beauty_setting = 2131558449;
    public static final int activity_beauty_women = 2131558450;
    public static final int activity_beauty_women1 = 2131558451;
    public static final int activity_bind_invite_code_apply = 2131558452;
    public static final int activity_bind_invite_details = 2131558453;
    public static final int activity_bind_phone = 2131558454;
    public static final int activity_blacklist = 2131558455;
    public static final int activity_certification = 2131558460;
    public static final int activity_cover_video_layout = 2131558465;
    public static final int activity_cover_video_play = 2131558466;
    public static final int activity_delete_account = 2131558470;
    /**
     * The four activity_doudizhu_ layouts take the consecutive values 2131558471 to 2131558474,
     * directly after activity_delete_account at 2131558470.
     */
    public static final int activity_doudizhu_custom_room = 2131558471;
    public static final int activity_doudizhu_match = 2131558472;
    public static final int activity_doudizhu_random_match = 2131558473;
    public static final int activity_doudizhu_rank = 2131558474;
    public static final int activity_female_visitors = 2131558494;
    public static final int activity_general_setting = 2131558495;
    public static final int activity_gift_wall = 2131558497;
    public static final int activity_invate_code = 2131558506;
    public static final int activity_label_layout = 2131558507;
    public static final int activity_level = 2131558508;
    public static final int activity_like = 2131558509;
    public static final int activity_login_bind_phone = 2131558511;
    /**
     * The three activity_medal_wall entries are consecutive, 2131558516 to 2131558518, and
     * activity_my_medals follows at 2131558523, five higher.
     */
    public static final int activity_medal_wall = 2131558516;
    public static final int activity_medal_wall_detail = 2131558517;
    public static final int activity_medal_wall_gallery = 2131558518;
    public static final int activity_my_medals = 2131558523;
    public static final int activity_notification_setting = 2131558535;
    public static final int activity_permission_setting = 2131558539;
    public static final int activity_privacy_setting = 2131558547;
    public static final int activity_real_women_certification = 2131558553;
    public static final int activity_report = 2131558556;
    public static final int activity_setting = 2131558558;
    public static final int activity_star_move_record = 2131558561;
    public static final int activity_suggest = 2131558562;
    public static final int activity_suit_gift_wall = 2131558563;
    public static final int activity_suit_gift_wall_detail = 2131558564;
    public static final int activity_teen_mode = 2131558567;
    public static final int activity_teen_mode_input_code = 2131558568;
    public static final int activity_tencent_face_web = 2131558569;
    public static final int activity_thrid_verified = 2131558571;
    public static final int activity_verified = 2131558584;
    public static final int activity_visitors = 2131558587;
    public static final int activity_web_game = 2131558592;
    public static final int activity_who_like = 2131558593;
    public static final int certification_checking_layout = 2131558626;
    public static final int common_recyclerview_pager = 2131558643;
    public static final int dialog_delete_account = 2131558721;
    /**
     * The four dialog_doudizhu_ entries are consecutive, 2131558725 to 2131558728.
     */
    public static final int dialog_doudizhu_daily_welfare = 2131558725;
    public static final int dialog_doudizhu_exit_room = 2131558726;
    public static final int dialog_doudizhu_game_rule = 2131558727;
    public static final int dialog_doudizhu_load_failure = 2131558728;
    public static final int dialog_edit_info_picker = 2131558737;
    public static final int dialog_gift_detail = 2131558765;
    public static final int dialog_gift_detail_in_chat = 2131558766;
    /**
     * Six medal-wall dialogs, from dialog_medal_wall_giftbox to dialog_medalwall_share, take the
     * unbroken run 2131558801 to 2131558806. The two spellings of the prefix still sort and number
     * together.
     */
    public static final int dialog_medal_wall_giftbox = 2131558801;
    public static final int dialog_medal_wall_new_record = 2131558802;
    public static final int dialog_medal_wall_reward_box = 2131558803;
    public static final int dialog_medal_wall_tip = 2131558804;
    public static final int dialog_medalwall_first_loading = 2131558805;
    public static final int dialog_medalwall_share = 2131558806;
    public static final int dialog_protocol_login = 2131558828;
    public static final int dialog_sign_out_sure = 2131558851;
    public static final int dialog_teen_mode = 2131558856;
    public static final int dialog_upload_head = 2131558858;
    public static final int female_visitor_header = 2131558886;
    public static final int fragment_bind_phone = 2131558892;
    public static final int fragment_change_bind_phone = 2131558897;
    public static final int fragment_charm_level = 2131558898;
    /**
     * The four fragment_doudizhu_ entries take 2131558910 to 2131558913, matching the order of the
     * four activity_doudizhu_ entries.
     */
    public static final int fragment_doudizhu_custom_room = 2131558910;
    public static final int fragment_doudizhu_match = 2131558911;
    public static final int fragment_doudizhu_random_match = 2131558912;
    public static final int fragment_doudizhu_rank = 2131558913;
    public static final int fragment_female_visitors = 2131558932;
    public static final int fragment_gift_wall = 2131558938;
    public static final int fragment_rich_level = 2131558969;
    public static final int fragment_web_game = 2131558985;
    public static final int fragment_web_game_list = 2131558986;
    public static final int item_bind_invite_record = 2131559030;
    public static final int item_bind_invite_upload_photo = 2131559031;
    public static final int item_bind_invite_upload_photo_add = 2131559032;
    public static final int item_blacklist_layout = 2131559034;
    /**
     * The only doudizhu item layout, lying between item_blacklist_layout at 2131559034 and
     * item_edit_info_double_select at 2131559080.
     */
    public static final int item_doudizhu_rank_row = 2131559065;
    public static final int item_edit_info_double_select = 2131559080;
    public static final int item_edit_info_single_select = 2131559081;
    public static final int item_edit_info_tag_select = 2131559082;
    public static final int item_empty_medal = 2131559087;
    public static final int item_empty_report = 2131559089;
    public static final int item_empty_search = 2131559090;
    public static final int item_gift_wall_item = 2131559128;
    public static final int item_gift_wall_tab = 2131559129;
    public static final int item_label = 2131559147;
    public static final int item_like_list = 2131559148;
    /**
     * The medal-wall item entries from here to item_medalwall_reward run consecutively, 2131559183
     * to 2131559187.
     */
    public static final int item_medal_wall_banner_image = 2131559183;
    public static final int item_medal_wall_gallery_badge = 2131559184;
    public static final int item_medal_wall_giftbox = 2131559185;
    public static final int item_medalwall_history_banner = 2131559186;
    public static final int item_medalwall_reward = 2131559187;
    /**
     * The three item_my_medals_ entries are consecutive, 2131559200 to 2131559202.
     */
    public static final int item_my_medals_medal = 2131559200;
    public static final int item_my_medals_month_header = 2131559201;
    public static final int item_my_medals_year_header = 2131559202;
    public static final int item_recent_visitor_item = 2131559233;
    public static final int item_report = 2131559246;
    public static final int item_report_photo = 2131559247;
    public static final int item_star_move_record = 2131559259;
    public static final int item_suit_gift = 2131559260;
    public static final int item_visitor = 2131559287;
    public static final int item_web_game = 2131559289;
    public static final int item_women_beauty = 2131559294;
    public static final int layout_call_float_ball = 2131559304;
    public static final int layout_star_move_record_empty = 2131559358;
    /**
     * Paired with real_women_certification_step on the adjacent values 2131559556 and 2131559557.
     */
    public static final int real_women_certification_compared = 2131559556;
    public static final int real_women_certification_step = 2131559557;
    public static final int tab_item = 2131559646;
    public static final int tool_bar = 2131559649;
    public static final int update_popup = 2131559682;
    /**
     * Highest value in the class, 2131559692, which is 10 above update_popup.
     */
    public static final int view_item_layout_hi = 2131559692;
}
