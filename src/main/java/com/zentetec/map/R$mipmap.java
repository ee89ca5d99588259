/*
 * Three consecutive mipmap resource IDs, 0x7f100549 to 0x7f10054b, kept as static constants.
 */
package com.zentetec.map;

public final class R$mipmap {
  public static final int zentetec_map_map_base1 = 0x7f100549;

  public static final int zentetec_map_map_base2 = 0x7f10054a;

  public static final int zentetec_mapic_del_all = 0x7f10054b;

  private R$mipmap() {}
}
