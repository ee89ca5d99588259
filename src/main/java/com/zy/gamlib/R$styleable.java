/*
 * Pairs seven arrays of attribute identifiers with int constants that give each attribute's
 * position inside its array. In the Android resource convention that this class name follows, a
 * view passes an array such as AvatarPanel to obtainStyledAttributes, then reads each value from
 * the returned TypedArray at the matching constant, for example AvatarPanel_avatar_strokeColor.
 * The class holds no state beyond these constants and cannot be instantiated.
 */
package com.zy.gamlib;

/**
 * All members are static and are reached only through their constant names, so an array and its
 * index constants must always change together.
 */
public final class R$styleable {
    /**
     * Four entries, so the AvatarPanel_ indices below run from 0 to 3; each index picks one slot,
     * for example index 2 picks 2130968680, the third element.
     */
    public static final int[] AvatarPanel = new int[]{2130968678, 2130968679, 2130968680, 2130968681};
    /**
     * An index is only meaningful against the array whose name it carries; using it with a
     * different array, say NumberPickerView, silently reads whatever attribute sits at that
     * position there.
     */
    public static final int AvatarPanel_avatar_padding = 0;
    public static final int AvatarPanel_avatar_placeholder = 1;
    public static final int AvatarPanel_avatar_strokeColor = 2;
    public static final int AvatarPanel_avatar_strokeWidth = 3;
    /**
     * Twenty-eight consecutive values, 2130969784 through 2130969811, matched one to one by
     * indices 0 through 27; the order of the constants must track this array exactly, or a lookup
     * returns the neighbouring attribute.
     */
    public static final int[] NumberPickerView = new int[]{2130969784, 2130969785, 2130969786, 2130969787, 2130969788, 2130969789, 2130969790, 2130969791, 2130969792, 2130969793, 2130969794, 2130969795, 2130969796, 2130969797, 2130969798, 2130969799, 2130969800, 2130969801, 2130969802, 2130969803, 2130969804, 2130969805, 2130969806, 2130969807, 2130969808, 2130969809, 2130969810, 2130969811};
    public static final int NumberPickerView_npv_AlternativeHint = 0;
    public static final int NumberPickerView_npv_AlternativeTextArrayWithMeasureHint = 1;
    public static final int NumberPickerView_npv_AlternativeTextArrayWithoutMeasureHint = 2;
    public static final int NumberPickerView_npv_DividerColor = 3;
    public static final int NumberPickerView_npv_DividerHeight = 4;
    public static final int NumberPickerView_npv_DividerMarginLeft = 5;
    public static final int NumberPickerView_npv_DividerMarginRight = 6;
    public static final int NumberPickerView_npv_EmptyItemHint = 7;
    public static final int NumberPickerView_npv_HintText = 8;
    public static final int NumberPickerView_npv_ItemPaddingHorizontal = 9;
    public static final int NumberPickerView_npv_ItemPaddingVertical = 10;
    public static final int NumberPickerView_npv_MarginEndOfHint = 11;
    public static final int NumberPickerView_npv_MarginStartOfHint = 12;
    /**
     * MaxValue is 13 and MinValue is 14, so positions follow the listed order of the attributes
     * rather than any pairing of minimum before maximum.
     */
    public static final int NumberPickerView_npv_MaxValue = 13;
    public static final int NumberPickerView_npv_MinValue = 14;
    /**
     * Every later index depends on the ones before it: inserting an attribute in the middle of the
     * array would shift all following positions by one, and every constant after it would then
     * have to move too.
     */
    public static final int NumberPickerView_npv_RespondChangeInMainThread = 15;
    public static final int NumberPickerView_npv_RespondChangeOnDetached = 16;
    public static final int NumberPickerView_npv_ShowDivider = 17;
    public static final int NumberPickerView_npv_ShownCount = 18;
    public static final int NumberPickerView_npv_TextArray = 19;
    public static final int NumberPickerView_npv_TextColorHint = 20;
    public static final int NumberPickerView_npv_TextColorNormal = 21;
    public static final int NumberPickerView_npv_TextColorSelected = 22;
    public static final int NumberPickerView_npv_TextEllipsize = 23;
    public static final int NumberPickerView_npv_TextSizeHint = 24;
    public static final int NumberPickerView_npv_TextSizeNormal = 25;
    public static final int NumberPickerView_npv_TextSizeSelected = 26;
    public static final int NumberPickerView_npv_WrapSelectorWheel = 27;
    /**
     * Fourteen entries for indices 0 to 13; as in the other arrays, the values rise strictly from
     * first to last.
     */
    public static final int[] RadiusTextView = new int[]{2130969918, 2130969919, 2130969920, 2130969921, 2130969922, 2130969923, 2130969924, 2130969925, 2130969926, 2130969927, 2130969928, 2130969929, 2130969930, 2130969931};
    public static final int RadiusTextView_radius_backgroundColor = 0;
    public static final int RadiusTextView_radius_borderColor = 1;
    public static final int RadiusTextView_radius_borderWidth = 2;
    public static final int RadiusTextView_radius_centerColor = 3;
    public static final int RadiusTextView_radius_center_position = 4;
    public static final int RadiusTextView_radius_cornerRadius = 5;
    public static final int RadiusTextView_radius_corner_bottom_left = 6;
    public static final int RadiusTextView_radius_corner_bottom_right = 7;
    public static final int RadiusTextView_radius_corner_top_left = 8;
    public static final int RadiusTextView_radius_corner_top_right = 9;
    public static final int RadiusTextView_radius_endColor = 10;
    public static final int RadiusTextView_radius_gradientAngle = 11;
    public static final int RadiusTextView_radius_startColor = 12;
    public static final int RadiusTextView_radius_typeface = 13;
    /**
     * Thirty-three entries: the first value, 2130968877, stands apart from the unbroken run
     * 2130969313 to 2130969344 that fills positions 1 through 32.
     */
    public static final int[] ShadowLayout = new int[]{2130968877, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344};
    /**
     * Index 0 reads that first, separate value, while every hl_ constant from 1 to 32 lands inside
     * the contiguous run, so hl_angle at 1 reads 2130969313.
     */
    public static final int ShadowLayout_clickable = 0;
    public static final int ShadowLayout_hl_angle = 1;
    public static final int ShadowLayout_hl_bindTextView = 2;
    public static final int ShadowLayout_hl_centerColor = 3;
    public static final int ShadowLayout_hl_cornerRadius = 4;
    public static final int ShadowLayout_hl_cornerRadius_leftBottom = 5;
    public static final int ShadowLayout_hl_cornerRadius_leftTop = 6;
    public static final int ShadowLayout_hl_cornerRadius_rightBottom = 7;
    public static final int ShadowLayout_hl_cornerRadius_rightTop = 8;
    public static final int ShadowLayout_hl_endColor = 9;
    public static final int ShadowLayout_hl_layoutBackground = 10;
    public static final int ShadowLayout_hl_layoutBackground_clickFalse = 11;
    public static final int ShadowLayout_hl_layoutBackground_true = 12;
    public static final int ShadowLayout_hl_shadowColor = 13;
    public static final int ShadowLayout_hl_shadowHidden = 14;
    public static final int ShadowLayout_hl_shadowHiddenBottom = 15;
    public static final int ShadowLayout_hl_shadowHiddenLeft = 16;
    public static final int ShadowLayout_hl_shadowHiddenRight = 17;
    public static final int ShadowLayout_hl_shadowHiddenTop = 18;
    public static final int ShadowLayout_hl_shadowLimit = 19;
    public static final int ShadowLayout_hl_shadowLimit_default = 20;
    public static final int ShadowLayout_hl_shadowOffsetX = 21;
    public static final int ShadowLayout_hl_shadowOffsetY = 22;
    public static final int ShadowLayout_hl_shadowSymmetry = 23;
    public static final int ShadowLayout_hl_shapeMode = 24;
    public static final int ShadowLayout_hl_startColor = 25;
    public static final int ShadowLayout_hl_strokeColor = 26;
    public static final int ShadowLayout_hl_strokeColor_true = 27;
    public static final int ShadowLayout_hl_strokeWith = 28;
    public static final int ShadowLayout_hl_text = 29;
    public static final int ShadowLayout_hl_textColor = 30;
    public static final int ShadowLayout_hl_textColor_true = 31;
    public static final int ShadowLayout_hl_text_true = 32;
    /**
     * Twenty-six entries with a gap: positions 0 to 2 hold 2130970359 to 2130970361 and position 3
     * jumps to 2130970370, so an identifier cannot be found by adding an index to the first value.
     */
    public static final int[] SlidingTabLayout = new int[]{2130970359, 2130970360, 2130970361, 2130970370, 2130970371, 2130970372, 2130970373, 2130970374, 2130970375, 2130970376, 2130970377, 2130970378, 2130970379, 2130970380, 2130970381, 2130970382, 2130970383, 2130970384, 2130970385, 2130970386, 2130970387, 2130970388, 2130970389, 2130970390, 2130970391, 2130970392};
    public static final int SlidingTabLayout_tl_divider_color = 0;
    public static final int SlidingTabLayout_tl_divider_padding = 1;
    public static final int SlidingTabLayout_tl_divider_width = 2;
    /**
     * Worked example of the gap: index 3 is only one past index 2, yet the values differ by 9,
     * because 2130970370 minus 2130970361 is 9; the run then continues unbroken up to 2130970392
     * at index 25.
     */
    public static final int SlidingTabLayout_tl_indicator_color = 3;
    public static final int SlidingTabLayout_tl_indicator_corner_radius = 4;
    public static final int SlidingTabLayout_tl_indicator_gravity = 5;
    public static final int SlidingTabLayout_tl_indicator_height = 6;
    public static final int SlidingTabLayout_tl_indicator_margin_bottom = 7;
    public static final int SlidingTabLayout_tl_indicator_margin_left = 8;
    public static final int SlidingTabLayout_tl_indicator_margin_right = 9;
    public static final int SlidingTabLayout_tl_indicator_margin_top = 10;
    public static final int SlidingTabLayout_tl_indicator_style = 11;
    public static final int SlidingTabLayout_tl_indicator_width = 12;
    public static final int SlidingTabLayout_tl_indicator_width_equal_title = 13;
    public static final int SlidingTabLayout_tl_selectTextSize = 14;
    public static final int SlidingTabLayout_tl_tab_padding = 15;
    public static final int SlidingTabLayout_tl_tab_space_equal = 16;
    public static final int SlidingTabLayout_tl_tab_width = 17;
    public static final int SlidingTabLayout_tl_textAllCaps = 18;
    public static final int SlidingTabLayout_tl_textBold = 19;
    public static final int SlidingTabLayout_tl_textSelectColor = 20;
    public static final int SlidingTabLayout_tl_textUnselectColor = 21;
    public static final int SlidingTabLayout_tl_textsize = 22;
    public static final int SlidingTabLayout_tl_underline_color = 23;
    public static final int SlidingTabLayout_tl_underline_gravity = 24;
    public static final int SlidingTabLayout_tl_underline_height = 25;
    /**
     * Five entries whose values are not consecutive, so each one can only be reached by its
     * position, never computed from a neighbour.
     */
    public static final int[] StrokeTextView = new int[]{2130969162, 2130969420, 2130970157, 2130970175, 2130970176};
    /**
     * Position 0 pairs with 2130969162, and position 4, StrokeTextView_stroke_width, pairs with
     * 2130970176, the last and largest element.
     */
    public static final int StrokeTextView_end_color = 0;
    public static final int StrokeTextView_is_Gradient = 1;
    public static final int StrokeTextView_start_color = 2;
    public static final int StrokeTextView_stroke_color = 3;
    public static final int StrokeTextView_stroke_width = 4;
    /**
     * Seventeen consecutive values from 2130970476 to 2130970492, covered by indices 0 through 16.
     */
    public static final int[] VerifyCodeView = new int[]{2130970476, 2130970477, 2130970478, 2130970479, 2130970480, 2130970481, 2130970482, 2130970483, 2130970484, 2130970485, 2130970486, 2130970487, 2130970488, 2130970489, 2130970490, 2130970491, 2130970492};
    public static final int VerifyCodeView_verify_code_background = 0;
    public static final int VerifyCodeView_verify_code_cursor_color = 1;
    public static final int VerifyCodeView_verify_code_cursor_height = 2;
    public static final int VerifyCodeView_verify_code_cursor_width = 3;
    public static final int VerifyCodeView_verify_code_foucs_background = 4;
    public static final int VerifyCodeView_verify_code_height = 5;
    public static final int VerifyCodeView_verify_code_inputType = 6;
    /**
     * Index 7 reads 2130970483, the eighth element, since the run starts at 2130970476 and adds
     * one per position.
     */
    public static final int VerifyCodeView_verify_code_number = 7;
    public static final int VerifyCodeView_verify_code_spacing = 8;
    public static final int VerifyCodeView_verify_code_text_color = 9;
    public static final int VerifyCodeView_verify_code_text_size = 10;
    public static final int VerifyCodeView_verify_code_text_style = 11;
    public static final int VerifyCodeView_verify_code_underline_default_color = 12;
    public static final int VerifyCodeView_verify_code_underline_focus_color = 13;
    public static final int VerifyCodeView_verify_code_underline_height = 14;
    public static final int VerifyCodeView_verify_code_underline_show = 15;
    /**
     * Index 16 is the last valid position; any index of 17 or more would fall outside this array.
     */
    public static final int VerifyCodeView_verify_code_width = 16;

    /**
     * An empty private constructor blocks instances from outside the class; every member is a
     * static constant read directly through the class name.
     */
    private R$styleable() {
    }
}
