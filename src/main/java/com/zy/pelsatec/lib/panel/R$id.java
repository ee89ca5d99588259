/*
 * Holds fixed integer resource ids named fast, fastest, slow, slowest and standard; the class only
 * carries constants.
 */
package com.zy.pelsatec.lib.panel;

public final class R$id {

  private R$id() {
  }

  public static final int fast = 0x7f0a0450;

  public static final int fastest = 0x7f0a0451;

  public static final int slow = 0x7f0a0e66;

  public static final int slowest = 0x7f0a0e67;

  public static final int standard = 0x7f0a0e93;
}
