/*
 * Three consecutive layout resource IDs, 0x7f0d053c to 0x7f0d053e, kept in a class that cannot be
 * instantiated.
 */
package com.zentetec.map;

public final class R$layout {
  public static final int zentetec_maps_activity_location_choose = 0x7f0d053c;

  public static final int zentetec_maps_activity_location_view = 0x7f0d053d;

  public static final int zentetec_maps_item_poi = 0x7f0d053e;

  private R$layout() {}
}
