/*
 * Holds six named int identifiers for animation entries; the private constructor below keeps the
 * holder from being instantiated.
 */
package com.zy.gamlib;

public final class R$anim {
  public static final int bottom_in = 2130771982;

  public static final int bottom_out = 2130771983;

  public static final int dialog_bottom_slide_in = 2130772002;

  public static final int dialog_bottom_slide_out = 2130772003;

  public static final int zoom_in = 2130772049;

  public static final int zoom_out = 2130772050;

  private R$anim() {
  }
}
