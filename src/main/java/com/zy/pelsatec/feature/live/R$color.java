/*
 * Holds two color resource IDs as compile-time int constants.
 */
package com.zy.pelsatec.feature.live;

public final class R$color {
    public static final int btn_txt = 2131099739;
    public static final int main_txt = 2131100336;

    private R$color() {
    }
}
