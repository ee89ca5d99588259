/*
 * Maps string names to int identifiers that stand in for text elsewhere; the fields hold only
 * numbers, never the text itself. As static final int constants with literal initializers, each
 * value is inlined by the compiler into every class that reads it, so a changed number here
 * reaches a reader only after that reader is recompiled. Values rise strictly in the alphabetical
 * order of the names, which makes each identifier unique within the class. The final class with a
 * private constructor exists only to hold these constants.
 */
package com.zy.pelsatec.feature.dynamic;

public final class R$string {
    public static final int add_audio_tip = 2131951933;
    public static final int add_quick_audio = 2131951936;
    /**
     * app_google_play_store_link and app_market_link hold int keys, not link text; code that needs
     * the link has to resolve the key, and printing the field gives only a number such as
     * 2131951995.
     */
    public static final int app_google_play_store_link = 2131951995;
    public static final int app_market_link = 2131951998;
    public static final int attachment_summary_off = 2131952003;
    public static final int attachment_summary_on = 2131952004;
    public static final int attachment_title = 2131952005;
    public static final int audio_name_tip = 2131952008;
    public static final int audio_name_tip_hint = 2131952009;
    public static final int auto_sayhi_des = 2131952012;
    public static final int behaviour_fbtn = 2131952073;
    public static final int cancel = 2131952107;
    public static final int charge_setting_remind = 2131952119;
    public static final int choose_in_pictures = 2131952124;
    public static final int common_word_warnning = 2131952360;
    /**
     * conversation_tab1 to conversation_tab3 happen to be consecutive (2131952365 to 2131952367),
     * but adding a tab index to conversation_tab1 would rely on that adjacency, which the gaps
     * elsewhere in this class show is not a rule; reference each field by name.
     */
    public static final int conversation_tab1 = 2131952365;
    public static final int conversation_tab2 = 2131952366;
    public static final int conversation_tab3 = 2131952367;
    public static final int cover_video_require = 2131952373;
    public static final int crystal_exchange = 2131952380;
    public static final int day_picker_hint = 2131952402;
    public static final int declaration_txt = 2131952403;
    public static final int delete_account_des = 2131952406;
    public static final int dialog_protocol_agree = 2131952412;
    public static final int dialog_protocol_disagree = 2131952413;
    /**
     * dialog_protocol_disagree is 2131952413 and dialog_protocol_text1 is 2131952415, so the
     * numbering skips 2131952414; the values are sparse keys, not positions in a list.
     */
    public static final int dialog_protocol_text1 = 2131952415;
    public static final int dialog_protocol_text2 = 2131952416;
    public static final int dialog_protocol_title = 2131952417;
    public static final int diamond_balance = 2131952419;
    public static final int drill_calculate_rule = 2131952439;
    public static final int drill_calculate_rule_ps = 2131952440;
    public static final int exchange_money = 2131952448;
    public static final int fans = 2131952458;
    /**
     * gdt_ads_id and gdt_ads_secret hold only int keys (2131952498 and 2131952499), so reading
     * either field yields the number alone and never the text the key resolves to.
     */
    public static final int gdt_ads_id = 2131952498;
    public static final int gdt_ads_secret = 2131952499;
    public static final int get_verify_params_failed = 2131952503;
    public static final int gift_diamond = 2131952505;
    public static final int gift_diamond_introduction = 2131952506;
    public static final int greet_audio = 2131952508;
    public static final int help_center = 2131952527;
    public static final int hide_location_des = 2131952529;
    public static final int home_tab1 = 2131952542;
    public static final int home_tab2 = 2131952543;
    public static final int how_to_get_gift_diamond = 2131952546;
    public static final int how_to_get_gift_diamond_way1 = 2131952547;
    public static final int how_to_get_gift_diamond_way2 = 2131952548;
    public static final int i_know = 2131952552;
    /**
     * The six income_faq fields run from 2131952558 to 2131952563 with the three question names
     * first, because income_faq_1 to income_faq_3 sort before income_faq_answer_1 to
     * income_faq_answer_3; each answer key is three above the question key with the same digit,
     * for example 2131952558 and 2131952561.
     */
    public static final int income_faq_1 = 2131952558;
    public static final int income_faq_2 = 2131952559;
    public static final int income_faq_3 = 2131952560;
    public static final int income_faq_answer_1 = 2131952561;
    public static final int income_faq_answer_2 = 2131952562;
    public static final int income_faq_answer_3 = 2131952563;
    public static final int income_rule1 = 2131952564;
    public static final int income_rule2 = 2131952565;
    public static final int input_declaration_txt = 2131952568;
    public static final int invite_ins_female = 2131952572;
    public static final int invite_ins_male = 2131952573;
    public static final int last_update = 2131952599;
    public static final int long_click_delete_quick_audio_tip = 2131952634;
    public static final int long_click_delete_word_tip = 2131952635;
    public static final int messages_header = 2131952711;
    public static final int mine_photo_album_tip = 2131952714;
    public static final int month_picker_hint = 2131952726;
    public static final int my_crystal = 2131952791;
    public static final int my_fans_des = 2131952792;
    public static final int my_level_des = 2131952793;
    public static final int my_like = 2131952794;
    public static final int no_audio_tip = 2131952813;
    public static final int noble_emp_content = 2131952822;
    public static final int one_key_login_btn_text = 2131952827;
    public static final int online_notification = 2131952828;
    public static final int party_room_search_action = 2131952835;
    /**
     * The party_room_search fields fill 2131952835 through 2131952847 with no gap, thirteen
     * consecutive values and the longest unbroken run in this class, yet they are still separate
     * keys to be used by name.
     */
    public static final int party_room_search_audience_count = 2131952836;
    public static final int party_room_search_empty_desc = 2131952837;
    public static final int party_room_search_empty_title = 2131952838;
    public static final int party_room_search_error_title = 2131952839;
    public static final int party_room_search_go_party = 2131952840;
    public static final int party_room_search_hint = 2131952841;
    public static final int party_room_search_history_clear = 2131952842;
    public static final int party_room_search_history_title = 2131952843;
    public static final int party_room_search_input_tip = 2131952844;
    public static final int party_room_search_quick_join = 2131952845;
    public static final int party_room_search_retry = 2131952846;
    public static final int party_room_search_status_in_party = 2131952847;
    public static final int pull_black_message1 = 2131952886;
    public static final int pull_black_message2 = 2131952887;
    public static final int recharge_agreement = 2131952898;
    public static final int recharge_agreement1 = 2131952899;
    public static final int recharge_agreement2 = 2131952900;
    public static final int recharge_agreement3 = 2131952901;
    public static final int record_audio_warnning = 2131952902;
    public static final int remind_open_floating_window = 2131952918;
    public static final int reply_title = 2131952926;
    public static final int rl_red_packet_detail_goto_balance = 2131952940;
    /**
     * The rl_red_packet_detail_statistics fields give the plain and _group forms separate keys,
     * for example 2131952941 and 2131952942 for all_snatched, so a caller gets a different string
     * depending on which form it reads.
     */
    public static final int rl_red_packet_detail_statistics_all_snatched = 2131952941;
    public static final int rl_red_packet_detail_statistics_all_snatched_group = 2131952942;
    public static final int rl_red_packet_detail_statistics_not_snatch = 2131952943;
    public static final int rl_red_packet_detail_statistics_not_snatch_group = 2131952944;
    public static final int rl_red_packet_detail_statistics_snatching = 2131952945;
    public static final int rl_red_packet_nick_suffix = 2131952946;
    public static final int rl_red_packet_words_default = 2131952947;
    public static final int say_hello_once = 2131952949;
    public static final int sexF = 2131952979;
    public static final int sexM = 2131952980;
    public static final int shoot_btn_text = 2131952985;
    public static final int show_sayhi_content_des = 2131952987;
    /**
     * sign_day and sign_money sort ahead of signature_title because the underscore character comes
     * before the letter a, which is why 2131953107 and 2131953108 precede 2131953109.
     */
    public static final int sign_day = 2131953107;
    public static final int sign_money = 2131953108;
    public static final int signature_title = 2131953109;
    public static final int store_user_head_failed = 2131953126;
    public static final int store_user_head_success = 2131953127;
    public static final int store_user_info_failed = 2131953128;
    public static final int store_user_info_success = 2131953129;
    public static final int sure = 2131953132;
    public static final int sync_header = 2131953133;
    public static final int sync_title = 2131953134;
    public static final int system_message = 2131953136;
    public static final int system_message_title = 2131953137;
    public static final int title_activity_settings = 2131953153;
    public static final int version_update_content = 2131953233;
    public static final int video_called_title = 2131953237;
    public static final int video_caller_title = 2131953238;
    /**
     * view_component_button_cancel at 2131953242 is a different key from cancel at 2131952107, so
     * a change to the string behind one leaves the other untouched.
     */
    public static final int view_component_button_cancel = 2131953242;
    public static final int view_component_button_send = 2131953243;
    public static final int view_component_limit_max_warn = 2131953244;
    public static final int view_component_limit_min_warn = 2131953245;
    public static final int visitor = 2131953247;
    public static final int voice_called_title = 2131953249;
    public static final int voice_caller_title = 2131953250;
    public static final int voice_calling_title = 2131953251;
    public static final int what_is_gift_diamond = 2131953259;
    public static final int what_is_gift_diamond_introduction = 2131953260;
    public static final int who_read_me = 2131953261;
    public static final int withdraw_agreement = 2131953262;
    public static final int withdrawal_des = 2131953263;
    public static final int year_picker_hint = 2131953315;
    /**
     * This is the largest value in the class; you_can_say sorts last among the names, matching
     * 2131953318 being the highest number.
     */
    public static final int you_can_say = 2131953318;

    /**
     * Private constructor prevents instances; fields are read statically, as in R$string.cancel.
     */
    private R$string() {
    }
}
