package com.zy.pelsatec.flavor.resources;

public final class R
{

    public R()
    {
    }

    public static final class anim
    {

        public static final int fade_in = 2130772004;
        public static final int fade_out = 2130772007;
        public static final int pop_in = 2130772027;
        public static final int pop_out = 2130772028;
        public static final int push_bottom_in = 2130772029;
        public static final int push_bottom_out = 2130772030;
        public static final int slide_in_up = 2130772037;
        public static final int slide_out_to_top = 2130772039;
        public static final int slide_out_up = 2130772040;
        public static final int update_app_window_in = 2130772046;
        public static final int update_app_window_out = 2130772047;

        private anim()
        {
        }
    }

    public static final class color
    {

        public static final int black333 = 2131099719;
        public static final int btn_txt = 2131099739;
        public static final int close_chat_txt = 2131099753;
        public static final int color_line = 2131099770;
        public static final int countdown_progress_finished = 2131099841;
        public static final int countdown_progress_tint = 2131099842;
        public static final int countdown_progress_unfinished = 2131099843;
        public static final int fate_color = 2131099926;
        public static final int flavor_resource_white = 2131099949;
        public static final int gift_num_txt = 2131099954;
        public static final int gift_panel_recharge = 2131099955;
        public static final int greet_line = 2131099960;
        public static final int greet_vertical_line = 2131099962;
        public static final int hi_txt = 2131099964;
        public static final int item_greet_choose_text = 2131099972;
        public static final int item_select_user_text = 2131099983;
        public static final int long_click_txt = 2131099991;
        public static final int main = 2131100327;
        public static final int main_txt = 2131100336;
        public static final int my_album_tip_bg = 2131100540;
        public static final int my_album_tip_txt = 2131100541;
        public static final int nearby_chat = 2131100545;
        public static final int nearby_hi = 2131100546;
        public static final int notify_reply_txt = 2131100553;
        public static final int pink = 2131100563;
        public static final int privacy_txt = 2131100583;
        public static final int recharge_bag_text_color = 2131100589;
        public static final int sign_day_num = 2131100625;
        public static final int sign_span_bg = 2131100626;
        public static final int sign_span_txt = 2131100627;
        public static final int voice_pass_name = 2131100730;

        private color()
        {
        }
    }

    public static final class dimen
    {

        public static final int dp_10 = 2131165349;
        public static final int mine_left_margin = 2131165701;
        public static final int sp_14 = 2131165924;

        private dimen()
        {
        }
    }

    public static final class drawable
    {

