/*
 * Declares integer IDs for the app's custom styled attributes, one public static final int per
 * attribute, so layout and view code can name an attribute instead of writing its number. Every
 * value begins with 0x7f04. That is the app package byte 0x7f followed by the type byte 0x04,
 * which all constants here share, and the low 16 bits tell the entries apart. Values rise strictly
 * down the class in the same order as the names compare byte by byte, so no two constants share a
 * value. The private constructor leaves only static access, and the class keeps no state and needs
 * no call order.
 */
package com.zy.pelsatec;

public final class R$attr {
  /**
   * Worked example of the layout: 0x7f04002a splits into package 0x7f, type 0x04 and entry 0x002a,
   * which is 42 in decimal. It is a static final int set from a literal, so it is a compile-time
   * constant that javac copies into every class that reads it. A changed value therefore reaches
   * those classes only after they are recompiled.
   */
  public static final int adjustVideoSize=0x7f04002a;

  /**
   * Each constant is an attribute identifier, not the attribute's value. The value is found at
   * runtime by resolving the ID, for example through Theme.resolveAttribute or a TypedArray.
   */
  public static final int angv_gridSpace=0x7f040041;

  public static final int angv_maxSize=0x7f040042;

  public static final int angv_singleImgRatio=0x7f040043;

  public static final int backgroundColor=0x7f04006b;

  public static final int bgFocus=0x7f04009e;

  public static final int bgNormal=0x7f04009f;

  public static final int border_color=0x7f0400b7;

  public static final int border_width=0x7f0400b8;

  public static final int clickable=0x7f04012d;

  public static final int codeLength=0x7f04013a;

  public static final int codeMargin=0x7f04013b;

  public static final int codeStyle=0x7f04013c;

  public static final int codeTextColor=0x7f04013d;

  public static final int codeTextSize=0x7f04013e;

  /**
   * The corner_ constants run in byte order of their full names. So corner_radius (0x7f0401b4)
   * sits between corner_bottom_right_radius (0x7f0401b1) and corner_top_left_radius (0x7f0401b5),
   * rather than at the start of the group.
   */
  public static final int corner_bottom_left_radius=0x7f0401b0;

  public static final int corner_bottom_right_radius=0x7f0401b1;

  public static final int corner_radius=0x7f0401b4;

  public static final int corner_top_left_radius=0x7f0401b5;

  public static final int corner_top_right_radius=0x7f0401b6;

  public static final int divider_bottom=0x7f0401fb;

  public static final int divider_margin_left=0x7f0401fc;

  public static final int divider_margin_right=0x7f0401fd;

  public static final int divider_top=0x7f0401fe;

  public static final int donut_background_color=0x7f0401ff;

  public static final int donut_circle_starting_degree=0x7f040200;

  public static final int donut_finished_color=0x7f040202;

  public static final int donut_finished_stroke_width=0x7f040203;

  public static final int donut_max=0x7f040204;

  public static final int donut_progress=0x7f040205;

  public static final int donut_sweep_angle=0x7f040206;

  public static final int donut_unfinished_color=0x7f040207;

  public static final int donut_unfinished_stroke_width=0x7f040208;

  public static final int focusContentColor=0x7f0402a4;

  public static final int focusStrokeColor=0x7f0402a5;

  public static final int gradient_animate=0x7f0402bb;

  public static final int gradient_direction=0x7f0402bc;

  public static final int gradient_endColor=0x7f0402bd;

  public static final int gradient_speed=0x7f0402be;

  public static final int gradient_startColor=0x7f0402bf;

  public static final int halo_bg_color=0x7f0402c3;

  public static final int halo_bg_endColor=0x7f0402c4;

  public static final int halo_bg_startColor=0x7f0402c5;

  public static final int halo_max=0x7f0402c6;

  /**
   * halo_progress (0x7f0402c7) sorts before halo_progress_color (0x7f0402c8) because a name that
   * is a prefix of another comes first. The same rule puts hl_shadowHidden before
   * hl_shadowHiddenBottom and hl_strokeColor before hl_strokeColor_true.
   */
  public static final int halo_progress=0x7f0402c7;

  public static final int halo_progress_color=0x7f0402c8;

  public static final int halo_progress_endColor=0x7f0402c9;

  public static final int halo_progress_startColor=0x7f0402ca;

  public static final int halo_radius=0x7f0402cb;

  public static final int halo_strokeColor=0x7f0402cc;

  public static final int halo_strokeWidth=0x7f0402cd;

