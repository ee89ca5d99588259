package com.zentetec.trtc.talk.room;

public final class R {

    public static final class mipmap {

        public static final int bg_sound_effect_thumb_hall = 2131755013;
        public static final int bg_sound_effect_thumb_small_room = 2131755018;
        public static final int bg_sound_effect_thumb_ktv = 2131755014;
        public static final int bg_sound_effect_thumb_original = 2131755015;
        public static final int bg_sound_effect_thumb_pop = 2131755016;
        public static final int bg_sound_effect_thumb_rock = 2131755017;
        public static final int bg_sound_effect_thumb_studio = 2131755019;

        public static final int game_bg_start = 2131755023;
        public static final int game_billiards_battle_logo = 2131755024;
        public static final int game_btn_exit_bg = 2131755026;
        public static final int game_btn_start_bg = 2131755028;
        public static final int game_btn_exit = 2131755025;
        public static final int game_btn_ready = 2131755027;
        public static final int game_ic_close = 2131755029;
        public static final int game_ic_fullscreen = 2131755030;
        public static final int game_ic_host_badge = 2131755031;
        public static final int game_ic_invite_player = 2131755032;
        public static final int game_ic_kick_player = 2131755033;
        public static final int game_ic_vs = 2131755034;

        public static final int ic_game_billiards = 2131755049;
        public static final int ic_game_gobang = 2131755050;

        public static final int ic_game_ready = 2131755051;
        public static final int ic_online_count = 2131755074;
        public static final int ic_paipai_result_title_arrow = 2131755075;
        public static final int ic_party_game_normal_v2 = 2131755076;
        public static final int ic_party_game_selected_v2 = 2131755077;
        public static final int ic_party_karaoke_normal_v2 = 2131755079;
        public static final int ic_party_karaoke_selected_v2 = 2131755080;
        public static final int ic_party_multi_normal_v2 = 2131755081;
        public static final int ic_party_multi_selected_v2 = 2131755082;
        public static final int ic_party_mythical_normal_v2 = 2131755083;
        public static final int ic_party_mythical_selected_v2 = 2131755084;
        public static final int ic_party_paipai_normal_v2 = 2131755085;
        public static final int ic_party_paipai_selected_v2 = 2131755086;
        public static final int ic_singing_karaoke = 2131755111;
        public static final int ic_singing_more_control = 2131755112;
        public static final int ic_singing_playing = 2131755113;

        public static final int icon_voice_room_player_empty = 2131755437;

        public static final int xun_ic_paipai_datetime = 2131755465;
        public static final int xun_ic_seat_vip = 2131755468;
        public static final int xun_ic_vurtal_seat = 2131755469;
        public static final int zentetec_bg_mythical_tab_personal_selected = 2131755487;
        public static final int zentetec_bg_mythical_tab_room_selected = 2131755489;
        public static final int zentetec_common_default_noble_seat_empty = 2131755520;
        public static final int zentetec_common_default_seat_empty = 2131755521;
        public static final int zentetec_common_default_seat_lock = 2131755522;
        public static final int zentetec_common_default_seat_lock_copy = 2131755523;

        public static final int zentetec_head_default = 2131755544;
        public static final int zentetec_ic_add_profile_photo = 2131755549;
        public static final int zentetec_ic_agree_right = 2131755551;
        public static final int zentetec_ic_apply_close = 2131755560;
        public static final int zentetec_ic_apply_open = 2131755561;
        public static final int zentetec_ic_apply_view = 2131755562;
        public static final int zentetec_ic_bg_paipai = 2131755598;
        public static final int zentetec_ic_btn_disagree = 2131755605;
        public static final int zentetec_ic_close_charge = 2131755643;
        public static final int zentetec_ic_close_white = 2131755647;
        public static final int zentetec_ic_diamond_blue = 2131755682;
        public static final int zentetec_ic_fancy_icon = 2131755754;
        public static final int zentetec_ic_frame_warning = 2131755800;
        public static final int zentetec_ic_gender_famale_pink = 2131755807;
        public static final int zentetec_ic_gender_male_blue = 2131755809;
        public static final int zentetec_ic_invite_take_seat_user_background = 2131755923;
        public static final int zentetec_ic_man_default_head = 2131756002;
        public static final int zentetec_ic_man_small = 2131756004;

