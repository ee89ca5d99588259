/*
 * Holds poster_image's integer resource ID for Android array resource lookups.
 */
package com.zy.pelsatec;

public final class R$array {
  public static final int poster_image=0x7f030005;

  private R$array() {}
}
