/*
 * Resource ID constants for the eight bl_ attributes; their values are the entries of
 * R$styleable.FinMopPluginsBubbleLayout, in the same order.
 */
package com.zentetec.map;

public final class R$attr {
  public static final int bl_arrowDirection = 0x7f0400a0;

  public static final int bl_arrowHeight = 0x7f0400a1;

  public static final int bl_arrowPosition = 0x7f0400a2;

  public static final int bl_arrowWidth = 0x7f0400a3;

  public static final int bl_bubbleColor = 0x7f0400a4;

  public static final int bl_cornersRadius = 0x7f0400a5;

  public static final int bl_strokeColor = 0x7f0400a6;

  public static final int bl_strokeWidth = 0x7f0400a7;

  private R$attr() {}
}
