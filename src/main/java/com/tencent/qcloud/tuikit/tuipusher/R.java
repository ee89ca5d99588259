package com.tencent.qcloud.tuikit.tuipusher;

public final class R {
    private R() {}

    public static final class ViewId {
        public static final int cl_root = 2131362417;
        public static final int btn_start_push = 2131362248;
        public static final int ll_container = 2131364214;
        public static final int tv_program = 2131366606;
        public static final int tv_count_down = 2131366467;
        public static final int bottom_layout = 2131362161;
        public static final int tvName = 2131366143;
        public static final int tvLocation = 2131366103;
        public static final int ivClose = 2131363478;
        public static final int ivCoverImage = 2131363485;
        public static final int ivEditLiveTitle = 2131363513;
        public static final int etLiveTitle = 2131362783;
        public static final int rl_barrage = 2131365207;
        public static final int waveView = 2131366948;
        public static final int ivHead = 2131363554;
        public static final int txc_push_video_view = 2131366733;
        public static final int txc_link_video_view = 2131366730;
        public static final int txc_pk_video_view = 2131366731;
        public static final int tl_pk_video_container = 2131365792;
        public static final int iv_pk_layer = 2131363926;
        public static final int clLinkVideo = 2131362384;
        public static final int tv_beauty = 2131366427;
        public static final int ivMic = 2131363623;
        public static final int tv_wish = 2131366713;
        public static final int tvUserGift = 2131366369;
        public static final int ivRichLevel = 2131363689;
        public static final int rl_audio = 2131365206;
        public static final int tvCamera = 2131365897;
        public static final int resolution_360 = 2131365111;
        public static final int resolution_540 = 2131365112;
        public static final int resolution_720 = 2131365113;
        public static final int resolution_1080 = 2131365110;
        public static final int rl_barrage_show = 2131365208;
        public static final int rl_gift_show = 2131365210;
        public static final int scrollView = 2131365311;
        public static final int title = 2131365772;
        public static final int textView = 2131365710;
        public static final int protocol_tv = 2131364915;
        public static final int view = 2131366843;
        public static final int tvTip = 2131366341;
        public static final int cbAgree = 2131362300;
        public static final int cl_live_room_before = 2131362414;
        public static final int tvNoAgree = 2131366150;
        public static final int tvAgree = 2131365858;
        public static final int gl_horizontal = 2131363088;
        public static final int gl_horizontal22 = 2131363089;
        public static final int gl_horizontal25 = 2131363090;
        public static final int gl_horizontal75 = 2131363092;
        public static final int gl_horizontal59 = 2131363091;
        public static final int gl_vertical = 2131363093;
        public static final int gl_anchor_group_preview_bottom = 2131363087;
        public static final int stub_bottom = 2131365564;

        private ViewId() {}
    }

    public static final class drawable {
        public static final int bg_push_top = 2131231017;
        public static final int bg_push_bottom = 2131231016;
        public static final int ic_live_camera = 2131231315;
        public static final int bg_save_btn_en = 2131231036;
        public static final int bg_block_radius15 = 2131230864;
        public static final int checkbox_start_push = 2131231117;
        public static final int ic_protocol_nor = 2131231347;
        public static final int ic_protocol_sel = 2131231348;
        public static final int ic_push_close = 2131231350;
        public static final int ic_push_loc = 2131231351;
        public static final int ic_icon = 2131231299;
        public static final int tuipusher_radio_bg = 2131231972;
        public static final int tuipusher_radio_bg_unselected = 2131231974;
        public static final int tuipusher_radio_bg_selected = 2131231973;
        public static final int tuipusher_radio_text_color = 2131231975;
        public static final int tuipusher_close = 2131231965;
        public static final int tuipusher_button_bg = 2131231964;
        public static final int tuipusher_icon_edit_live_name = 2131231968;
        public static final int tuipusher_icon_pk_layer = 2131231969;
        public static final int tuipusher_icon_pragram = 2131231970;
        public static final int tuipusher_bg_create_room = 2131231963;
        public static final int tuipusher_icon_wish_gift = 2131231971;
        public static final int tuipusher_count_down_bg = 2131231966;
        public static final int tuipusher_ic_wish_faq = 2131231967;
        public static final int tuipusher_shield = 2131231976;

        private drawable() {}
    }

    public static final class layout {
        public static final int tuipusher_pusher_view = 2131559671;
        public static final int tuipusher_video_view = 2131559673;
        public static final int tuipusher_start_push_view = 2131559672;
        public static final int tuipusher_container_view = 2131559669;
        public static final int tuipusher_count_down_view = 2131559670;
        public static final int dialog_protocol_tip = 2131558829;

        private layout() {}
    }

    public static final class menu {
        public static final int tuipusher_resolution = 2131689475;

        private menu() {}
    }

    public static final class string {
        public static final int tuipusher_tips_start_camera = 2131953209;
        public static final int tuipusher_audio_quality = 2131953192;
        public static final int tuipusher_group_member_limit = 2131953197;
        public static final int tuipusher_create_or_join_group_limit = 2131953195;
        public static final int tuipusher_pushing_toast = 2131953203;
        public static final int tuipusher_tips_start_camera_audio = 2131953210;
        public static final int tuipusher_create_room_limit = 2131953196;
        public static final int tuipusher_url_error = 2131953211;
        public static final int tuipusher_start_push = 2131953206;
        public static final int tuipusher_permission_camera_reason = 2131953198;
        public static final int tuipusher_permission_camera_reason_title = 2131953199;
        public static final int tuipusher_permission_mic_reason = 2131953200;
        public static final int tuipusher_permission_mic_reason_title = 2131953201;
        public static final int tuipusher_audience_stop_link = 2131953191;
        public static final int tuipusher_audio_quality_music = 2131953194;
        public static final int tuipusher_audio_quality_default = 2131953193;
        public static final int tuipusher_please_login = 2131953202;
        public static final int tuipusher_stop_pk_error = 2131953207;
        public static final int tuipusher_user_no_agree_push = 2131953212;
        public static final int tuipusher_tips_start_audio = 2131953208;
        public static final int tuipusher_start_link_fail = 2131953204;
        public static final int tuipusher_start_pk_fail = 2131953205;
        public static final int dialog_protocol_title = 2131952417;
        public static final int dialog_protocol_text = 2131952414;
        public static final int dialog_protocol_agree = 2131952412;
        public static final int dialog_protocol_disagree = 2131952413;

        private string() {}
    }

    public static final class color {
        public static final int tuipusher_start_push_tint = 2131100697;

        private color() {}
    }
}
