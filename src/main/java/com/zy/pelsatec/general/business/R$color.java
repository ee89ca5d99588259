/*
 * Holds integer ids of color resources, which platform calls resolve to color values.
 */
package com.zy.pelsatec.general.business;

public final class R$color {
    public static final int black = 2131099718;
    public static final int black_14 = 2131099720;
    public static final int black_font_color = 2131099724;
    public static final int color_line = 2131099770;
    public static final int color_top_man = 2131099774;
    /**
     * colorPrimary (2131099757) is listed after color_top_man yet has a smaller id, because ids
     * follow character order and 'P' sorts before '_'.
     */
    public static final int colorPrimary = 2131099757;
    public static final int dsb_progress_color = 2131099898;
    public static final int gift_num_txt = 2131099954;
    public static final int gray = 2131099956;
    public static final int gray_edf0f5 = 2131099958;
    /**
     * long_click_txt is listed first but login_text_protocol holds the smaller id, 2131099990
     * against 2131099991, as 'g' sorts before 'n'.
     */
    public static final int long_click_txt = 2131099991;
    public static final int login_text_protocol = 2131099990;
    public static final int noble_king_color = 2131100548;
    public static final int purple_200 = 2131100585;
    public static final int purple_500 = 2131100586;
    public static final int purple_700 = 2131100587;
    public static final int teal_200 = 2131100643;
    public static final int teal_700 = 2131100644;
    public static final int transparent = 2131100679;
    public static final int voice_pass_name = 2131100730;
    public static final int white = 2131100785;

    private R$color() {
    }
}
