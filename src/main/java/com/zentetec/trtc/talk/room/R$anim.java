/*
 * Holds one animation resource id as a compile-time int constant.
 */
package com.zentetec.trtc.talk.room;

public final class R$anim {
  public static final int zentetec_slide_in = 2130772048;

  private R$anim() {
  }
}
