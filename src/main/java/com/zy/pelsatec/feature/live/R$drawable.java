/*
 * Maps drawable resource names to integer IDs held as static final int constants. Each is a
 * compile-time constant, so code that reads one has its value inlined when compiled. A changed
 * value here reaches those callers only after they are recompiled. The class carries data only,
 * and no method reads or changes state.
 */
package com.zy.pelsatec.feature.live;

public final class R$drawable {
    /**
     * The values rise strictly from this entry down to the last one, while the names are not fully
     * alphabetical.
     */
    public static final int bg_age_women_radius12 = 2131230859;
    public static final int dialog_anchor_link_invite_mask = 2131231145;
    public static final int invalid_wish_progress = 2131231472;
    public static final int ongoing_wish_progress = 2131231646;
    public static final int switch_play_bill_track = 2131231856;
    public static final int zentetec_bg_block_radius20 = 2131232165;
    public static final int zentetec_bg_drill_light = 2131232209;
    public static final int zentetec_bg_follow_liver = 2131232248;
    public static final int zentetec_bg_gift_btn_right_tb_radius_30 = 2131232253;
    public static final int zentetec_bg_i_know_btn = 2131232294;
    public static final int zentetec_bg_item_wish = 2131232310;
    public static final int zentetec_bg_left_topandbottom_radius30 = 2131232312;
    public static final int zentetec_bg_live_level_dialong = 2131232314;
    public static final int zentetec_bg_live_liker = 2131232315;
    public static final int zentetec_bg_live_recharge_bag = 2131232316;
    public static final int zentetec_bg_party_liker = 2131232347;
    public static final int xunta_bg_round_6_gray_f7f7f7 = 2131232391;
    public static final int zentetec_ic_gift_arrow = 2131232789;
    public static final int zentetec_ic_gift_arrow_down = 2131232790;
    /**
     * The mute and open entries hold adjacent values one apart.
     */
    public static final int zentetec_link_audio_mute = 2131233048;
    public static final int zentetec_link_audio_open = 2131233049;
    public static final int zentetec_link_style1 = 2131233059;
    public static final int zentetec_link_style2 = 2131233060;
    public static final int zentetec_link_style_view = 2131233061;
    /**
     * Eight sticker entries, from here through the text input background, take consecutive values.
     */
    public static final int zentetec_live_sticker_canvas_border = 2131233072;
    public static final int zentetec_live_sticker_delete = 2131233073;
    public static final int zentetec_live_sticker_done_bg = 2131233074;
    public static final int zentetec_live_sticker_edit = 2131233075;
    public static final int zentetec_live_sticker_editor_bg = 2131233076;
    public static final int zentetec_live_sticker_item_selector = 2131233077;
    public static final int zentetec_live_sticker_tab_indicator = 2131233078;
    public static final int zentetec_live_sticker_text_input_bg = 2131233079;
    /**
     * These three liveplay content entries and the wish progress entry below take consecutive
     * values.
     */
    public static final int zentetec_liveplay_content_fail = 2131233093;
    public static final int zentetec_liveplay_content_nor = 2131233094;
    public static final int zentetec_liveplay_content_sel = 2131233095;
    public static final int zentetec_liveroom_wish_progress = 2131233096;

    /**
     * The private constructor blocks instantiation, so the constants are read through the class
     * name.
     */
    private R$drawable() {
    }
}
