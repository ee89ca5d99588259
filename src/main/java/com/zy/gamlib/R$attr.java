/*
 * Maps attribute names to fixed int identifiers so other code can refer to each attribute by name
 * rather than by number. Every field is a static final int set from a literal, which Java treats
 * as a constant and copies into each class that reads it. A changed value here therefore reaches
 * those callers only after they are rebuilt. Values rise strictly in declaration order, so no two
 * names share an identifier. The steps between them are uneven, though, and callers cannot rely on
 * them.
 */
package com.zy.gamlib;

public final class R$attr {
  /**
   * The four avatar_ constants take the consecutive values 2130968678 to 2130968681. Even so, look
   * each one up by its own name, because unrelated values sit on both sides of the group.
   */
  public static final int avatar_padding = 2130968678;

  public static final int avatar_placeholder = 2130968679;

  public static final int avatar_strokeColor = 2130968680;

  public static final int avatar_strokeWidth = 2130968681;

  public static final int clickable = 2130968877;

  /**
   * end_color (2130969162) and hl_endColor (2130969321) are separate identifiers, so the prefix is
   * part of the key. Code that reads one will not see a value stored under the other.
   */
  public static final int end_color = 2130969162;

  /**
   * Starts the hl_ group: 32 constants with unbroken values from 2130969313 (hl_angle) to
   * 2130969344 (hl_text_true).
   */
  public static final int hl_angle = 2130969313;

  public static final int hl_bindTextView = 2130969314;

  public static final int hl_centerColor = 2130969315;

  /**
   * hl_cornerRadius is followed by four per-corner constants, 2130969317 to 2130969320. Each is
   * its own identifier, so setting the general radius does not stand in for any single corner
   * name.
   */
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
   * is_Gradient (2130969420) comes well after hl_text_true (2130969344). The hl_ values cannot be
   * extended by counting upward from the end of that group.
   */
  public static final int is_Gradient = 2130969420;

  /**
   * Starts the npv_ group: 28 constants with unbroken values from 2130969784 (npv_AlternativeHint)
   * to 2130969811 (npv_WrapSelectorWheel).
   */
  public static final int npv_AlternativeHint = 2130969784;

  public static final int npv_AlternativeTextArrayWithMeasureHint = 2130969785;

  public static final int npv_AlternativeTextArrayWithoutMeasureHint = 2130969786;

  public static final int npv_DividerColor = 2130969787;

  public static final int npv_DividerHeight = 2130969788;

  public static final int npv_DividerMarginLeft = 2130969789;

  public static final int npv_DividerMarginRight = 2130969790;

  public static final int npv_EmptyItemHint = 2130969791;

  public static final int npv_HintText = 2130969792;

  public static final int npv_ItemPaddingHorizontal = 2130969793;

  public static final int npv_ItemPaddingVertical = 2130969794;

  public static final int npv_MarginEndOfHint = 2130969795;

  public static final int npv_MarginStartOfHint = 2130969796;

  public static final int npv_MaxValue = 2130969797;

  public static final int npv_MinValue = 2130969798;

  public static final int npv_RespondChangeInMainThread = 2130969799;

  public static final int npv_RespondChangeOnDetached = 2130969800;

  public static final int npv_ShowDivider = 2130969801;

  public static final int npv_ShownCount = 2130969802;

  public static final int npv_TextArray = 2130969803;

  public static final int npv_TextColorHint = 2130969804;

  public static final int npv_TextColorNormal = 2130969805;

  public static final int npv_TextColorSelected = 2130969806;

  public static final int npv_TextEllipsize = 2130969807;

  public static final int npv_TextSizeHint = 2130969808;

  public static final int npv_TextSizeNormal = 2130969809;

  public static final int npv_TextSizeSelected = 2130969810;

  public static final int npv_WrapSelectorWheel = 2130969811;

  public static final int radius_backgroundColor = 2130969918;

  public static final int radius_borderColor = 2130969919;

  public static final int radius_borderWidth = 2130969920;