        public static final int arrow_right_circle = 2131230850;
        public static final int back_gray = 2131230853;
        public static final int baseline_close_24 = 2131230856;
        public static final int baseline_more_vert_24 = 2131230857;
        public static final int bg_cp_avatar_header = 2131230897;
        public static final int bg_group_buy = 2131230929;
        public static final int bg_hot_header = 2131230935;
        public static final int bg_tow_linear = 2131231068;
        public static final int brvah_sample_footer_loading = 2131231085;
        public static final int brvah_sample_footer_loading_progress = 2131231086;
        public static final int btn_airdrop = 2131231087;
        public static final int common_shape_bg_f6f7fb_corners_up_16 = 2131231120;
        public static final int common_shape_bg_white_corners_up_12 = 2131231121;
        public static final int dialog_request_gift_bg = 2131231147;
        public static final int dialog_white_radius15_bg = 2131231148;
        public static final int empty_apply_record = 2131231228;
        public static final int empty_invite = 2131231229;
        public static final int first_recharge_selector_icon = 2131231232;
        public static final int halloffame_click = 2131231234;
        public static final int ic_circle_close = 2131231269;
        public static final int ic_circle_not_select = 2131231270;
        public static final int ic_circle_selected = 2131231271;
        public static final int ic_group_buy = 2131231295;
        public static final int ic_video_card_gift_title = 2131231376;
        public static final int iv_follow = 2131231475;
        public static final int login_women_sel = 2131231517;
        public static final int online_swicth_track = 2131231647;
        public static final int online_switch_thumb = 2131231648;
        public static final int playmate_introduce_bg = 2131231659;
        public static final int playmate_notify_bg = 2131231660;
        public static final int playmate_upgrade_introduce = 2131231661;
        public static final int plus_icon = 2131231662;
        public static final int recommend_label = 2131231671;
        public static final int scrollbar_thumb = 2131231699;
        public static final int scrollbar_track = 2131231700;
        public static final int shape_bg_gift = 2131231728;
        public static final int shape_white_radius_top_18 = 2131231816;
        public static final int splash_bottom = 2131231849;
        public static final int splash_logo_bg = 2131231850;
        public static final int splash_top = 2131231851;
        public static final int tablayout_indicator_noble = 2131231865;
        public static final int zentetec_affinity_banner = 2131232071;
        public static final int zentetec_bg_age_women_radius10 = 2131232142;
        public static final int zentetec_bg_agreement_checkbox = 2131232145;
        public static final int zentetec_bg_airdrop_bottom = 2131232147;
        public static final int zentetec_bg_airdrop_item_sel = 2131232148;
        public static final int zentetec_bg_airdrop_left = 2131232149;
        public static final int zentetec_bg_airdrop_right = 2131232150;
        public static final int zentetec_bg_airdrop_text = 2131232151;
        public static final int zentetec_bg_airdrop_title = 2131232152;
        public static final int zentetec_bg_blind_box_dialog_click = 2131232157;
        public static final int zentetec_bg_block_radius12 = 2131232161;
        public static final int zentetec_bg_block_radius15_pink_stroke = 2131232163;
        public static final int zentetec_bg_block_radius20 = 2131232165;
        public static final int zentetec_bg_block_radius5 = 2131232168;
        public static final int zentetec_bg_call_card_num = 2131232176;
        public static final int zentetec_bg_call_cost_tv = 2131232177;
        public static final int zentetec_bg_call_countdown = 2131232178;
        public static final int zentetec_bg_call_recharge = 2131232179;
        public static final int zentetec_bg_call_tip = 2131232180;
        public static final int zentetec_bg_cancel_btn2 = 2131232182;
        public static final int zentetec_bg_circle_pink = 2131232192;
        public static final int zentetec_bg_close_friend = 2131232194;
        public static final int zentetec_bg_create_word = 2131232199;
        public static final int zentetec_bg_delete_account_checkbox = 2131232200;
        public static final int xunta_bg_dialog_f7f7f7_r5 = 2131232204;
        public static final int zentetec_bg_disable_btn_d8d8e0 = 2131232206;
        public static final int zentetec_bg_edit_greet_btn = 2131232217;
        public static final int zentetec_bg_evaluate_submit_btn2 = 2131232222;
        public static final int zentetec_bg_exit_btn = 2131232223;
        public static final int zentetec_bg_f6f6f6_radius5 = 2131232226;
        public static final int zentetec_bg_find_dynamic_pic_num_r15 = 2131232238;
        public static final int zentetec_bg_find_msg_tip_bg_r30 = 2131232244;
        public static final int zentetec_bg_first_charge_bag_item = 2131232245;
        public static final int zentetec_bg_follow = 2131232246;
        public static final int zentetec_bg_gift_btn_right_tb_radius_30 = 2131232253;
        public static final int zentetec_bg_gift_dialog = 2131232254;
        public static final int zentetec_bg_gift_number_view = 2131232257;
        public static final int zentetec_bg_gift_value = 2131232259;
        public static final int zentetec_bg_gray_fc_radiu12 = 2131232266;
        public static final int zentetec_bg_gray_warnning = 2131232270;
        public static final int zentetec_bg_greet_choose = 2131232272;
        public static final int zentetec_bg_greet_voice_dialog = 2131232275;
        public static final int zentetec_bg_home_tv = 2131232293;
        public static final int zentetec_bg_intimacy_achievement = 2131232300;
        public static final int zentetec_bg_left_topandbottom_radius30 = 2131232312;
        public static final int zentetec_bg_loop_view = 2131232319;
        public static final int zentetec_bg_lover = 2131232323;
        public static final int zentetec_bg_mythical_rank_bottom_card = 2131232332;
        public static final int zentetec_bg_pink_answer_btn = 2131232351;
        public static final int zentetec_bg_pink_fb517a_radius30 = 2131232352;
        public static final int zentetec_bg_pink_ff87bd_radius30 = 2131232353;
        public static final int zentetec_bg_pink_radius30 = 2131232355;
        public static final int zentetec_bg_prop_call_btn = 2131232368;
        public static final int zentetec_bg_recharge_checkbox = 2131232372;
        public static final int zentetec_bg_record_notice = 2131232382;
        public static final int zentetec_bg_round_4_pink = 2131232390;
        public static final int xunta_bg_round_8_gray_c5c5c5 = 2131232392;
        public static final int xunta_bg_round_8_gray_f7f6fb = 2131232393;
        public static final int zentetec_bg_round_8_pink = 2131232394;
        public static final int zentetec_bg_round_btn_state = 2131232395;
        public static final int zentetec_bg_save_btn_en = 2131232397;
        public static final int zentetec_bg_search_radius30 = 2131232399;
        public static final int zentetec_bg_sign_btn = 2131232401;
        public static final int zentetec_bg_sign_click_btn = 2131232402;
        public static final int zentetec_bg_storke_e2_radius20 = 2131232407;
        public static final int zentetec_bg_storke_radius20 = 2131232409;
        public static final int zentetec_bg_sure_btn = 2131232410;
        public static final int zentetec_bg_text_black_30_r2 = 2131232416;
        public static final int zentetec_bg_text_copy = 2131232417;
        public static final int zentetec_bg_today_fate = 2131232418;
        public static final int zentetec_bg_user_info_declaration = 2131232437;
        public static final int zentetec_bg_video_match_call_state = 2131232444;
        public static final int zentetec_bg_voice_signature_radius15 = 2131232451;
        public static final int zentetec_bg_white_gray_stroker_radius10 = 2131232456;
        public static final int zentetec_bg_white_radius10 = 2131232457;
        public static final int zentetec_bg_white_radius12 = 2131232458;
        public static final int zentetec_bg_white_radius8 = 2131232460;
        public static final int zentetec_bg_white_smoke_radius4 = 2131232461;
        public static final int zentetec_bg_white_top_radius10 = 2131232463;
        public static final int zentetec_common_shape_bg_white_16 = 2131232474;
        public static final int zentetec_ic_airdrop_close = 2131232654;
        public static final int zentetec_ic_airdrop_diamond = 2131232655;
        public static final int zentetec_ic_airdrop_me = 2131232658;
        public static final int zentetec_ic_airdrop_tip = 2131232661;
        public static final int zentetec_ic_blind_dialog_bottom = 2131232671;
        public static final int zentetec_ic_blind_dialog_top = 2131232672;
        public static final int zentetec_ic_circle_checked_new = 2131232694;
        public static final int zentetec_ic_circle_close = 2131232695;
        public static final int zentetec_ic_circle_unchecked_new = 2131232696;
        public static final int zentetec_ic_close_btn = 2131232698;
        public static final int zentetec_ic_close_mute = 2131232699;
        public static final int zentetec_ic_corner_reward = 2131232702;
        public static final int zentetec_ic_delete_account_check = 2131232706;
        public static final int zentetec_ic_delete_account_uncheck = 2131232707;
        public static final int zentetec_ic_doubt = 2131232713;
        public static final int zentetec_ic_down = 2131232714;
        public static final int zentetec_ic_fire_bg = 2131232778;
        public static final int zentetec_ic_gift_mark = 2131232793;
        public static final int zentetec_ic_guide_hand = 2131232812;
        public static final int zentetec_ic_home_tv = 2131232816;
        public static final int zentetec_ic_home_tv_arrow = 2131232817;
        public static final int zentetec_ic_member_unselect = 2131232892;
        public static final int zentetec_ic_permision_location = 2131232914;
        public static final int zentetec_ic_question_gray = 2131232947;
        public static final int zentetec_ic_red_dot = 2131232949;
        public static final int zentetec_ic_system_service = 2131232972;
        public static final int zentetec_ic_toggle_online_off = 2131232975;
        public static final int zentetec_ic_toggle_online_on = 2131232976;
        public static final int zentetec_ic_top_corner = 2131232979;
        public static final int zentetec_ic_trophy = 2131232981;
        public static final int zentetec_ic_up = 2131232982;
        public static final int zentetec_ic_user_info_des = 2131232983;
        public static final int zentetec_ic_video_switch = 2131232991;
        public static final int zentetec_icon_back_circle = 2131233017;
        public static final int zentetec_icon_circle_fork = 2131233019;
        public static final int zentetec_icon_drill_head = 2131233026;
        public static final int zentetec_icon_grading_point = 2131233029;
        public static final int zentetec_lover_open_bg1 = 2131233100;
        public static final int zentetec_lover_open_bg2 = 2131233101;
        public static final int zentetec_lover_open_bg3 = 2131233102;
        public static final int zentetec_luckybag_bg = 2131233106;
        public static final int zentetec_select_fate = 2131233184;
        public static final int zentetec_select_greet_expand = 2131233186;
        public static final int zentetec_select_greet_head = 2131233187;
        public static final int zentetec_select_head = 2131233188;
        public static final int zentetec_select_women_sex = 2131233197;
        public static final int zentetec_selector_item_user_bg = 2131233206;
        public static final int zentetec_selector_msg_manager = 2131233208;
        public static final int zentetec_selector_msg_manager_sel = 2131233209;
        public static final int zentetec_shape_00000026_100 = 2131233219;
        public static final int zentetec_shape_73ffffff_15 = 2131233220;
        public static final int zentetec_shape_8f2ffc_100 = 2131233221;
        public static final int zentetec_shape_a68dfb_10 = 2131233222;
        public static final int zentetec_shape_apply_text_bg = 2131233228;
        public static final int zentetec_shape_bg_fff7f8_16 = 2131233234;
        public static final int zentetec_shape_bottom_sheet_noble_pay = 2131233240;
        public static final int zentetec_shape_bottom_sheet_noble_radius = 2131233241;
        public static final int zentetec_shape_dfe8ff_fdfcff_10 = 2131233245;
        public static final int zentetec_shape_eaddff_8 = 2131233247;
        public static final int zentetec_shape_fcf5f9_8dp = 2131233262;
        public static final int zentetec_shape_fdfcff_10 = 2131233263;
        public static final int xunta_shape_ff7594_ff4a78_40 = 2131233264;
        public static final int zentetec_shape_ffc44e_stroke = 2131233265;
        public static final int zentetec_shape_input_bg_value = 2131233269;
        public static final int zentetec_shape_input_gray_alpha66_radius_8 = 2131233271;
        public static final int zentetec_shape_input_gray_f6f7fb = 2131233272;
        public static final int zentetec_shape_member_list_bg = 2131233276;
        public static final int zentetec_shape_prop_text_bg_eff1ff = 2131233285;
        public static final int zentetec_shape_prop_text_bg_ff85ba = 2131233286;
        public static final int zentetec_shape_prop_text_bg_ffe8f9 = 2131233288;
        public static final int zentetec_shape_prop_text_item = 2131233289;
        public static final int zentetec_shape_prop_text_state_bg = 2131233290;

        private drawable()
        {
        }
    }

    public static final class id
    {

        public static final int tvLoopView = 2131366106;

        private id()
        {
        }
    }

    public static final class layout
    {

        public static final int layout_tv_loop_view = 2131559367;

        private layout()
        {
        }
    }
}
