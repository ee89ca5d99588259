/*
 * Holds fixed integer resource ids for the panel library's custom attributes. R$styleable lists
 * these ids in arrays, and the private constructor keeps the class from being instantiated.
 */
package com.zy.pelsatec.lib.panel;

public final class R$attr {
    private R$attr() {}

    public static final int android11KeyboardFeature = 0x7F040040;
    public static final int animationSpeed = 0x7F04004C;
    public static final int auto_reset_area = 0x7F040064;
    public static final int auto_reset_enable = 0x7F040065;
    public static final int edit_view = 0x7F040238;
    public static final int panel_layout = 0x7F0404F8;
    public static final int panel_toggle = 0x7F0404F9;
    public static final int panel_trigger = 0x7F0404FA;
}
