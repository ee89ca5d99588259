package com.tencent.qcloud.tuikit.tuigift;

public final class R {
  private R() {}

  public static final class anim {
    public static final int gift_in = 2130772010;

    public static final int gift_out = 2130772011;

    private anim() {}
  }

  public static final class attr {
    public static final int animLength = 2130968644;

    public static final int animLengthRand = 2130968645;

    public static final int anim_duration = 2130968646;

    public static final int bezierFactor = 2130968733;

    public static final int cover_color = 2130969022;

    public static final int donut_background_color = 2130969087;

    public static final int donut_circle_starting_degree = 2130969088;

    public static final int donut_counterclockwise = 2130969089;

    public static final int donut_finished_color = 2130969090;

    public static final int donut_finished_stroke_width = 2130969091;

    public static final int donut_max = 2130969092;

    public static final int donut_progress = 2130969093;

    public static final int donut_sweep_angle = 2130969094;

    public static final int donut_unfinished_color = 2130969095;

    public static final int donut_unfinished_stroke_width = 2130969096;

    public static final int foreground = 2130969268;

    public static final int heart_height = 2130969296;

    public static final int heart_width = 2130969297;

    public static final int initX = 2130969393;

    public static final int initY = 2130969394;

    public static final int innerShadowColor = 2130969397;

    public static final int innerShadowDx = 2130969398;

    public static final int innerShadowDy = 2130969399;

    public static final int innerShadowRadius = 2130969400;

    public static final int left_bottom_radius = 2130969575;

    public static final int left_top_radius = 2130969583;

    public static final int outerShadowColor = 2130969828;

    public static final int outerShadowDx = 2130969829;

    public static final int outerShadowDy = 2130969830;

    public static final int outerShadowRadius = 2130969831;

    public static final int radius = 2130969917;

    public static final int radius_backgroundColor = 2130969918;

    public static final int radius_borderColor = 2130969919;

    public static final int radius_borderWidth = 2130969920;

    public static final int radius_cornerRadius = 2130969923;

    public static final int radius_corner_bottom_left = 2130969924;

    public static final int radius_corner_bottom_right = 2130969925;

    public static final int radius_corner_top_left = 2130969926;

    public static final int radius_corner_top_right = 2130969927;

    public static final int radius_endColor = 2130969928;

    public static final int radius_startColor = 2130969930;

    public static final int right_bottom_radius = 2130969954;

    public static final int right_top_radius = 2130969961;

    public static final int shape_cir = 2130970028;

    public static final int spread_center_color = 2130970075;

    public static final int spread_delay_milliseconds = 2130970076;

    public static final int spread_distance = 2130970077;

    public static final int spread_max_radius = 2130970078;

    public static final int spread_radius = 2130970079;

    public static final int spread_spread_color = 2130970080;

    public static final int strokeColor = 2130970170;

    public static final int strokeJoinStyle = 2130970171;

    public static final int strokeMiter = 2130970172;

    public static final int txStrokeWidth = 2130970450;

    public static final int typeface = 2130970451;

    public static final int xPointFactor = 2130970545;

    public static final int xRand = 2130970546;

    private attr() {}
  }

  public static final class color {
    public static final int tuigift_color_bg_dialog = 2131100692;

    public static final int tuigift_color_bg_grey = 2131100693;

    public static final int tuigift_color_bg_main_show = 2131100694;

    public static final int tuigift_gift_dark_orange = 2131100695;

    public static final int tuigift_white = 2131100696;

    private color() {}
  }

  public static final class dimen {
    public static final int tuigift_btn_size = 2131165951;

    public static final int tuigift_heart_anim_bezier_x_rand = 2131165952;

    public static final int tuigift_heart_anim_length = 2131165953;

    public static final int tuigift_heart_anim_length_rand = 2131165954;

    public static final int tuigift_item_title_size = 2131165955;

    public static final int tuigift_large_image_left_margin = 2131165956;

    public static final int tuigift_small_image_left_margin = 2131165957;

    public static final int tuigift_small_image_size = 2131165958;

    public static final int tuigift_space_select_pk_rv = 2131165959;

    public static final int tuigift_text_size_large = 2131165960;

    public static final int tuigift_text_size_middle = 2131165961;

    private dimen() {}
  }

  public static final class drawable {
    public static final int showlive_ic_combo1 = 2131231818;

    public static final int showlive_ic_combo2 = 2131231819;

    public static final int showlive_ic_combo3 = 2131231820;

    public static final int showlive_ic_combo_click1 = 2131231821;

    public static final int showlive_ic_combo_click2 = 2131231822;