  public static final int hl_angle=0x7f0402e1;

  public static final int hl_bindTextView=0x7f0402e2;

  public static final int hl_centerColor=0x7f0402e3;

  public static final int hl_cornerRadius=0x7f0402e4;

  public static final int hl_cornerRadius_leftBottom=0x7f0402e5;

  public static final int hl_cornerRadius_leftTop=0x7f0402e6;

  public static final int hl_cornerRadius_rightBottom=0x7f0402e7;

  public static final int hl_cornerRadius_rightTop=0x7f0402e8;

  public static final int hl_endColor=0x7f0402e9;

  public static final int hl_layoutBackground=0x7f0402ea;

  public static final int hl_layoutBackground_clickFalse=0x7f0402eb;

  public static final int hl_layoutBackground_true=0x7f0402ec;

  public static final int hl_shadowColor=0x7f0402ed;

  public static final int hl_shadowHidden=0x7f0402ee;

  public static final int hl_shadowHiddenBottom=0x7f0402ef;

  public static final int hl_shadowHiddenLeft=0x7f0402f0;

  public static final int hl_shadowHiddenRight=0x7f0402f1;

  public static final int hl_shadowHiddenTop=0x7f0402f2;

  public static final int hl_shadowLimit=0x7f0402f3;

  public static final int hl_shadowLimit_default=0x7f0402f4;

  public static final int hl_shadowOffsetX=0x7f0402f5;

  public static final int hl_shadowOffsetY=0x7f0402f6;

  public static final int hl_shadowSymmetry=0x7f0402f7;

  public static final int hl_shapeMode=0x7f0402f8;

  public static final int hl_startColor=0x7f0402f9;

  public static final int hl_strokeColor=0x7f0402fa;

  public static final int hl_strokeColor_true=0x7f0402fb;

  public static final int hl_strokeWith=0x7f0402fc;

  /**
   * Names compare byte by byte, so hl_textColor (0x7f0402fe) and hl_textColor_true (0x7f0402ff)
   * come before hl_text_true (0x7f040300). Uppercase C is 0x43 and the underscore is 0x5f, so
   * "hl_textC" sorts ahead of "hl_text_".
   */
  public static final int hl_text=0x7f0402fd;

  public static final int hl_textColor=0x7f0402fe;

  public static final int hl_textColor_true=0x7f0402ff;

  public static final int hl_text_true=0x7f040300;

  public static final int icon_marginLeft=0x7f040313;

  public static final int imageSrc=0x7f04031c;

  public static final int image_ratio=0x7f04031f;

  public static final int indicatorEndColor=0x7f040327;

  public static final int indicatorMarginBottom=0x7f04032b;

  public static final int indicatorMarginEnd=0x7f04032c;

  public static final int indicatorMarginStart=0x7f04032d;

  public static final int indicatorStartColor=0x7f040330;

  public static final int inner_border_color=0x7f040339;

  public static final int inner_border_width=0x7f04033a;

  /**
   * isTextBold (0x7f04034a) precedes is_circle (0x7f04034d) for the same reason: uppercase letters
   * sort before the underscore, and the underscore sorts before lowercase letters. isBold and
   * isTextBold are separate IDs, each resolved on its own.
   */
  public static final int isBold=0x7f04033f;

  public static final int isIndicator=0x7f040341;

  public static final int isNumber=0x7f040346;

  public static final int isShowPwd=0x7f040348;

  public static final int isTextBold=0x7f04034a;

  public static final int is_circle=0x7f04034d;

  public static final int is_cover_src=0x7f04034e;

  public static final int item_bg=0x7f04036f;

  public static final int item_height=0x7f040370;

  public static final int labelBackground=0x7f04037f;

  public static final int labelGravity=0x7f040381;

  public static final int labelTextColor=0x7f040383;

  public static final int labelTextHeight=0x7f040384;

  public static final int labelTextPadding=0x7f040385;

  public static final int labelTextPaddingBottom=0x7f040386;

  public static final int labelTextPaddingLeft=0x7f040387;

  public static final int labelTextPaddingRight=0x7f040388;

  public static final int labelTextPaddingTop=0x7f040389;

  public static final int labelTextSize=0x7f04038a;

  public static final int labelTextWidth=0x7f04038b;

  public static final int label_visible=0x7f04038d;

  public static final int left_icon=0x7f0403e8;

  public static final int left_icon_marginRight=0x7f0403e9;

  public static final int left_icon_visible=0x7f0403ea;

