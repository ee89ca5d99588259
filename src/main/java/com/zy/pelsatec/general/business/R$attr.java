/*
 * Holds integer ids for attributes that views read from layout XML and themes, passed to calls
 * such as obtainStyledAttributes or theme lookups. Every field is a compile-time constant, so the
 * Java compiler copies its value into each class that reads it, and a changed id only reaches
 * those classes once they are recompiled. Within the listing the ids rise in the character order
 * of the names, with gaps between many neighbours.
 */
package com.zy.pelsatec.general.business;

public final class R$attr {
    /**
     * Treat ids as opaque handles: adjustVideoSize (2130968618) and android11KeyboardFeature
     * (2130968640) are 22 apart, so adding an offset to one id does not give the next.
     */
    public static final int adjustVideoSize = 2130968618;
    public static final int android11KeyboardFeature = 2130968640;
    public static final int animationSpeed = 2130968652;
    public static final int auto_reset_area = 2130968676;
    public static final int auto_reset_enable = 2130968677;
    public static final int backgroundColor = 2130968683;
    public static final int divider_bottom = 2130969083;
    public static final int divider_margin_left = 2130969084;
    public static final int divider_margin_right = 2130969085;
    public static final int divider_top = 2130969086;
    /**
     * The donut_ group keeps character order by name, so donut_finished_color (2130969090) follows
     * donut_circle_starting_degree (2130969088) with one id skipped between them.
     */
    public static final int donut_background_color = 2130969087;
    public static final int donut_circle_starting_degree = 2130969088;
    public static final int donut_finished_color = 2130969090;
    public static final int donut_finished_stroke_width = 2130969091;
    public static final int donut_max = 2130969092;
    public static final int donut_progress = 2130969093;
    public static final int donut_sweep_angle = 2130969094;
    public static final int donut_unfinished_color = 2130969095;
    public static final int donut_unfinished_stroke_width = 2130969096;
    public static final int edit_view = 2130969144;
    public static final int gradient_animate = 2130969275;
    public static final int gradient_direction = 2130969276;
    public static final int gradient_endColor = 2130969277;
    public static final int gradient_speed = 2130969278;
    public static final int gradient_startColor = 2130969279;
    /**
     * halo_bg_color (2130969283) precedes halo_bg_endColor (2130969284) because 'c' sorts before
     * 'e'; names are matched exactly as spelled, including their mix of lowercase and camel case.
     */
    public static final int halo_bg_color = 2130969283;
    public static final int halo_bg_endColor = 2130969284;
    public static final int halo_bg_startColor = 2130969285;
    public static final int halo_max = 2130969286;
    public static final int halo_progress = 2130969287;
    public static final int halo_progress_color = 2130969288;
    public static final int halo_progress_endColor = 2130969289;
    public static final int halo_progress_startColor = 2130969290;
    public static final int halo_radius = 2130969291;
    public static final int halo_strokeColor = 2130969292;
    public static final int halo_strokeWidth = 2130969293;
    public static final int icon_marginLeft = 2130969363;
    public static final int isIndicator = 2130969409;
    public static final int isTextBold = 2130969418;
    public static final int item_bg = 2130969455;
    public static final int item_height = 2130969456;
    public static final int labelBackground = 2130969471;
    public static final int labelGravity = 2130969473;
    public static final int labelTextColor = 2130969475;
    public static final int labelTextHeight = 2130969476;
    /**
     * labelTextPadding (2130969477) comes just before its four side-specific variants, since a
     * name sorts before any longer name that begins with it.
     */
    public static final int labelTextPadding = 2130969477;
    public static final int labelTextPaddingBottom = 2130969478;
    public static final int labelTextPaddingLeft = 2130969479;
    public static final int labelTextPaddingRight = 2130969480;
    public static final int labelTextPaddingTop = 2130969481;
    public static final int labelTextSize = 2130969482;
    public static final int labelTextWidth = 2130969483;
    public static final int left_icon = 2130969576;
    public static final int left_icon_marginRight = 2130969577;
    public static final int left_icon_visible = 2130969578;
    public static final int left_text = 2130969579;
    public static final int left_text_color = 2130969580;
    public static final int left_text_size = 2130969581;
    public static final int lineMargin = 2130969591;
    /**
     * maxColumns, maxLines and maxSelect fall at 2130969678, 2130969682 and 2130969683, while
     * minSelect follows at 2130969703, matching 'a' before 'i' in max and min.
     */
    public static final int maxColumns = 2130969678;
    public static final int maxLines = 2130969682;
    public static final int maxSelect = 2130969683;
    public static final int minSelect = 2130969703;
    public static final int panel_layout = 2130969848;
    public static final int panel_toggle = 2130969849;
    public static final int panel_trigger = 2130969850;
    public static final int radius = 2130969917;
    public static final int right_icon = 2130969955;
    public static final int right_text = 2130969956;
    public static final int right_text_color = 2130969957;
    public static final int right_text_hint = 2130969958;
    public static final int right_text_size = 2130969959;
    /**
     * The sb_ attributes form the longest run of neighbouring ids in this class, 2130969969
     * through 2130969988, twenty names with no id skipped.
     */
    public static final int sb_background = 2130969969;
    public static final int sb_border_width = 2130969970;
    public static final int sb_button_color = 2130969971;
    public static final int sb_checked = 2130969972;
    public static final int sb_checked_color = 2130969973;
    public static final int sb_checkedbutton_color = 2130969974;
    public static final int sb_checkline_color = 2130969975;
    public static final int sb_checkline_width = 2130969976;
    public static final int sb_effect_duration = 2130969977;
    public static final int sb_enable_effect = 2130969978;
    public static final int sb_shadow_color = 2130969979;
    public static final int sb_shadow_effect = 2130969980;
    public static final int sb_shadow_offset = 2130969981;
    public static final int sb_shadow_radius = 2130969982;
    public static final int sb_show_indicator = 2130969983;
    public static final int sb_uncheck_color = 2130969984;
    public static final int sb_uncheckbutton_color = 2130969985;
    public static final int sb_uncheckcircle_color = 2130969986;
    public static final int sb_uncheckcircle_radius = 2130969987;
    public static final int sb_uncheckcircle_width = 2130969988;
    public static final int selectType = 2130970006;
    public static final int singleLine = 2130970057;
    public static final int wordMargin = 2130970544;

    /**
     * The private constructor keeps the class from being instantiated, since it only carries
     * static constants.
     */
    private R$attr() {
    }
}
