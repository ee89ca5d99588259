/*
 * Lists color resource ids as int constants. Callers pass an id to the Android resource lookup to
 * get the actual color, so nothing in this class holds a color value itself.
 */
package com.zentetec.trtc.talk.room;

public final class R$color {
  public static final int black = 2131099718;

  public static final int black_font_color = 2131099724;

  public static final int btn_txt = 2131099739;

  public static final int color_line = 2131099770;

  public static final int color_top_man = 2131099774;

  public static final int text_tips_color = 2131100675;

  public static final int transparent = 2131100679;

  public static final int white = 2131100785;

  /**
   * Each start and end pair, such as the gold and purple ones, is two separate ids. Code that uses
   * both ends must look up each id on its own.
   */
  public static final int zentetec_fancy_number_gold_end = 2131100811;

  public static final int zentetec_fancy_number_gold_start = 2131100812;

  public static final int zentetec_fancy_number_panel_stroke = 2131100813;

  public static final int zentetec_fancy_number_purple_end = 2131100814;

  public static final int zentetec_fancy_number_purple_start = 2131100815;

  public static final int zentetec_fancy_number_text = 2131100816;

  public static final int zentetec_paipai_base_price = 2131100817;

  public static final int zentetec_paipai_progress_background = 2131100818;

  public static final int zentetec_paipai_progress_foreground = 2131100819;

  public static final int zentetec_paipai_top_button = 2131100820;

  public static final int zentetec_paipai_vip_bid_button = 2131100821;

  /**
   * The private constructor keeps the class a pure holder of constants.
   */
  private R$color() {
  }
}
