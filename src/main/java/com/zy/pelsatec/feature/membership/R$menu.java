/*
 * Holds compile-time int IDs for two menu resources; never instantiated.
 */
package com.zy.pelsatec.feature.membership;

public final class R$menu {
  public static final int popup_menu = 2131689472;

  public static final int popup_noble_harasment_menu = 2131689473;

  private R$menu() {
  }
}
