/*
 * Attribute ID array for the bubble layout, together with the index constants that give each
 * attribute's position in it. The array order and the indexes must match each other and R$attr.
 */
package com.zentetec.map;

public final class R$styleable {
  public static final int[] FinMopPluginsBubbleLayout = {
    0x7f0400a0, 0x7f0400a1, 0x7f0400a2, 0x7f0400a3,
    0x7f0400a4, 0x7f0400a5, 0x7f0400a6, 0x7f0400a7
  };

  public static final int FinMopPluginsBubbleLayout_bl_arrowDirection = 0;

  public static final int FinMopPluginsBubbleLayout_bl_arrowHeight = 1;

  public static final int FinMopPluginsBubbleLayout_bl_arrowPosition = 2;

  public static final int FinMopPluginsBubbleLayout_bl_arrowWidth = 3;

  /**
   * Example: index 4 selects 0x7f0400a4 from the array, which equals R$attr.bl_bubbleColor.
   */
  public static final int FinMopPluginsBubbleLayout_bl_bubbleColor = 4;

  public static final int FinMopPluginsBubbleLayout_bl_cornersRadius = 5;

  public static final int FinMopPluginsBubbleLayout_bl_strokeColor = 6;

  public static final int FinMopPluginsBubbleLayout_bl_strokeWidth = 7;

  private R$styleable() {}
}
