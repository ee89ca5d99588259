/*
 * Holds view ID constants under the 0x7f0a prefix. Unlike the other resource classes here, the
 * values are not consecutive, and one pair is declared out of value order.
 */
package com.zentetec.map;

public final class R$id {
  public static final int address = 0x7f0a0075;

  public static final int addressTv = 0x7f0a0076;

  public static final int backBtn = 0x7f0a0113;

  public static final int bottom = 0x7f0a0164;

  public static final int bottomBar = 0x7f0a0165;

  /**
   * The values skip entries: bottomBar is 0x7f0a0165 and this is 0x7f0a016e. bottomSheet still
   * comes before bottom_center, because 'S' (0x53) sorts below '_' (0x5F).
   */
  public static final int bottomSheet = 0x7f0a016e;

  public static final int bottom_center = 0x7f0a0170;

  public static final int bottom_right = 0x7f0a0174;

  public static final int cancelSearch = 0x7f0a01e9;

  public static final int left = 0x7f0a08e3;

  public static final int left_center = 0x7f0a08ec;

  public static final int locationIv = 0x7f0a09b5;

  public static final int locationLayout = 0x7f0a09b6;

  public static final int mapLayout = 0x7f0a0a08;

  public static final int name = 0x7f0a0ad1;

  public static final int nameTv = 0x7f0a0ad6;

  public static final int navigationBar = 0x7f0a0ade;

  public static final int poiRecyclerView = 0x7f0a0bfe;

  /**
   * This is declared before right even though its value, 0x7f0a0d7d, is higher than right's
   * 0x7f0a0d0c. Each constant is read by name, so the declaration order has no effect.
   */
  public static final int rootLayout = 0x7f0a0d7d;

  public static final int right = 0x7f0a0d0c;

  public static final int right_center = 0x7f0a0d1d;

  public static final int searchEdt = 0x7f0a0dc2;

  public static final int searchEntrance = 0x7f0a0dc3;

  public static final int searchEntrancePanel = 0x7f0a0dc4;

  public static final int searchPanel = 0x7f0a0dc7;

  public static final int searchRecyclerView = 0x7f0a0dc8;

  public static final int select = 0x7f0a0df9;

  public static final int sendBtn = 0x7f0a0e13;

  public static final int title = 0x7f0a0f8c;

  public static final int top = 0x7f0a0fb5;

  public static final int top_center = 0x7f0a0fbc;

  public static final int top_right = 0x7f0a0fbf;

  private R$id() {}
}