        public static final int zentetec_ic_mythical_rank_1 = 2131756026;
        public static final int zentetec_ic_mythical_rank_2 = 2131756027;
        public static final int zentetec_ic_mythical_rank_3 = 2131756028;
        public static final int zentetec_ic_paipai_relationship_header = 2131756068;
        public static final int zentetec_ic_party_edit = 2131756069;
        public static final int zentetec_ic_party_eixt_menu1 = 2131756070;
        public static final int zentetec_ic_party_eixt_menu2 = 2131756071;
        public static final int zentetec_ic_party_eixt_menu3 = 2131756072;
        public static final int zentetec_ic_party_faq = 2131756073;
        public static final int zentetec_ic_party_img_board = 2131756074;
        public static final int zentetec_ic_party_invite_take_on_seat = 2131756075;
        public static final int zentetec_ic_party_msg = 2131756076;
        public static final int zentetec_ic_party_share = 2131756077;
        public static final int zentetec_ic_party_type_nor = 2131756079;
        public static final int zentetec_ic_party_type_sel = 2131756080;
        public static final int zentetec_ic_recent_party_like = 2131756122;
        public static final int zentetec_ic_recent_party_unlike = 2131756123;
        public static final int zentetec_ic_room_badge = 2131756145;
        public static final int zentetec_ic_room_dress = 2131756146;
        public static final int zentetec_ic_room_more_menu = 2131756148;
        public static final int zentetec_ic_search_id = 2131756155;
        public static final int zentetec_ic_search_userid = 2131756156;
        public static final int zentetec_ic_share_family = 2131756161;
        public static final int zentetec_ic_share_friend = 2131756162;
        public static final int zentetec_ic_share_link = 2131756165;
        public static final int zentetec_ic_share_space = 2131756167;
        public static final int zentetec_ic_share_wechat = 2131756168;
        public static final int zentetec_ic_sing_pitch_minus = 2131756176;
        public static final int zentetec_ic_sing_pitch_plus = 2131756177;

        public static final int zentetec_ic_song_disable = 2131756178;
        public static final int zentetec_ic_song_enable = 2131756179;
        public static final int zentetec_ic_voice = 2131756280;
        public static final int zentetec_ic_voice_room_tag1 = 2131756285;
        public static final int zentetec_ic_voice_seat_default = 2131756286;
        public static final int zentetec_ic_women_small = 2131756310;
        public static final int zentetec_icon_gift_arrow = 2131756335;
        public static final int zentetec_room_disable_mxunta_ic_img = 2131756486;
        public static final int zentetec_room_icon_mythical_damage_rank = 2131756487;
        public static final int zentetec_room_icon_mythical_hall = 2131756488;
        public static final int zentetec_room_icon_mythical_record = 2131756489;
        public static final int zentetec_room_icon_mythical_strategy = 2131756490;
        public static final int zentetec_room_monter1 = 2131756491;
        public static final int zentetec_room_mxunta_ic_disable_img = 2131756492;
        public static final int zentetec_room_mxunta_ic_enable_img = 2131756493;
        public static final int zentetec_room_zentetec_view_icon_gitf_value = 2131756494;
        public static final int zentetec_talk_chat_icon_seat_gift = 2131756501;

        public static final int zentetec_view_bg_talk_live_room = 2131756511;
        public static final int zentetec_view_icon_announcement = 2131756512;
        public static final int zentetec_view_icon_announcement_edit = 2131756513;
        public static final int zentetec_view_icon_default_avatar = 2131756514;
        public static final int zentetec_view_icon_family = 2131756515;
        public static final int zentetec_view_icon_mxunta_ic_disable = 2131756516;
        public static final int zentetec_view_icon_mxunta_ic_enable = 2131756517;
        public static final int zentetec_view_icon_online_member = 2131756518;
        public static final int zentetec_view_room_zentetec_ic_mxunta_ic_disable = 2131756519;

        private mipmap() {
        }
    }
}
