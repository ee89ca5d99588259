/*
 * Holds int constants for named colors, with values from 2131099648 (Blue) to 2131100788
 * (women_age); this range does not overlap those of R$anim, R$array, R$attr, R$dimen, R$font or
 * R$integer. Fields are declared both before and after the private constructor, which Java allows,
 * and every value rises with its name in character-code order. Because these are compile-time
 * constants, callers hold copies of the values and must be recompiled to see a change.
 */
package com.zy.pelsatec.feature.dynamic;

public final class R$color {
    /**
     * colorAccent (2131099754), colorPrimary (2131099757) and colorPrimaryDark (2131099758) all
     * come before color_chat_top (2131099761), since 'A' and 'P' sort below '_'.
     */
    public static final int colorAccent = 2131099754;
    public static final int colorPrimary = 2131099757;
    public static final int colorPrimaryDark = 2131099758;
    public static final int color_chat_top = 2131099761;
    public static final int color_date = 2131099762;
    public static final int color_education = 2131099763;
    public static final int color_emotion = 2131099764;
    public static final int color_height = 2131099766;
    public static final int color_hometown = 2131099767;
    public static final int color_income = 2131099768;
    public static final int color_job = 2131099769;
    public static final int color_line = 2131099770;
    public static final int color_soul = 2131099771;
    public static final int color_span_text = 2131099772;
    public static final int color_title = 2131099773;
    public static final int color_top_man = 2131099774;
    public static final int color_top_women = 2131099775;
    public static final int color_weight = 2131099776;
    public static final int countdown_progress_finished = 2131099841;
    public static final int countdown_progress_tint = 2131099842;
    public static final int countdown_progress_unfinished = 2131099843;
    public static final int dark_gray = 2131099849;
    public static final int divider_line_color2 = 2131099896;
    /**
     * The four family_plaza_color_ values are consecutive, 2131099921 to 2131099924, ordered by
     * their suffixes.
     */
    public static final int family_plaza_color_ab8bcfc = 2131099921;
    public static final int family_plaza_color_ccffe1bb = 2131099922;
    public static final int family_plaza_color_eef3ff = 2131099923;
    public static final int family_plaza_color_ffebf9 = 2131099924;
    public static final int gray = 2131099956;
    public static final int greet_line = 2131099960;
    public static final int greet_text_color = 2131099961;
    public static final int greet_vertical_line = 2131099962;
    public static final int guide_indicator = 2131099963;
    public static final int hi_txt = 2131099964;
    public static final int home_navigation_text_color = 2131099968;
    public static final int intimacy_unlock = 2131099970;
    public static final int item_evaluate_text = 2131099971;
    public static final int item_greet_choose_text = 2131099972;
    public static final int item_mine_sign_text = 2131099973;
    public static final int item_recharge_des = 2131099974;
    public static final int item_recharge_diamond = 2131099975;
    public static final int item_recharge_money = 2131099976;
    public static final int item_recharge_money_nor = 2131099977;
    public static final int item_select_conversation_task_text = 2131099978;
    public static final int item_select_sex_text = 2131099981;
    public static final int level_txt = 2131099985;
    public static final int call_money_tip = 2131099742;
    public static final int close_chat_txt = 2131099753;
    public static final int gift_num_txt = 2131099954;
    public static final int login_text = 2131099989;
    public static final int login_text_protocol = 2131099990;
    public static final int long_click_txt = 2131099991;
    public static final int main_second = 2131100335;
    public static final int main_txt = 2131100336;
    public static final int man_age = 2131100337;
    public static final int my_album_tip_bg = 2131100540;
    public static final int my_album_tip_txt = 2131100541;
    public static final int my_label_txt = 2131100542;
    public static final int my_like_txt = 2131100543;
    public static final int noble_page_main = 2131100549;
    public static final int notify_reply_txt = 2131100553;
    public static final int permission_setting_text = 2131100558;
    public static final int rl_bg_white_panel_p = 2131100597;
    public static final int select_invite_text = 2131100603;
    public static final int select_like_text = 2131100604;
    public static final int select_say_hi = 2131100605;
    public static final int sign_span_bg = 2131100626;
    public static final int sign_span_txt = 2131100627;
    public static final int sobot_color = 2131100629;
    public static final int tab_text_selector = 2131100642;
    public static final int text_blue = 2131100649;
    public static final int vip_sign_btn_text = 2131100725;
    /**
     * rl_bg_white_panel_n (2131100596) is one below rl_bg_white_panel_p (2131100597), though
     * declared after it.
     */
    public static final int rl_bg_white_panel_n = 2131100596;
    public static final int select_follow_text = 2131100602;
    public static final int black_effective = 2131099723;
    public static final int voice_nopass_name = 2131100728;
    /**
     * recharge_price_content_checked (2131100590) sits just below recharge_price_content_unchecked
     * (2131100591), and recharge_price_unchecked (2131100592) follows both.
     */
    public static final int recharge_price_content_unchecked = 2131100591;
    public static final int recharge_price_content_checked = 2131100590;
    public static final int recharge_price_unchecked = 2131100592;
    public static final int gift_panel_recharge = 2131099955;
    /**
     * Blue, Green, Orange and Yellow hold the four lowest values, 2131099648 to 2131099651, in
     * line with capitalised names sorting before lowercase ones.
     */
    public static final int Blue = 2131099648;
    public static final int Green = 2131099649;
    public static final int pink = 2131100563;
    /**
     * voice_bg_start (2131100727) is one above voice_bg_end (2131100726), matching name order
     * rather than declaration order.
     */
    public static final int voice_bg_start = 2131100727;
    public static final int voice_bg_end = 2131100726;
    public static final int Yellow = 2131099651;
    public static final int women_age = 2131100788;
    /**
     * main (2131100327) is below main_second (2131100335) and main_txt (2131100336), since a name
     * sorts before any longer name beginning with it.
     */
    public static final int main = 2131100327;
    public static final int Orange = 2131099650;

    /**
     * Private constructor; the fields declared below it are static constants just like those above
     * it.
     */
    private R$color() {
    }

    public static final int easy_photos_fg_accent = 2131099909;

    public static final int black_14 = 2131099720;

    public static final int video_item_name_txt = 2131100724;

    public static final int movie_txt = 2131100477;

    public static final int sport_txt = 2131100631;

    public static final int music_txt = 2131100539;

    public static final int transparent = 2131100679;
    public static final int food_txt = 2131099951;
    public static final int hobby_txt = 2131099967;
    /**
     * item_select_label_text (2131099980) is above item_select_label_like_text (2131099979), as
     * "label_l" sorts before "label_t".
     */
    public static final int item_select_label_text = 2131099980;
    public static final int item_select_label_like_text = 2131099979;
    public static final int btn_txt = 2131099739;
}
