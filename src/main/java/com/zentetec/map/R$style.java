/*
 * Two consecutive style resource IDs, 0x7f14014d and 0x7f14014e, kept as static constants.
 */
package com.zentetec.map;

public final class R$style {
  public static final int LocationActivityTheme = 0x7f14014d;

  public static final int LocationActivityTheme_ProgressBar = 0x7f14014e;

  private R$style() {}
}