  public static final int left_text=0x7f0403eb;

  public static final int left_text_color=0x7f0403ec;

  public static final int left_text_size=0x7f0403ed;

  public static final int lineMargin=0x7f0403f7;

  public static final int mainText=0x7f040415;

  public static final int mainTextColor=0x7f040416;

  public static final int mainTextSize=0x7f040417;

  public static final int mask_color=0x7f04041c;

  public static final int maxColumns=0x7f04044e;

  /**
   * maxLines, minHeight, minWidth, singleLine, textColor and textSize share their names with
   * framework attributes, but they carry package byte 0x7f. For example, textColor = 0x7f0406b2 is
   * a different attribute from the framework's android:textColor, whose ID starts with package
   * byte 0x01.
   */
  public static final int maxLines=0x7f040452;

  public static final int maxSelect=0x7f040453;

  public static final int minHeight=0x7f040464;

  public static final int minProgressWidth=0x7f040466;

  public static final int minSelect=0x7f040467;

  public static final int minWidth=0x7f04046a;

  public static final int normalContentColor=0x7f0404b5;

  public static final int normalStrokeColor=0x7f0404b7;

  /**
   * The npv_ group follows the same byte ordering. npv_ShowDivider (0x7f0404c9) precedes
   * npv_ShownCount (0x7f0404ca) because 'D' (0x44) sorts before 'n' (0x6e). npv_MarginStartOfHint
   * precedes npv_MaxValue because 'r' sorts before 'x'.
   */
  public static final int npv_AlternativeHint=0x7f0404b8;

  public static final int npv_AlternativeTextArrayWithMeasureHint=0x7f0404b9;

  public static final int npv_AlternativeTextArrayWithoutMeasureHint=0x7f0404ba;

  public static final int npv_DividerColor=0x7f0404bb;

  public static final int npv_DividerHeight=0x7f0404bc;

  public static final int npv_DividerMarginLeft=0x7f0404bd;

  public static final int npv_DividerMarginRight=0x7f0404be;

  public static final int npv_EmptyItemHint=0x7f0404bf;

  public static final int npv_HintText=0x7f0404c0;

  public static final int npv_ItemPaddingHorizontal=0x7f0404c1;

  public static final int npv_ItemPaddingVertical=0x7f0404c2;

  public static final int npv_MarginEndOfHint=0x7f0404c3;

  public static final int npv_MarginStartOfHint=0x7f0404c4;

  public static final int npv_MaxValue=0x7f0404c5;

  public static final int npv_MinValue=0x7f0404c6;

  public static final int npv_RespondChangeInMainThread=0x7f0404c7;

  public static final int npv_RespondChangeOnDetached=0x7f0404c8;

  public static final int npv_ShowDivider=0x7f0404c9;

  public static final int npv_ShownCount=0x7f0404ca;

  public static final int npv_TextArray=0x7f0404cb;

  public static final int npv_TextColorHint=0x7f0404cc;

  public static final int npv_TextColorNormal=0x7f0404cd;

  public static final int npv_TextColorSelected=0x7f0404ce;

  public static final int npv_TextEllipsize=0x7f0404cf;

  public static final int npv_TextSizeHint=0x7f0404d0;

  public static final int npv_TextSizeNormal=0x7f0404d1;

  public static final int npv_TextSizeSelected=0x7f0404d2;

  public static final int npv_WrapSelectorWheel=0x7f0404d3;

  public static final int oneImageHeight=0x7f0404dd;

  public static final int oneImageWidth=0x7f0404de;

  public static final int progressColor=0x7f040528;

  /**
   * progressColor (0x7f040528) comes directly before pv_alignment (0x7f040529) because 'r' sorts
   * before 'v'. Prefixes do not get numbering ranges of their own; they cluster only because the
   * names share leading characters.
   */
  public static final int pv_alignment=0x7f040529;

  public static final int pv_center_item_position=0x7f04052a;

  public static final int pv_center_text_size=0x7f04052b;

  public static final int pv_disallow_intercept_touch=0x7f04052c;

  public static final int pv_end_color=0x7f04052d;

  public static final int pv_is_circulation=0x7f04052e;

  public static final int pv_item_size=0x7f04052f;

  public static final int pv_orientation=0x7f040530;

  public static final int pv_out_text_size=0x7f040531;

  public static final int pv_start_color=0x7f040532;

  public static final int pv_visible_item_count=0x7f040533;

  public static final int radius=0x7f04053d;

