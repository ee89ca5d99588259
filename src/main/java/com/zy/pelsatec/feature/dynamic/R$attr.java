/*
 * Holds int constants for named attributes, mostly grouped by name prefixes such as donut_, halo_,
 * hl_, npv_, pv_, sb_ and tr_, with values from 2130968618 (adjustVideoSize) to 2130970495
 * (viewBackground). The declarations are not sorted, but each value rises with its name in
 * character-code order: uppercase letters come before the underscore, and the underscore comes
 * before lowercase letters. Each field is a compile-time constant, so Java copies its value into
 * every class that reads it, and a changed value here reaches callers only after they are
 * recompiled.
 */
package com.zy.pelsatec.feature.dynamic;

public final class R$attr {
    /**
     * backgroundColor (2130968683) falls after angv_singleImgRatio (2130968643) and before bgFocus
     * (2130968734), matching where its name sorts between them.
     */
    public static final int backgroundColor = 2130968683;
    public static final int clickable = 2130968877;
    /**
     * The five code-prefixed constants run consecutively from codeLength (2130968890) to
     * codeTextSize (2130968894), so no other name here sorts between them.
     */
    public static final int codeLength = 2130968890;
    public static final int codeMargin = 2130968891;
    public static final int codeStyle = 2130968892;
    public static final int codeTextColor = 2130968893;
    public static final int codeTextSize = 2130968894;
    /**
     * The donut_ values rise in name order from 2130969087 to 2130969096 but are not gapless:
     * after donut_circle_starting_degree (2130969088) the next value is 2130969090, and no
     * constant here holds 2130969089.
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
    /**
     * The five gradient_ values are consecutive, 2130969275 to 2130969279, in the order animate,
     * direction, endColor, speed, startColor.
     */
    public static final int gradient_animate = 2130969275;
    public static final int gradient_direction = 2130969276;
    public static final int gradient_endColor = 2130969277;
    public static final int gradient_speed = 2130969278;
    public static final int gradient_startColor = 2130969279;
    /**
     * The eleven halo_ values run consecutively from 2130969283 to 2130969293. halo_progress
     * (2130969287) precedes halo_progress_color (2130969288) because a name sorts before any
     * longer name that starts with it.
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
    /**
     * The 32 hl_ constants fill 2130969313 to 2130969344 without a gap. hl_textColor (2130969342)
     * and hl_textColor_true (2130969343) both come before hl_text_true (2130969344), since 'C'
     * sorts below '_'.
     */
    public static final int hl_angle = 2130969313;
    public static final int hl_bindTextView = 2130969314;
    public static final int hl_centerColor = 2130969315;
    public static final int hl_cornerRadius = 2130969316;
    public static final int hl_cornerRadius_leftBottom = 2130969317;
    public static final int hl_cornerRadius_leftTop = 2130969318;
    public static final int hl_cornerRadius_rightBottom = 2130969319;
    public static final int hl_cornerRadius_rightTop = 2130969320;
    public static final int hl_endColor = 2130969321;
    public static final int hl_layoutBackground = 2130969322;
    public static final int hl_layoutBackground_clickFalse = 2130969323;
    public static final int hl_layoutBackground_true = 2130969324;
    public static final int hl_shadowColor = 2130969325;
    public static final int hl_shadowHidden = 2130969326;
    public static final int hl_shadowHiddenBottom = 2130969327;
    public static final int hl_shadowHiddenLeft = 2130969328;
    public static final int hl_shadowHiddenRight = 2130969329;
    public static final int hl_shadowHiddenTop = 2130969330;
    public static final int hl_shadowLimit = 2130969331;
    public static final int hl_shadowLimit_default = 2130969332;
    public static final int hl_shadowOffsetX = 2130969333;
    public static final int hl_shadowOffsetY = 2130969334;
    public static final int hl_shadowSymmetry = 2130969335;
    public static final int hl_shapeMode = 2130969336;
    public static final int hl_startColor = 2130969337;
    public static final int hl_strokeColor = 2130969338;
    public static final int hl_strokeColor_true = 2130969339;
    public static final int hl_strokeWith = 2130969340;
    public static final int hl_text = 2130969341;
    public static final int hl_textColor = 2130969342;
    public static final int hl_textColor_true = 2130969343;
    public static final int hl_text_true = 2130969344;
    /**
     * isNumber (2130969414) belongs to the is-prefixed names, which are scattered through the
     * declarations but still follow name order by value.
     */
    public static final int isNumber = 2130969414;
    public static final int label_visible = 2130969485;
    /**
     * Declaration order does not follow value order here: minProgressWidth (2130969702) is
     * declared before mainText (2130969621), and minHeight (2130969700) and minWidth (2130969706)
     * sit on either side of it in value.
     */
    public static final int minProgressWidth = 2130969702;
    public static final int mainText = 2130969621;
    public static final int mainTextColor = 2130969622;
    public static final int mainTextSize = 2130969623;
    public static final int minWidth = 2130969706;
    public static final int progressColor = 2130969896;
    public static final int radius = 2130969917;
    public static final int sapcing = 2130969967;
    public static final int subTextColor = 2130970179;
    /**
     * isBold (2130969407) sorts below isNumber (2130969414) and isShowPwd (2130969416), while
     * is_circle (2130969421) follows all three because the underscore comes after capital letters.
     */
    public static final int isBold = 2130969407;
    public static final int strokeSize = 2130970173;
    public static final int subText = 2130970178;
    public static final int minHeight = 2130969700;
    public static final int tvHeight = 2130970448;
    public static final int tvWidth = 2130970449;
    public static final int viewBackground = 2130970495;
    public static final int subTextSize = 2130970180;
    public static final int isShowPwd = 2130969416;
    public static final int name = 2130969767;
    public static final int normalStrokeColor = 2130969783;
    /**
     * focusStrokeColor (2130969253) is one above focusContentColor (2130969252) even though it is
     * declared first; normalStrokeColor (2130969783) and normalContentColor (2130969781) show the
     * same reversal.
     */
    public static final int focusStrokeColor = 2130969253;
    public static final int item_height = 2130969456;
    public static final int normalContentColor = 2130969781;
    public static final int focusContentColor = 2130969252;
    /**
     * indicatorStartColor (2130969392) and indicatorEndColor (2130969383) bracket the three
     * indicatorMargin constants (2130969387 to 2130969389), matching the name order End, Margin,
     * Start.
     */
    public static final int indicatorStartColor = 2130969392;
    public static final int indicatorEndColor = 2130969383;
    public static final int adjustVideoSize = 2130968618;
    /**
     * corner_radius (2130969012) lies between the bottom pair (2130969008, 2130969009) and the top
     * pair (2130969013, 2130969014), as "radius" sorts between "bottom" and "top".
     */
    public static final int corner_bottom_left_radius = 2130969008;
    public static final int corner_bottom_right_radius = 2130969009;
    public static final int corner_radius = 2130969012;
    public static final int corner_top_left_radius = 2130969013;
    public static final int corner_top_right_radius = 2130969014;
    /**
     * The four divider_ values are consecutive, 2130969083 to 2130969086: bottom, margin_left,
     * margin_right, top.
     */
    public static final int divider_bottom = 2130969083;
    public static final int divider_margin_left = 2130969084;
    public static final int divider_margin_right = 2130969085;
    public static final int divider_top = 2130969086;
    public static final int item_bg = 2130969455;
    public static final int left_icon_visible = 2130969578;
    public static final int indicatorMarginBottom = 2130969387;
    public static final int indicatorMarginStart = 2130969389;
    public static final int indicatorMarginEnd = 2130969388;
    public static final int inner_border_color = 2130969401;
    public static final int inner_border_width = 2130969402;
    public static final int border_color = 2130968759;
    public static final int border_width = 2130968760;
    /**
     * oneImageWidth (2130969822) is declared before oneImageHeight (2130969821) but holds the
     * higher value.
     */
    public static final int oneImageWidth = 2130969822;
    public static final int tabTextSize = 2130970241;
    public static final int oneImageHeight = 2130969821;
    /**
     * ratio (2130969936) is directly followed by the four rcv_ corner constants, 2130969937 to
     * 2130969940, ordered bottomLeft, bottomRight, topLeft, topRight.
     */
    public static final int ratio = 2130969936;
    public static final int rcv_bottomLeftRadius = 2130969937;
    public static final int rcv_bottomRightRadius = 2130969938;
    public static final int rcv_topLeftRadius = 2130969939;
    public static final int rcv_topRightRadius = 2130969940;
    /**
     * The eleven pv_ values run consecutively from 2130969897 to 2130969907, with progressColor
     * (2130969896) immediately below them.
     */
    public static final int pv_alignment = 2130969897;
    public static final int pv_center_item_position = 2130969898;
    public static final int pv_center_text_size = 2130969899;
    public static final int pv_disallow_intercept_touch = 2130969900;
    public static final int pv_end_color = 2130969901;
    public static final int pv_is_circulation = 2130969902;
    public static final int pv_item_size = 2130969903;
    public static final int pv_orientation = 2130969904;
    public static final int pv_out_text_size = 2130969905;
    public static final int pv_start_color = 2130969906;
    public static final int pv_visible_item_count = 2130969907;
    /**
     * The 28 npv_ constants occupy 2130969784 to 2130969811 without a gap, although they are
     * declared out of order. For example, npv_MaxValue is 2130969797 and npv_MinValue is
     * 2130969798, and npv_ShowDivider (2130969801) precedes npv_ShownCount (2130969802) since 'D'
     * sorts below 'n'.
     */
    public static final int npv_AlternativeHint = 2130969784;
    public static final int npv_AlternativeTextArrayWithMeasureHint = 2130969785;
    public static final int npv_AlternativeTextArrayWithoutMeasureHint = 2130969786;
    public static final int npv_EmptyItemHint = 2130969791;
    public static final int npv_HintText = 2130969792;
    public static final int npv_MinValue = 2130969798;
    public static final int npv_ShowDivider = 2130969801;
    public static final int npv_TextColorHint = 2130969804;
    public static final int npv_TextColorSelected = 2130969806;
    public static final int npv_TextSizeNormal = 2130969809;
    public static final int npv_TextSizeSelected = 2130969810;
    public static final int npv_MaxValue = 2130969797;
    public static final int npv_DividerColor = 2130969787;
    public static final int npv_RespondChangeInMainThread = 2130969799;
    public static final int npv_RespondChangeOnDetached = 2130969800;
    public static final int npv_WrapSelectorWheel = 2130969811;
    public static final int npv_DividerHeight = 2130969788;
    public static final int npv_DividerMarginLeft = 2130969789;
    public static final int npv_ItemPaddingHorizontal = 2130969793;
    public static final int npv_ItemPaddingVertical = 2130969794;
    public static final int npv_MarginEndOfHint = 2130969795;
    public static final int npv_MarginStartOfHint = 2130969796;
    public static final int npv_ShownCount = 2130969802;
    public static final int npv_TextArray = 2130969803;
    public static final int npv_TextColorNormal = 2130969805;
    public static final int npv_TextSizeHint = 2130969808;
    public static final int npv_DividerMarginRight = 2130969790;
    public static final int npv_TextEllipsize = 2130969807;
    public static final int is_circle = 2130969421;
    public static final int is_cover_src = 2130969422;
    /**
     * left_icon (2130969576), left_icon_marginRight (2130969577) and left_icon_visible
     * (2130969578, declared further up) are consecutive, followed by the three left_text values,
     * 2130969579 to 2130969581.
     */
    public static final int left_icon = 2130969576;
    public static final int left_icon_marginRight = 2130969577;
    public static final int left_text = 2130969579;
    public static final int left_text_color = 2130969580;
    public static final int left_text_size = 2130969581;
    /**
     * The five right_ values are consecutive, 2130969955 to 2130969959.
     */
    public static final int right_icon = 2130969955;
    public static final int right_text = 2130969956;
    public static final int right_text_color = 2130969957;
    public static final int right_text_hint = 2130969958;
    public static final int right_text_size = 2130969959;
    public static final int icon_marginLeft = 2130969363;
    public static final int mask_color = 2130969628;
    public static final int angv_gridSpace = 2130968641;
    public static final int angv_maxSize = 2130968642;
    public static final int angv_singleImgRatio = 2130968643;
    /**
     * image_ratio (2130969375) is above imageSrc (2130969372), consistent with 'S' sorting below
     * '_'.
     */
    public static final int image_ratio = 2130969375;
    public static final int imageSrc = 2130969372;
    /**
     * The eighteen tr_ values fill 2130970408 to 2130970425. tr_bottomView (2130970409) comes
     * before tr_bottom_height (2130970410) because 'V' sorts below '_'.
     */
    public static final int tr_autoLoadMore = 2130970408;
    public static final int tr_bottomView = 2130970409;
    public static final int tr_bottom_height = 2130970410;
    public static final int tr_enable_keepIView = 2130970411;
    public static final int tr_enable_loadmore = 2130970412;
    public static final int tr_enable_overscroll = 2130970413;
    public static final int tr_enable_refresh = 2130970414;
    public static final int tr_floatRefresh = 2130970415;
    public static final int tr_head_height = 2130970416;
    public static final int tr_headerView = 2130970417;
    public static final int tr_max_bottom_height = 2130970418;
    public static final int tr_max_head_height = 2130970419;
    public static final int tr_overscroll_bottom_show = 2130970420;
    public static final int tr_overscroll_height = 2130970421;
    public static final int tr_overscroll_top_show = 2130970422;
    public static final int tr_pureScrollMode_on = 2130970423;
    public static final int tr_showLoadingWhenOverScroll = 2130970424;
    public static final int tr_showRefreshingWhenOverScroll = 2130970425;
    /**
     * The text-prefixed values are not contiguous: 2130970285, 2130970290, 2130970304 and
     * 2130970309.
     */
    public static final int textBackground = 2130970285;
    public static final int textColor = 2130970290;
    public static final int textOrientation = 2130970304;
    public static final int bgFocus = 2130968734;
    public static final int bgNormal = 2130968735;
    public static final int value = 2130970474;
    public static final int textSize = 2130970309;
    /**
     * The twenty sb_ values fill 2130969969 to 2130969988. sb_checked, sb_checked_color and
     * sb_checkedbutton_color take 2130969972, 2130969973 and 2130969974, since '_' sorts below
     * 'b'.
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

    /**
     * As the only constructor is private, the class serves purely as a holder for the constants.
     */
    private R$attr() {
    }
}
