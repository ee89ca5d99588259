/*
 * Pairs attribute arrays with index constants for custom views. Each int[] lists R.attr ids in a
 * fixed order, and each constant named Array_attr gives the position of that attr inside Array. In
 * the standard Android pattern, the array goes to obtainStyledAttributes and the returned
 * TypedArray is read with these indices. An index that does not match its array therefore reads
 * the wrong attribute or runs past the end. The index constants come first, grouped by view, and
 * the arrays follow; R.attr resolves to the R class of this same package, since nothing is
 * imported.
 */
package com.zy.pelsatec.general.business;

public final class R$styleable {
    /**
     * Indices 0 to 9 match the ten entries of CountDownCircleProgress below; for example,
     * donut_max is 5 because R.attr.donut_max is the sixth element of that array.
     */
    public static final int CountDownCircleProgress_donut_background_color = 0;
    public static final int CountDownCircleProgress_donut_circle_starting_degree = 1;
    public static final int CountDownCircleProgress_donut_counterclockwise = 2;
    public static final int CountDownCircleProgress_donut_finished_color = 3;
    public static final int CountDownCircleProgress_donut_finished_stroke_width = 4;
    public static final int CountDownCircleProgress_donut_max = 5;
    public static final int CountDownCircleProgress_donut_progress = 6;
    public static final int CountDownCircleProgress_donut_sweep_angle = 7;
    public static final int CountDownCircleProgress_donut_unfinished_color = 8;
    public static final int CountDownCircleProgress_donut_unfinished_stroke_width = 9;
    /**
     * EmptyControlVideo has three attrs, so its indices stop at 2. Its radius is 2, while the same
     * R.attr.radius sits at index 0 in MyTXCloudVideoView, so indices belong to one array and
     * cannot be swapped between arrays.
     */
    public static final int EmptyControlVideo_adjustVideoSize = 0;
    public static final int EmptyControlVideo_backgroundColor = 1;
    public static final int EmptyControlVideo_radius = 2;
    /**
     * The Frame, Linear and Relative content containers each put auto_reset_area,
     * auto_reset_enable and edit_view at 0, 1 and 2, matching their identical arrays.
     */
    public static final int FrameContentContainer_auto_reset_area = 0;
    public static final int FrameContentContainer_auto_reset_enable = 1;
    public static final int FrameContentContainer_edit_view = 2;
    /**
     * GradientTextView indices follow the alphabetical order of its array, which puts endColor at
     * 2 and startColor at 4 rather than side by side.
     */
    public static final int GradientTextView_gradient_animate = 0;
    public static final int GradientTextView_gradient_direction = 1;
    public static final int GradientTextView_gradient_endColor = 2;
    public static final int GradientTextView_gradient_speed = 3;
    public static final int GradientTextView_gradient_startColor = 4;
    /**
     * The eleven HaloHorizontalProgressBar positions run 0 to 10; halo_strokeWidth at 10 is the
     * last valid index into its array.
     */
    public static final int HaloHorizontalProgressBar_halo_bg_color = 0;
    public static final int HaloHorizontalProgressBar_halo_bg_endColor = 1;
    public static final int HaloHorizontalProgressBar_halo_bg_startColor = 2;
    public static final int HaloHorizontalProgressBar_halo_max = 3;
    public static final int HaloHorizontalProgressBar_halo_progress = 4;
    public static final int HaloHorizontalProgressBar_halo_progress_color = 5;
    public static final int HaloHorizontalProgressBar_halo_progress_endColor = 6;
    public static final int HaloHorizontalProgressBar_halo_progress_startColor = 7;
    public static final int HaloHorizontalProgressBar_halo_radius = 8;
    public static final int HaloHorizontalProgressBar_halo_strokeColor = 9;
    public static final int HaloHorizontalProgressBar_halo_strokeWidth = 10;
    /**
     * LabelsView is the widest group, with 21 entries from isIndicator at 0 to wordMargin at 20.
     * Inserting an attr into its array would shift every later index, so these constants would
     * have to be renumbered along with it.
     */
    public static final int LabelsView_isIndicator = 0;
    public static final int LabelsView_isTextBold = 1;
    public static final int LabelsView_labelBackground = 2;
    public static final int LabelsView_labelGravity = 3;
    public static final int LabelsView_labelTextColor = 4;
    public static final int LabelsView_labelTextHeight = 5;
    public static final int LabelsView_labelTextPadding = 6;
    public static final int LabelsView_labelTextPaddingBottom = 7;
    public static final int LabelsView_labelTextPaddingLeft = 8;
    public static final int LabelsView_labelTextPaddingRight = 9;
    public static final int LabelsView_labelTextPaddingTop = 10;
    public static final int LabelsView_labelTextSize = 11;
    public static final int LabelsView_labelTextWidth = 12;
    public static final int LabelsView_lineMargin = 13;
    public static final int LabelsView_maxColumns = 14;
    public static final int LabelsView_maxLines = 15;
    public static final int LabelsView_maxSelect = 16;
    public static final int LabelsView_minSelect = 17;
    public static final int LabelsView_selectType = 18;
    public static final int LabelsView_singleLine = 19;
    public static final int LabelsView_wordMargin = 20;
    public static final int LinearContentContainer_auto_reset_area = 0;
    public static final int LinearContentContainer_auto_reset_enable = 1;
    public static final int LinearContentContainer_edit_view = 2;
    /**
     * MineItemView uses 0 to 17 for its 18 attrs; for example, left_text at 10 picks
     * R.attr.left_text, the eleventh array element.
     */
    public static final int MineItemView_divider_bottom = 0;
    public static final int MineItemView_divider_margin_left = 1;
    public static final int MineItemView_divider_margin_right = 2;
    public static final int MineItemView_divider_top = 3;
    public static final int MineItemView_icon_marginLeft = 4;
    public static final int MineItemView_item_bg = 5;
    public static final int MineItemView_item_height = 6;
    public static final int MineItemView_left_icon = 7;
    public static final int MineItemView_left_icon_marginRight = 8;
    public static final int MineItemView_left_icon_visible = 9;
    public static final int MineItemView_left_text = 10;
    public static final int MineItemView_left_text_color = 11;
    public static final int MineItemView_left_text_size = 12;
    public static final int MineItemView_right_icon = 13;
    public static final int MineItemView_right_text = 14;
    public static final int MineItemView_right_text_color = 15;
    public static final int MineItemView_right_text_hint = 16;
    public static final int MineItemView_right_text_size = 17;
    /**
     * MyTXCloudVideoView holds one attr, so 0 is its only valid index.
     */
    public static final int MyTXCloudVideoView_radius = 0;
    /**
     * PanelSwitchLayout and PanelView use separate small arrays of two and three attrs, each
     * indexed from 0.
     */
    public static final int PanelSwitchLayout_android11KeyboardFeature = 0;
    public static final int PanelSwitchLayout_animationSpeed = 1;
    public static final int PanelView_panel_layout = 0;
    public static final int PanelView_panel_toggle = 1;
    public static final int PanelView_panel_trigger = 2;
    public static final int RelativeContentContainer_auto_reset_area = 0;
    public static final int RelativeContentContainer_auto_reset_enable = 1;
    public static final int RelativeContentContainer_edit_view = 2;
    /**
     * SwitchButton indices cover 0 to 19 for twenty attrs; sb_checked at 3 matches the fourth
     * array element.
     */
    public static final int SwitchButton_sb_background = 0;
    public static final int SwitchButton_sb_border_width = 1;
    public static final int SwitchButton_sb_button_color = 2;
    public static final int SwitchButton_sb_checked = 3;
    public static final int SwitchButton_sb_checked_color = 4;
    public static final int SwitchButton_sb_checkedbutton_color = 5;
    public static final int SwitchButton_sb_checkline_color = 6;
    public static final int SwitchButton_sb_checkline_width = 7;
    public static final int SwitchButton_sb_effect_duration = 8;
    public static final int SwitchButton_sb_enable_effect = 9;
    public static final int SwitchButton_sb_shadow_color = 10;
    public static final int SwitchButton_sb_shadow_effect = 11;
    public static final int SwitchButton_sb_shadow_offset = 12;
    public static final int SwitchButton_sb_shadow_radius = 13;
    public static final int SwitchButton_sb_show_indicator = 14;
    public static final int SwitchButton_sb_uncheck_color = 15;
    public static final int SwitchButton_sb_uncheckbutton_color = 16;
    public static final int SwitchButton_sb_uncheckcircle_color = 17;
    public static final int SwitchButton_sb_uncheckcircle_radius = 18;
    public static final int SwitchButton_sb_uncheckcircle_width = 19;
    /**
     * The arrays list R.attr ids in the same order as the index constants above.
     * CountDownCircleProgress has ten entries, so index 10 would fall outside it.
     */
    public static final int[] CountDownCircleProgress = {R.attr.donut_background_color, R.attr.donut_circle_starting_degree, R.attr.donut_counterclockwise, R.attr.donut_finished_color, R.attr.donut_finished_stroke_width, R.attr.donut_max, R.attr.donut_progress, R.attr.donut_sweep_angle, R.attr.donut_unfinished_color, R.attr.donut_unfinished_stroke_width};
    public static final int[] EmptyControlVideo = {R.attr.adjustVideoSize, R.attr.backgroundColor, R.attr.radius};
    /**
     * The three container arrays hold the same attrs in the same order but are separate arrays, so
     * editing one leaves the other two unchanged.
     */
    public static final int[] FrameContentContainer = {R.attr.auto_reset_area, R.attr.auto_reset_enable, R.attr.edit_view};
    public static final int[] GradientTextView = {R.attr.gradient_animate, R.attr.gradient_direction, R.attr.gradient_endColor, R.attr.gradient_speed, R.attr.gradient_startColor};
    public static final int[] HaloHorizontalProgressBar = {R.attr.halo_bg_color, R.attr.halo_bg_endColor, R.attr.halo_bg_startColor, R.attr.halo_max, R.attr.halo_progress, R.attr.halo_progress_color, R.attr.halo_progress_endColor, R.attr.halo_progress_startColor, R.attr.halo_radius, R.attr.halo_strokeColor, R.attr.halo_strokeWidth};
    /**
     * Each element's position here must equal its LabelsView_ constant; for example,
     * R.attr.lineMargin is element 13, matching LabelsView_lineMargin = 13.
     */
    public static final int[] LabelsView = {R.attr.isIndicator, R.attr.isTextBold, R.attr.labelBackground, R.attr.labelGravity, R.attr.labelTextColor, R.attr.labelTextHeight, R.attr.labelTextPadding, R.attr.labelTextPaddingBottom, R.attr.labelTextPaddingLeft, R.attr.labelTextPaddingRight, R.attr.labelTextPaddingTop, R.attr.labelTextSize, R.attr.labelTextWidth, R.attr.lineMargin, R.attr.maxColumns, R.attr.maxLines, R.attr.maxSelect, R.attr.minSelect, R.attr.selectType, R.attr.singleLine, R.attr.wordMargin};
    public static final int[] LinearContentContainer = {R.attr.auto_reset_area, R.attr.auto_reset_enable, R.attr.edit_view};
    public static final int[] MineItemView = {R.attr.divider_bottom, R.attr.divider_margin_left, R.attr.divider_margin_right, R.attr.divider_top, R.attr.icon_marginLeft, R.attr.item_bg, R.attr.item_height, R.attr.left_icon, R.attr.left_icon_marginRight, R.attr.left_icon_visible, R.attr.left_text, R.attr.left_text_color, R.attr.left_text_size, R.attr.right_icon, R.attr.right_text, R.attr.right_text_color, R.attr.right_text_hint, R.attr.right_text_size};
    /**
     * This single-element array reuses R.attr.radius, which is also at index 2 of
     * EmptyControlVideo.
     */
    public static final int[] MyTXCloudVideoView = {R.attr.radius};
    public static final int[] PanelSwitchLayout = {R.attr.android11KeyboardFeature, R.attr.animationSpeed};
    public static final int[] PanelView = {R.attr.panel_layout, R.attr.panel_toggle, R.attr.panel_trigger};
    public static final int[] RelativeContentContainer = {R.attr.auto_reset_area, R.attr.auto_reset_enable, R.attr.edit_view};
    /**
     * Twenty SwitchButton attrs, placed to match SwitchButton_sb_background at 0 through
     * SwitchButton_sb_uncheckcircle_width at 19.
     */
    public static final int[] SwitchButton = {R.attr.sb_background, R.attr.sb_border_width, R.attr.sb_button_color, R.attr.sb_checked, R.attr.sb_checked_color, R.attr.sb_checkedbutton_color, R.attr.sb_checkline_color, R.attr.sb_checkline_width, R.attr.sb_effect_duration, R.attr.sb_enable_effect, R.attr.sb_shadow_color, R.attr.sb_shadow_effect, R.attr.sb_shadow_offset, R.attr.sb_shadow_radius, R.attr.sb_show_indicator, R.attr.sb_uncheck_color, R.attr.sb_uncheckbutton_color, R.attr.sb_uncheckcircle_color, R.attr.sb_uncheckcircle_radius, R.attr.sb_uncheckcircle_width};

    /**
     * Private constructor; with the class final, the fields are reached only statically.
     */
    private R$styleable() {
    }
}
