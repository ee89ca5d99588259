/*
 * Holds this module's string resource ids. Resources.getString turns each into text for the
 * current configuration, while concatenating the int directly yields only digits.
 */
package com.zy.pelsatec.feature.chat;

public final class R$string {
  public static final int add_quick_audio = 2131951936;

  public static final int audio_name_tip = 2131952008;

  public static final int audio_name_tip_hint = 2131952009;

  public static final int record_audio_warnning = 2131952902;

  public static final int rl_red_packet_nick_suffix = 2131952946;

  public static final int rl_red_packet_words_default = 2131952947;

  public static final int you_can_say = 2131953318;

  private R$string() {
  }
}
