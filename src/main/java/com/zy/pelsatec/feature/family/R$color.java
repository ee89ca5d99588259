/*
 * Holds one color resource id, a compile-time constant read through Android's resource lookups.
 */
package com.zy.pelsatec.feature.family;

public final class R$color {
    public static final int divider_line_color2 = 2131099896;

    private R$color() {
    }
}
