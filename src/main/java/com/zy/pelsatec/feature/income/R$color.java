/*
 * Holds int constants named for colour resources; the private constructor leaves static field
 * access as the only use.
 */
package com.zy.pelsatec.feature.income;

public final class R$color {
  private R$color() {
  }

  public static final int btn_txt = 2131099739;

  public static final int easy_photos_fg_accent = 2131099909;

  public static final int main = 2131100327;

  public static final int red_74 = 2131100593;
}
