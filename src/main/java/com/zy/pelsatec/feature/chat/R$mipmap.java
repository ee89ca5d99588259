/*
 * Holds this module's mipmap resource ids, turned into images through Resources or an ImageView
 * setter such as setImageResource.
 */
package com.zy.pelsatec.feature.chat;

public final class R$mipmap {
  public static final int zentetec_head_default = 2131755544;

  public static final int zentetec_ic_change_example = 2131755620;

  /**
   * Checked and unchecked are separate image ids; neither is derived from the other, so each state
   * has to set its own id.
   */
  public static final int zentetec_ic_charge_bag_checked = 2131755622;

  public static final int zentetec_ic_charge_bag_uncheck = 2131755623;

  public static final int zentetec_ic_close_black = 2131755642;

  public static final int zentetec_ic_emoticon_delete = 2131755706;

  public static final int zentetec_ic_emoticon_down_arrow = 2131755707;

  public static final int zentetec_ic_no_pass = 2131756055;

  public static final int zentetec_ic_play_gray = 2131756092;

  public static final int zentetec_ic_play_red = 2131756094;

  public static final int zentetec_ic_question = 2131756113;

  public static final int zentetec_ic_re_recording = 2131756116;

  public static final int zentetec_ic_recorder_play = 2131756131;

  public static final int zentetec_ic_recorder_stop = 2131756132;

  public static final int zentetec_ic_recording = 2131756133;

  public static final int zentetec_ic_recording_submit = 2131756134;

  public static final int zentetec_ic_start_recording = 2131756190;

  public static final int zentetec_ic_stop_red = 2131756194;

  public static final int zentetec_ic_under_review = 2131756210;

  public static final int zentetec_icon_emoticon_plus_new = 2131756331;

  /**
   * The private constructor stops instances from being created; the fields are only read
   * statically.
   */
  private R$mipmap() {
  }
}