    public static final int showlive_ic_combo_click3 = 2131231823;

    public static final int showlive_ic_combo_long_click1 = 2131231824;

    public static final int showlive_ic_combo_long_click2 = 2131231825;

    public static final int showlive_ic_combo_long_click3 = 2131231826;

    public static final int showlive_ic_combo_time1 = 2131231827;

    public static final int showlive_ic_combo_time2 = 2131231828;

    public static final int showlive_ic_combo_time3 = 2131231829;

    public static final int showlive_ic_eggs_combo1 = 2131231830;

    public static final int showlive_ic_eggs_combo2 = 2131231831;

    public static final int showlive_ic_eggs_combo3 = 2131231832;

    public static final int showlive_ic_eggs_combo_click1 = 2131231833;

    public static final int showlive_ic_eggs_combo_click2 = 2131231834;

    public static final int showlive_ic_eggs_combo_click3 = 2131231835;

    public static final int showlive_ic_eggs_combo_long_click1 = 2131231836;

    public static final int showlive_ic_eggs_combo_long_click2 = 2131231837;

    public static final int showlive_ic_eggs_combo_long_click3 = 2131231838;

    public static final int showlive_ic_eggs_combo_time1 = 2131231839;

    public static final int showlive_ic_eggs_combo_time2 = 2131231840;

    public static final int showlive_ic_eggs_combo_time3 = 2131231841;

    public static final int tuigift_arrow_up1 = 2131231883;

    public static final int tuigift_arrow_up2 = 2131231884;

    public static final int tuigift_arrow_up3 = 2131231885;

    public static final int tuigift_bg_bottom_dialog = 2131231886;

    public static final int tuigift_bg_gift_show = 2131231887;

    public static final int tuigift_eggs_arrow_up1 = 2131231888;

    public static final int tuigift_eggs_arrow_up2 = 2131231889;

    public static final int tuigift_eggs_arrow_up3 = 2131231890;

    public static final int tuigift_free_heart = 2131231891;

    public static final int tuigift_free_heart0 = 2131231892;

    public static final int tuigift_give_like1 = 2131231893;

    public static final int tuigift_give_like2 = 2131231894;

    public static final int tuigift_give_like3 = 2131231895;

    public static final int tuigift_give_like4 = 2131231896;

    public static final int tuigift_give_like5 = 2131231897;

    public static final int tuigift_give_like6 = 2131231898;

    public static final int tuigift_halo_circle = 2131231899;

    public static final int tuigift_halo_circle2 = 2131231900;

    public static final int tuigift_halo_circle3 = 2131231901;

    public static final int tuigift_heart0 = 2131231902;

    public static final int tuigift_heart1 = 2131231903;

    public static final int tuigift_heart2 = 2131231904;

    public static final int tuigift_heart3 = 2131231905;

    public static final int tuigift_heart4 = 2131231906;

    public static final int tuigift_heart5 = 2131231907;

    public static final int tuigift_heart6 = 2131231908;

    public static final int tuigift_heart7 = 2131231909;

    public static final int tuigift_heart8 = 2131231910;

    public static final int tuigift_ic_eggs = 2131231911;

    public static final int tuigift_ic_gift = 2131231912;

    public static final int tuigift_ic_head = 2131231913;

    public static final int tuigift_ic_like = 2131231914;

    public static final int tuigift_ic_like_png = 2131231915;

    public static final int tuigift_ic_particle_1 = 2131231916;

    public static final int tuigift_ic_particle_10 = 2131231917;

    public static final int tuigift_ic_particle_11 = 2131231918;

    public static final int tuigift_ic_particle_12 = 2131231919;

    public static final int tuigift_ic_particle_13 = 2131231920;

    public static final int tuigift_ic_particle_14 = 2131231921;

    public static final int tuigift_ic_particle_15 = 2131231922;

    public static final int tuigift_ic_particle_16 = 2131231923;

    public static final int tuigift_ic_particle_17 = 2131231924;

    public static final int tuigift_ic_particle_18 = 2131231925;

    public static final int tuigift_ic_particle_19 = 2131231926;

    public static final int tuigift_ic_particle_2 = 2131231927;

    public static final int tuigift_ic_particle_20 = 2131231928;

    public static final int tuigift_ic_particle_21 = 2131231929;

    public static final int tuigift_ic_particle_22 = 2131231930;

    public static final int tuigift_ic_particle_23 = 2131231931;

    public static final int tuigift_ic_particle_24 = 2131231932;

    public static final int tuigift_ic_particle_25 = 2131231933;

    public static final int tuigift_ic_particle_26 = 2131231934;

