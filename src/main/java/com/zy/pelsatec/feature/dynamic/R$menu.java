/*
 * Maps two menu names to int identifiers held as compile-time constants that the compiler inlines
 * into readers.
 */
package com.zy.pelsatec.feature.dynamic;

public final class R$menu {
    public static final int popup_menu = 2131689472;
    public static final int popup_noble_harasment_menu = 2131689473;

    private R$menu() {
    }
}
