/*
 * Holds one integer constant per drawable image used by the home feature, so code can refer to
 * each image by name; the final class with a private constructor only groups these values.
 */
package com.zy.pelsatec.feature.home;

public final class R$drawable {
    public static final int bg_home_top = 2131230933;
    public static final int bg_phone_login_btn = 2131231006;
    public static final int fate_bg = 2131231231;
    public static final int ic_bg_video_card_gift_dialog = 2131231254;
    public static final int ic_match_card_notice = 2131231333;
    public static final int ic_video_card_gift_call_btn = 2131231375;
    public static final int zentetec_bg_filter_btn_border = 2131232234;
    /**
     * The four default backgrounds have consecutive values, 2131232289 to 2131232292, but nothing
     * here promises they stay adjacent, so choose each by name.
     */
    public static final int zentetec_bg_home_top_default_1 = 2131232289;
    public static final int zentetec_bg_home_top_default_2 = 2131232290;
    public static final int zentetec_bg_home_top_default_3 = 2131232291;
    public static final int zentetec_bg_home_top_default_4 = 2131232292;
    public static final int zentetec_bg_video_card_gift_give_up = 2131232443;
    public static final int zentetec_shape_open_location_bg = 2131233280;
    public static final int zentetec_shape_open_nearby = 2131233281;

    private R$drawable() {
    }
}
