/*
 * Lists this module's color resource ids; each must be resolved through Resources, since passing
 * the raw int where an ARGB color is expected paints an arbitrary color.
 */
package com.zy.pelsatec.feature.chat;

public final class R$color {
  public static final int btn_txt = 2131099739;

  public static final int call_money_tip = 2131099742;

  public static final int countdown_progress_finished = 2131099841;

  public static final int countdown_progress_tint = 2131099842;

  public static final int countdown_progress_unfinished = 2131099843;

  public static final int easy_photos_fg_accent = 2131099909;

  public static final int main_txt = 2131100336;

  public static final int voice_nopass_name = 2131100728;

  private R$color() {
  }
}