  public static final int ratio=0x7f040550;

  public static final int rcv_bottomLeftRadius=0x7f040551;

  public static final int rcv_bottomRightRadius=0x7f040552;

  public static final int rcv_topLeftRadius=0x7f040553;

  public static final int rcv_topRightRadius=0x7f040554;

  public static final int right_icon=0x7f040563;

  public static final int right_text=0x7f040564;

  public static final int right_text_color=0x7f040565;

  public static final int right_text_hint=0x7f040566;

  public static final int right_text_size=0x7f040567;

  public static final int sapcing=0x7f04056f;

  public static final int sb_background=0x7f040571;

  public static final int sb_border_width=0x7f040572;

  public static final int sb_button_color=0x7f040573;

  public static final int sb_checked=0x7f040574;

  public static final int sb_checked_color=0x7f040575;

  /**
   * sb_checked_color (0x7f040575) precedes sb_checkedbutton_color (0x7f040576) because the
   * underscore, 0x5f, sorts below 'b', 0x62. The same rule puts sb_uncheck_color before
   * sb_uncheckbutton_color.
   */
  public static final int sb_checkedbutton_color=0x7f040576;

  public static final int sb_checkline_color=0x7f040577;

  public static final int sb_checkline_width=0x7f040578;

  public static final int sb_effect_duration=0x7f040579;

  public static final int sb_enable_effect=0x7f04057a;

  public static final int sb_shadow_color=0x7f04057b;

  public static final int sb_shadow_effect=0x7f04057c;

  public static final int sb_shadow_offset=0x7f04057d;

  public static final int sb_shadow_radius=0x7f04057e;

  public static final int sb_show_indicator=0x7f04057f;

  public static final int sb_uncheck_color=0x7f040580;

  public static final int sb_uncheckbutton_color=0x7f040581;

  public static final int sb_uncheckcircle_color=0x7f040582;

  public static final int sb_uncheckcircle_radius=0x7f040583;

  public static final int sb_uncheckcircle_width=0x7f040584;

  public static final int selectType=0x7f040596;

  public static final int singleLine=0x7f0405c9;

  public static final int strokeSize=0x7f04063d;

  public static final int subText=0x7f040642;

  public static final int subTextColor=0x7f040643;

  public static final int subTextSize=0x7f040644;

  public static final int tabTextSize=0x7f040681;

  public static final int textBackground=0x7f0406ad;

  public static final int textColor=0x7f0406b2;

  public static final int textOrientation=0x7f0406c0;

  public static final int textSize=0x7f0406c5;

  public static final int tr_autoLoadMore=0x7f040728;

  /**
   * tr_bottomView (0x7f040729) precedes tr_bottom_height (0x7f04072a) because 'V' is 0x56 and '_'
   * is 0x5f. Likewise tr_head_height precedes tr_headerView because '_' is below 'e'.
   */
  public static final int tr_bottomView=0x7f040729;

  public static final int tr_bottom_height=0x7f04072a;

  public static final int tr_enable_keepIView=0x7f04072b;

  public static final int tr_enable_loadmore=0x7f04072c;

  public static final int tr_enable_overscroll=0x7f04072d;

  public static final int tr_enable_refresh=0x7f04072e;

  public static final int tr_floatRefresh=0x7f04072f;

  public static final int tr_head_height=0x7f040730;

  public static final int tr_headerView=0x7f040731;

  public static final int tr_max_bottom_height=0x7f040732;

  public static final int tr_max_head_height=0x7f040733;

  public static final int tr_overscroll_bottom_show=0x7f040734;

  public static final int tr_overscroll_height=0x7f040735;

  public static final int tr_overscroll_top_show=0x7f040736;

  public static final int tr_pureScrollMode_on=0x7f040737;

  public static final int tr_showLoadingWhenOverScroll=0x7f040738;

  public static final int tr_showRefreshingWhenOverScroll=0x7f040739;

  public static final int tvHeight=0x7f040750;

  public static final int tvWidth=0x7f040751;

  public static final int viewBackground=0x7f04077f;

  /**
   * wordMargin holds the highest value in the class, 0x7f0407b0, whose entry 0x07b0 is 1968 in
   * decimal.
   */
  public static final int wordMargin=0x7f0407b0;

  /**
   * The private constructor blocks instantiation and final blocks subclassing, so the class serves
   * only as a namespace of static constants. These are constant expressions, so they can label
   * switch cases directly.
   */
  private R$attr() {}
}