    public static final int tuigift_ic_particle_27 = 2131231935;

    public static final int tuigift_ic_particle_28 = 2131231936;

    public static final int tuigift_ic_particle_29 = 2131231937;

    public static final int tuigift_ic_particle_3 = 2131231938;

    public static final int tuigift_ic_particle_30 = 2131231939;

    public static final int tuigift_ic_particle_31 = 2131231940;

    public static final int tuigift_ic_particle_32 = 2131231941;

    public static final int tuigift_ic_particle_33 = 2131231942;

    public static final int tuigift_ic_particle_34 = 2131231943;

    public static final int tuigift_ic_particle_35 = 2131231944;

    public static final int tuigift_ic_particle_36 = 2131231945;

    public static final int tuigift_ic_particle_37 = 2131231946;

    public static final int tuigift_ic_particle_38 = 2131231947;

    public static final int tuigift_ic_particle_39 = 2131231948;

    public static final int tuigift_ic_particle_4 = 2131231949;

    public static final int tuigift_ic_particle_40 = 2131231950;

    public static final int tuigift_ic_particle_5 = 2131231951;

    public static final int tuigift_ic_particle_6 = 2131231952;

    public static final int tuigift_ic_particle_7 = 2131231953;

    public static final int tuigift_ic_particle_8 = 2131231954;

    public static final int tuigift_ic_particle_9 = 2131231955;

    public static final int zentetec_resource_bg_monster_hp = 2131233176;

    private drawable() {}
  }

  public static final class id {
    public static final int animView = 2131361971;

    public static final int arrowheadView = 2131362004;

    public static final int bevel = 2131362114;

    public static final int btnView = 2131362226;

    public static final int chart_face_gv = 2131362329;

    public static final int circle = 2131362363;

    public static final int clickIv = 2131362425;

    public static final int clikeComboView = 2131362427;

    public static final int comboClickView = 2131362454;

    public static final int comboNumberTv = 2131362455;

    public static final int comboNumberTv1 = 2131362456;

    public static final int countdownProgress = 2131362548;

    public static final int countdownTv = 2131362549;

    public static final int fillet = 2131362918;

    public static final int flowerAnimationView = 2131362968;

    public static final int giftBgLayout = 2131363037;

    public static final int giftBgTv = 2131363038;

    public static final int giftIv = 2131363047;

    public static final int gift_bullet_group = 2131363065;

    public static final int gift_group = 2131363071;

    public static final int gift_text_group = 2131363078;

    public static final int giveLikeView = 2131363086;

    public static final int guideline2 = 2131363177;

    public static final int heart_layout = 2131363209;

    public static final int imageView = 2131363285;

    public static final int iv_gift_icon = 2131363857;

    public static final int iv_like = 2131363892;

    public static final int iv_send_user_icon = 2131363965;

    public static final int iv_show_panel = 2131363968;

    public static final int ll_gift_root = 2131364227;

    public static final int miter = 2131364449;

    public static final int mtv_giftNum = 2131364519;

    public static final int numberTv = 2131364662;

    public static final int particleContainer = 2131364758;

    public static final int round = 2131365251;

    public static final int seatAnimLayout = 2131365348;

    public static final int sendGiftNameTv = 2131365397;

    public static final int sendGiftUserIconIv = 2131365398;

    public static final int sendGiftUserNameTv = 2131365399;

    public static final int svga_player = 2131365608;

    public static final int tvDes = 2131365938;

    public static final int tvExtTips = 2131365978;

    public static final int tvTag = 2131366320;

    public static final int tv_gift_name = 2131366518;

    public static final int tv_gift_title = 2131366520;

    public static final int tv_send = 2131366643;

    public static final int tv_send_user_name = 2131366647;

    public static final int valueTv = 2131366808;

    public static final int waveIv1 = 2131366944;

    public static final int waveIv2 = 2131366945;

    public static final int waveIv3 = 2131366946;

    public static final int waveLayout = 2131366947;

    private id() {}
  }

  public static final class integer {
    public static final int tuigift_heart_anim_bezier_factor = 2131427391;

    public static final int tuigift_heart_anim_duration = 2131427392;

    private integer() {}
  }

  public static final class layout {
    public static final int showlive_gift_barrage_item = 2131559607;

    public static final int showlive_gift_damage_barrage_item = 2131559608;

    public static final int showlive_live_gift_combo = 2131559616;

    public static final int showlive_live_gift_combo2 = 2131559617;

    public static final int tuigift_bullet = 2131559657;

    public static final int tuigift_extension_view = 2131559658;

    public static final int tuigift_free_live_gift = 2131559659;

