/*
 * Holds four named int identifiers for string entries; the private constructor blocks
 * instantiation.
 */
package com.zy.gamlib;

public final class R$string {
  public static final int base_network_connected = 2131952022;

  public static final int base_network_disconnected = 2131952023;

  public static final int pay_unit = 2131952853;

  public static final int reward_unit = 2131952938;

  private R$string() {
  }
}
