package com.tencent.qcloud.tuikit.tuibarrage;

/**
 * Auto-generated file. Do not modify directly.
 */
public final class R {
    private R() {}

    public static final class anim {

        public static final int gift_in = 0x7f01002a;

        public static final int gift_out = 0x7f01002b;

        private anim() {}
    }

    public static final class color {

        public static final int barrage_bg_edittext = 0x7f060033;

        public static final int barrage_bg_edittext_bor = 0x7f060034;

        public static final int barrage_bg_edittext_hint = 0x7f060035;

        public static final int barrage_bg_edittext_send = 0x7f060036;

        public static final int barrage_bg_edittext_send_nor = 0x7f060037;

        public static final int tuibarrage_color_black = 0x7f060409;

        public static final int tuibarrage_color_half_black = 0x7f06040a;

        public static final int tuibarrage_color_msg_1 = 0x7f06040b;

        public static final int tuibarrage_color_msg_2 = 0x7f06040c;

        public static final int tuibarrage_color_msg_3 = 0x7f06040d;

        public static final int tuibarrage_color_msg_4 = 0x7f06040e;

        public static final int tuibarrage_color_msg_5 = 0x7f06040f;

        public static final int tuibarrage_color_msg_6 = 0x7f060410;

        public static final int tuibarrage_color_msg_7 = 0x7f060411;

        public static final int tuibarrage_color_white = 0x7f060412;

        public static final int tuichorus_transparent = 0x7f060413;

        private color() {}
    }

    public static final class drawable {

        public static final int ic_live_guard = 0x7f080254;

        public static final int ic_live_send_msg = 0x7f080255;

        public static final int ic_tick_white = 0x7f080289;

        public static final int live_anchor = 0x7f0802fa;

        public static final int live_anchor_level1 = 0x7f0802fb;

        public static final int live_anchor_level10 = 0x7f0802fc;

        public static final int live_anchor_level2 = 0x7f0802fd;

        public static final int live_anchor_level3 = 0x7f0802fe;

        public static final int live_anchor_level4 = 0x7f0802ff;

        public static final int live_anchor_level5 = 0x7f080300;

        public static final int live_anchor_level6 = 0x7f080301;

        public static final int live_anchor_level7 = 0x7f080302;

        public static final int live_anchor_level8 = 0x7f080303;

        public static final int live_anchor_level9 = 0x7f080304;

        public static final int live_fans_medal_1 = 0x7f080305;

        public static final int live_fans_medal_2 = 0x7f080306;

        public static final int live_fans_medal_3 = 0x7f080307;

        public static final int live_fans_medal_4 = 0x7f080308;

        public static final int live_illegal_message_icon = 0x7f080309;

        public static final int live_imagespan_agree = 0x7f08030a;

        public static final int live_imagespan_level = 0x7f08030b;

        public static final int live_imagespan_medal = 0x7f08030c;

        public static final int live_imagespan_red = 0x7f08030d;

        public static final int live_imagespan_white_r15 = 0x7f08030e;

        public static final int live_imagespan_white_r20 = 0x7f08030f;

        public static final int live_rich_level1 = 0x7f080311;

        public static final int live_rich_level10 = 0x7f080312;

        public static final int live_rich_level2 = 0x7f080313;

        public static final int live_rich_level3 = 0x7f080314;

        public static final int live_rich_level4 = 0x7f080315;

        public static final int live_rich_level5 = 0x7f080316;

        public static final int live_rich_level6 = 0x7f080317;

        public static final int live_rich_level7 = 0x7f080318;

        public static final int live_rich_level8 = 0x7f080319;

        public static final int live_rich_level9 = 0x7f08031a;

        public static final int live_unread_tips_arrow = 0x7f08031b;

        public static final int shape_talk_room_seat_invite_pink = 0x7f08043d;

        public static final int tuibarrage_bg_input = 0x7f080484;

        public static final int tuibarrage_bg_msg_item = 0x7f080485;

        public static final int tuibarrage_bg_msg_item1 = 0x7f080486;

