/*
 * Holds dimension resource IDs with prefix 0x7f07, ordered by name bytes, so dp_10 (0x7f0700a5)
 * precedes dp_4 (0x7f0700a6).
 */
package com.zy.pelsatec;

public final class R$dimen {
  public static final int def_height=0x7f070072;

  public static final int dp_10=0x7f0700a5;

  public static final int dp_4=0x7f0700a6;

  public static final int dp_40=0x7f0700a7;

  public static final int max_scroll_distance=0x7f070203;

  public static final int mine_left_margin=0x7f070205;

  public static final int round_beauty=0x7f0702df;

  public static final int sp_14=0x7f0702e4;

  public static final int title_height=0x7f0702f5;

  private R$dimen() {}
}