  /**
   * The radius_ group has a hole here. radius_borderWidth is 2130969920 but radius_center_position
   * is 2130969922, so adding 1 to one identifier does not give the next name's value.
   */
  public static final int radius_center_position = 2130969922;

  /**
   * radius_cornerRadius is 2130969923, and its four per-corner constants follow as 2130969924 to
   * 2130969927.
   */
  public static final int radius_cornerRadius = 2130969923;

  public static final int radius_corner_bottom_left = 2130969924;

  public static final int radius_corner_bottom_right = 2130969925;

  public static final int radius_corner_top_left = 2130969926;

  public static final int radius_corner_top_right = 2130969927;

  public static final int radius_endColor = 2130969928;

  public static final int radius_gradientAngle = 2130969929;

  public static final int radius_startColor = 2130969930;

  public static final int radius_typeface = 2130969931;

  /**
   * start_color (2130970157) is a different identifier from hl_startColor (2130969337) and
   * radius_startColor (2130969930). The same is true of stroke_color against avatar_strokeColor
   * and hl_strokeColor.
   */
  public static final int start_color = 2130970157;

  public static final int stroke_color = 2130970175;

  public static final int stroke_width = 2130970176;

  /**
   * The three tl_divider_ values run 2130970359 to 2130970361. The values then jump to 2130970370
   * at tl_indicator_color, and from there the rest of the tl_ group is unbroken up to 2130970392.
   */
  public static final int tl_divider_color = 2130970359;

  public static final int tl_divider_padding = 2130970360;

  public static final int tl_divider_width = 2130970361;

  public static final int tl_indicator_color = 2130970370;

  public static final int tl_indicator_corner_radius = 2130970371;

  public static final int tl_indicator_gravity = 2130970372;

  public static final int tl_indicator_height = 2130970373;

  public static final int tl_indicator_margin_bottom = 2130970374;

  public static final int tl_indicator_margin_left = 2130970375;

  public static final int tl_indicator_margin_right = 2130970376;

  public static final int tl_indicator_margin_top = 2130970377;

  public static final int tl_indicator_style = 2130970378;

  public static final int tl_indicator_width = 2130970379;

  public static final int tl_indicator_width_equal_title = 2130970380;

  public static final int tl_selectTextSize = 2130970381;

  public static final int tl_tab_padding = 2130970382;

  public static final int tl_tab_space_equal = 2130970383;

  public static final int tl_tab_width = 2130970384;

  public static final int tl_textAllCaps = 2130970385;

  public static final int tl_textBold = 2130970386;

  public static final int tl_textSelectColor = 2130970387;

  public static final int tl_textUnselectColor = 2130970388;

  public static final int tl_textsize = 2130970389;

  public static final int tl_underline_color = 2130970390;

  public static final int tl_underline_gravity = 2130970391;

  public static final int tl_underline_height = 2130970392;

  /**
   * The 17 verify_code_ constants run unbroken from 2130970476 to 2130970492. They are the highest
   * values in this holder.
   */
  public static final int verify_code_background = 2130970476;

  public static final int verify_code_cursor_color = 2130970477;

  public static final int verify_code_cursor_height = 2130970478;

  public static final int verify_code_cursor_width = 2130970479;

  public static final int verify_code_foucs_background = 2130970480;

  public static final int verify_code_height = 2130970481;

  public static final int verify_code_inputType = 2130970482;

  public static final int verify_code_number = 2130970483;

  public static final int verify_code_spacing = 2130970484;

  public static final int verify_code_text_color = 2130970485;

  public static final int verify_code_text_size = 2130970486;

  public static final int verify_code_text_style = 2130970487;

  public static final int verify_code_underline_default_color = 2130970488;

  public static final int verify_code_underline_focus_color = 2130970489;

  public static final int verify_code_underline_height = 2130970490;

  public static final int verify_code_underline_show = 2130970491;

  public static final int verify_code_width = 2130970492;

  /**
   * The constructor is private and empty, so nothing outside can create an instance. Together with
   * final, that leaves the class as a namespace for its static fields only.
   */
  private R$attr() {
  }
}
