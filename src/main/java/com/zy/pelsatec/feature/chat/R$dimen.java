/*
 * Dimension resource ids; resolve them through Resources to get pixel sizes.
 */
package com.zy.pelsatec.feature.chat;

public final class R$dimen {
  public static final int dp_10 = 2131165349;

  public static final int dp_40 = 2131165351;

  public static final int sp_14 = 2131165924;

  private R$dimen() {
  }
}