        public static final int tuibarrage_bg_msg_item2 = 0x7f080487;

        public static final int tuibarrage_bg_msg_item3 = 0x7f080488;

        public static final int tuibarrage_bg_select_item = 0x7f080489;

        public static final int tuibarrage_btn_send = 0x7f08048a;

        public static final int tuipusher_tuibarrage_bg = 0x7f0804e9;

        private drawable() {}
    }

    public static final class IdRes {

        public static final int bgView = 0x7f0a0149;

        public static final int btn_send = 0x7f0a01c6;

        public static final int comingView = 0x7f0a0299;

        public static final int commonBtn = 0x7f0a02a7;

        public static final int effectContainer = 0x7f0a03ab;

        public static final int effectLayout = 0x7f0a03ad;

        public static final int effectLevelLayout = 0x7f0a03ae;

        public static final int effectNormalLayout = 0x7f0a03af;

        public static final int enterAnimatorLayout = 0x7f0a03d5;

        public static final int entranceEffectInclude = 0x7f0a03d6;

        public static final int et_input_message = 0x7f0a03e4;

        public static final int ff_bottom = 0x7f0a045c;

        public static final int illegal = 0x7f0a05c7;

        public static final int inviteOnSeatImageView = 0x7f0a0641;

        public static final int inviteOnSeatTextView = 0x7f0a0642;

        public static final int inviteOnSeatViewStub = 0x7f0a0643;

        public static final int itemView = 0x7f0a0665;

        public static final int ivBorder = 0x7f0a068a;

        public static final int ivGift = 0x7f0a06d3;

        public static final int ivHead = 0x7f0a06e2;

        public static final int layout = 0x7f0a08b5;

        public static final int levelTv = 0x7f0a0901;

        public static final int ll_input_view = 0x7f0a098a;

        public static final int ll_outside_view = 0x7f0a0993;

        public static final int message = 0x7f0a0a4f;

        public static final int messageLayout = 0x7f0a0a50;

        public static final int nameTv = 0x7f0a0ad6;

        public static final int rv_msg = 0x7f0a0da4;

        public static final int svga_banner = 0x7f0a0ee1;

        public static final int switchBtn = 0x7f0a0ef2;

        public static final int textView = 0x7f0a0f4e;

        public static final int tvFansLevel = 0x7f0a1065;

        public static final int tvGoLiveRoom = 0x7f0a1096;

        public static final int tvLightFansGroup = 0x7f0a10ca;

        public static final int tvSend = 0x7f0a1190;

        public static final int tv_unread = 0x7f0a1326;

        private IdRes() {}
    }

    public static final class layout {

        public static final int tuibarage_talk_talk_chat_invite_on_seat = 0x7f0d04e2;

        public static final int tuibarrage_dialog_send = 0x7f0d04e3;

        public static final int tuibarrage_item = 0x7f0d04e4;

        public static final int tuibarrage_user_enter_view = 0x7f0d04e5;

        public static final int tuibarrage_user_normal_enter = 0x7f0d04e6;

        public static final int tuibarrage_view_display = 0x7f0d04e7;

        public static final int tuibarrage_view_send = 0x7f0d04e8;

        public static final int view_gift_live_msg = 0x7f0d050b;

        private layout() {}
    }

    public static final class mipmap {

        public static final int gam_switch_btn_close = 0x7f10000d;

        public static final int gam_switch_btn_open = 0x7f10000e;

        public static final int ic_party_invite_take_on_seat = 0x7f100046;

        private mipmap() {}
    }

    public static final class string {

        public static final int tuibarrage_agree = 0x7f13060a;

        public static final int tuibarrage_btn_send = 0x7f13060b;

        public static final int tuibarrage_input_hint = 0x7f13060c;

        public static final int tuibarrage_me = 0x7f13060d;

        public static final int tuibarrage_warning_not_empty = 0x7f13060e;

        private string() {}
    }

    public static final class style {

        public static final int TUIBarrageInputDialog = 0x7f1401e5;

        private style() {}
    }
}
