/*
 * Holds this module's animation resource ids as compile-time constants; Java copies such values
 * into every class that reads them, so callers compiled earlier keep the old numbers.
 */
package com.zy.pelsatec.feature.chat;

public final class R$anim {
  public static final int animation_down_up_in_animation = 2130771980;

  public static final int animation_down_up_out_animation = 2130771981;

  public static final int fade_in_50 = 2130772006;

  public static final int fade_out_300 = 2130772008;

  public static final int rotate_anim = 2130772031;

  public static final int slide_in_enter = 2130772035;

  public static final int slide_in_exit = 2130772036;

  private R$anim() {
  }
}
