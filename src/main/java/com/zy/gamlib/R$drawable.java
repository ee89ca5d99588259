/*
 * Gives each named drawable entry a fixed int identifier, with values rising strictly in
 * declaration order. The values are literal constants that Java copies into reading classes, so
 * callers see a new value only after they are recompiled.
 */
package com.zy.gamlib;

public final class R$drawable {
  /**
   * base_bg_dialog (2131230854), base_lib_bg_dialog (2131230855) and dialog_bg (2131231146) are
   * three distinct identifiers despite their similar names.
   */
  public static final int base_bg_dialog = 2131230854;

  public static final int base_lib_bg_dialog = 2131230855;

  public static final int bg_placeholder_f1f1f1 = 2131231008;

  public static final int bg_white_top_radius15 = 2131231083;

  public static final int dialog_bg = 2131231146;

  public static final int img_load_image = 2131231471;

  public static final int progress_bar_drawable = 2131231666;

  public static final int shape_toast_bg = 2131231809;

  public static final int vciv_paste_bg = 2131232021;

  public static final int zentetec_bg_add_recorder_btn = 2131232137;

  public static final int zentetec_bg_block_radius15 = 2131232162;

  public static final int zentetec_bg_block_radius8 = 2131232170;

  public static final int zentetec_bg_cancel_btn = 2131232181;

  public static final int zentetec_bg_checkbox_tip = 2131232189;

  public static final int zentetec_bg_evaluate_dialog = 2131232220;

  public static final int zentetec_bg_i_know_btn = 2131232294;

  /**
   * The zentetec_bg_placeholder_ variants are separate entries. Their values (2131232359,
   * 2131232360, 2131232362, 2131232363, 2131232364) skip 2131232361, so none can be derived from a
   * neighbour.
   */
  public static final int zentetec_bg_placeholder_bottpm_right_r8 = 2131232359;

  public static final int zentetec_bg_placeholder_left_r8 = 2131232360;

  public static final int zentetec_bg_placeholder_r8 = 2131232362;

  public static final int zentetec_bg_placeholder_right_r8 = 2131232363;

  public static final int zentetec_bg_placeholder_top_right_r8 = 2131232364;

  public static final int zentetec_bg_sure_btn = 2131232410;

  public static final int zentetec_ic_back_dark = 2131232667;

  /**
   * The nor and sel checkbox tip icons sit next to each other as 2131232692 and 2131232693. Code
   * that toggles between them must still name each one.
   */
  public static final int zentetec_ic_checkbox_tip_nor = 2131232692;

  public static final int zentetec_ic_checkbox_tip_sel = 2131232693;

  public static final int zentetec_ic_delete_interview = 2131232708;

  public static final int zentetec_ic_diamond = 2131232711;

  public static final int zentetec_ic_file = 2131232755;

  public static final int zentetec_ic_general_certification = 2131232787;

  public static final int zentetec_ic_general_certification_man = 2131232788;

  public static final int zentetec_ic_log = 2131232887;

  public static final int zentetec_ic_net_poor = 2131232910;

  public static final int zentetec_ic_phone_model = 2131232917;

  public static final int zentetec_list_null = 2131233064;

  public static final int zentetec_shape_loading_bg = 2131233275;

  /**
   * The private constructor means the class is only a container for these constants.
   */
  private R$drawable() {
  }
}
