/*
 * Holds one int constant, popup_menu, in a class that cannot be instantiated.
 */
package com.zy.pelsatec.general.business;

public final class R$menu {
  public static final int popup_menu = 2131689472;

  private R$menu() {
  }
}
