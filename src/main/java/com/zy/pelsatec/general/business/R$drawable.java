/*
 * Holds integer ids of drawable resources, which platform calls load into drawables by id. Ids
 * rise through the listing in the character order of the names, with gaps between many neighbours,
 * so each must be used as an opaque handle rather than computed from another.
 */
package com.zy.pelsatec.general.business;

public final class R$drawable {
    public static final int app_launcher = 2131230848;
    public static final int bg_tv_wall_show = 2131231072;
    public static final int bg_white_radius12 = 2131231079;
    public static final int default_label_bg = 2131231138;
    public static final int edit_birthday = 2131231226;
    public static final int ic_back_black = 2131231253;
    /**
     * ic_gift_indicator_selected (2131231291) and ic_gift_indicator_unselected (2131231292) are
     * adjacent ids, yet each names its own drawable, so swapping the two fields would swap the
     * images shown.
     */
    public static final int ic_gift_indicator_selected = 2131231291;
    public static final int ic_gift_indicator_unselected = 2131231292;
    public static final int ic_launcher_background = 2131231312;
    public static final int ic_launcher_foreground = 2131231313;
    public static final int ic_lock_screen = 2131231318;
    public static final int ic_lock_screen_inner = 2131231319;
    public static final int ic_tv_wall = 2131231371;
    public static final int my_cursor = 2131231628;
    public static final int red_dot = 2131231673;
    public static final int selector_gift_bg = 2131231708;
    /**
     * shape_wait_send_back (2131231813) and shape_wait_send_back2 (2131231814) are adjacent
     * because the shorter name sorts first when one name begins with the other.
     */
    public static final int shape_wait_send_back = 2131231813;
    public static final int shape_wait_send_back2 = 2131231814;
    public static final int tv_wall_event_bg2 = 2131231979;
    /**
     * upload_head_female precedes upload_head_male, 2131232015 and 2131232016, as 'f' sorts before
     * 'm'; the same holds for the register_birthday pair further down.
     */
    public static final int upload_head_female = 2131232015;
    public static final int upload_head_male = 2131232016;
    public static final int video_click_play_selector = 2131232023;
    /**
     * The zentetec_ entries form the bulk of the drawables. Hex suffixes in names such as d8d8e0 are
     * part of the resource name; the ids do not depend on them.
     */
    public static final int zentetec_bg_age_man_radius12 = 2131232140;
    public static final int zentetec_bg_age_women_radius12 = 2131232143;
    public static final int zentetec_bg_block_radius10 = 2131232160;
    public static final int zentetec_bg_cancel_btn3 = 2131232183;
    public static final int zentetec_bg_disable_btn_d8d8e0 = 2131232206;
    public static final int zentetec_bg_divider = 2131232207;
    public static final int zentetec_bg_dynamic_send_gift = 2131232215;
    public static final int zentetec_bg_edit_data = 2131232216;
    public static final int zentetec_bg_find_cp_stroke_r6 = 2131232237;
    public static final int zentetec_bg_gift_number_arrow = 2131232256;
    public static final int zentetec_bg_live_liker = 2131232315;
    public static final int zentetec_bg_party_liker = 2131232347;
    public static final int zentetec_bg_round_8_pink = 2131232394;
    public static final int zentetec_bg_sure_btn = 2131232410;
    public static final int zentetec_common_shape_bg_white_corners_up_16 = 2131232475;
    /**
     * zentetec_default_head (2131232477) follows zentetec_common_shape_bg_white_corners_up_16
     * (2131232475) because 'd' sorts after 'c', with one id skipped between them.
     */
    public static final int zentetec_default_head = 2131232477;
    public static final int zentetec_gift_lock = 2131232632;
    public static final int zentetec_ic_close_black = 2131232697;
    public static final int zentetec_ic_close_relation = 2131232701;
    public static final int zentetec_ic_data_edit_question = 2131232703;
    public static final int zentetec_ic_drill = 2131232715;
    public static final int zentetec_ic_five_star = 2131232779;
    /**
     * zentetec_ic_free_apply (2131232780) and zentetec_ic_free_applying (2131232781) differ by
     * one, the shorter name first, though the two names share all but their last letters.
     */
    public static final int zentetec_ic_free_apply = 2131232780;
    public static final int zentetec_ic_free_applying = 2131232781;
    public static final int zentetec_ic_gift_arrow = 2131232789;
    public static final int zentetec_ic_gift_arrow_down = 2131232790;
    public static final int zentetec_ic_message_up = 2131232895;
    public static final int zentetec_ic_wish_gift_logo = 2131233013;
    public static final int zentetec_list_null = 2131233064;
    public static final int zentetec_register_birthday_female = 2131233169;
    public static final int zentetec_register_birthday_male = 2131233170;
    public static final int zentetec_selector_item_click = 2131233203;
    public static final int zentetec_shape_d3c4ed_100 = 2131233244;
    public static final int zentetec_shape_edit_birthday_bg = 2131233248;
    public static final int zentetec_shape_edit_birthday_button_bg = 2131233249;
    public static final int zentetec_shape_edit_data_bg = 2131233250;
    public static final int zentetec_shape_edit_step_bg = 2131233252;
    public static final int zentetec_shape_empty_control = 2131233253;
    public static final int zentetec_shape_ffffff_100 = 2131233266;
    public static final int zentetec_shape_input_gray_f6f7fb_radius_6 = 2131233273;
    public static final int zentetec_shape_prop_text_bg_e8f4ff = 2131233284;
    public static final int zentetec_shape_prop_text_bg_ffe8ef = 2131233287;
    /**
     * zentetec_video_play_normal (2131233458) and zentetec_video_play_pressed (2131233459) are the
     * largest drawable ids listed, adjacent because no other listed name sorts between them.
     */
    public static final int zentetec_video_play_normal = 2131233458;
    public static final int zentetec_video_play_pressed = 2131233459;

    /**
     * The private constructor prevents instances; every member is a static constant read through
     * the class name.
     */
    private R$drawable() {
    }
}