    public static final int tuigift_heart_layout = 2131559660;

    public static final int tuigift_layout_gift_panel = 2131559661;

    public static final int tuigift_layout_lottie_animator = 2131559662;

    public static final int tuigift_like_button = 2131559663;

    public static final int tuigift_panel_recycle_item = 2131559664;

    public static final int tuigift_party_layout = 2131559665;

    private layout() {}
  }

  public static final class string {
    public static final int tuigift_give_gift = 2131953167;

    public static final int tuigift_me = 2131953168;

    public static final int tuigift_send = 2131953169;

    public static final int tuigift_title = 2131953170;

    private string() {}
  }

  public static final class style {
    public static final int TUIGiftButtonStyle = 2132017643;

    public static final int TUIGiftListPanelViewTheme = 2132017644;

    private style() {}
  }

  public static final class styleable {
    public static final int[] CountDownCircleProgress = {
      2130969087, 2130969088, 2130969089, 2130969090,
      2130969091, 2130969092, 2130969093, 2130969094,
      2130969095, 2130969096
    };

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

    public static final int[] MagicTextView = {
      2130969268, 2130969397, 2130969398, 2130969399,
      2130969400, 2130969828, 2130969829, 2130969830,
      2130969831, 2130970170, 2130970171, 2130970172,
      2130970450, 2130970451
    };

    public static final int MagicTextView_foreground = 0;

    public static final int MagicTextView_innerShadowColor = 1;

    public static final int MagicTextView_innerShadowDx = 2;

    public static final int MagicTextView_innerShadowDy = 3;

    public static final int MagicTextView_innerShadowRadius = 4;

    public static final int MagicTextView_outerShadowColor = 5;

    public static final int MagicTextView_outerShadowDx = 6;

    public static final int MagicTextView_outerShadowDy = 7;

    public static final int MagicTextView_outerShadowRadius = 8;

    public static final int MagicTextView_strokeColor = 9;

    public static final int MagicTextView_strokeJoinStyle = 10;

    public static final int MagicTextView_strokeMiter = 11;

    public static final int MagicTextView_txStrokeWidth = 12;

    public static final int MagicTextView_typeface = 13;

    public static final int[] RadiusTextView = {
      2130969918, 2130969919, 2130969920, 2130969921,
      2130969922, 2130969923, 2130969924, 2130969925,
      2130969926, 2130969927, 2130969928, 2130969929,
      2130969930, 2130969931
    };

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

    public static final int[] SpreadView = {
      2130970075, 2130970076, 2130970077, 2130970078,
      2130970079, 2130970080
    };

    public static final int SpreadView_spread_center_color = 0;

    public static final int SpreadView_spread_delay_milliseconds = 1;

    public static final int SpreadView_spread_distance = 2;

    public static final int SpreadView_spread_max_radius = 3;

    public static final int SpreadView_spread_radius = 4;

    public static final int SpreadView_spread_spread_color = 5;

    public static final int[] TUIGiftHeartLayout = {
      2130968644, 2130968645, 2130968646, 2130968733,
      2130969296, 2130969297, 2130969393, 2130969394,
      2130970545, 2130970546
    };

    public static final int TUIGiftHeartLayout_animLength = 0;

    public static final int TUIGiftHeartLayout_animLengthRand = 1;

    public static final int TUIGiftHeartLayout_anim_duration = 2;

    public static final int TUIGiftHeartLayout_bezierFactor = 3;

    public static final int TUIGiftHeartLayout_heart_height = 4;

    public static final int TUIGiftHeartLayout_heart_width = 5;

    public static final int TUIGiftHeartLayout_initX = 6;

    public static final int TUIGiftHeartLayout_initY = 7;

    public static final int TUIGiftHeartLayout_xPointFactor = 8;

    public static final int TUIGiftHeartLayout_xRand = 9;

    public static final int[] TUIGiftRoundCornerImageView = {
      2130969022, 2130969575, 2130969583, 2130969917,
      2130969954, 2130969961, 2130970028
    };

    public static final int TUIGiftRoundCornerImageView_cover_color = 0;

    public static final int TUIGiftRoundCornerImageView_left_bottom_radius = 1;

    public static final int TUIGiftRoundCornerImageView_left_top_radius = 2;

    public static final int TUIGiftRoundCornerImageView_radius = 3;

    public static final int TUIGiftRoundCornerImageView_right_bottom_radius = 4;

    public static final int TUIGiftRoundCornerImageView_right_top_radius = 5;

    public static final int TUIGiftRoundCornerImageView_shape_cir = 6;

    private styleable() {}
  }
}
