/*
 * Holds the integer ids of custom view attributes, each a compile-time constant that Java copies
 * into any class reading it, so a changed value reaches callers only after they are recompiled.
 * The ids rise in the same order as the names sorted alphabetically.
 */
package com.zy.pelsatec.feature.family;

public final class R$attr {
    public static final int divider_bottom = 2130969083;
    public static final int divider_margin_left = 2130969084;
    public static final int divider_margin_right = 2130969085;
    public static final int divider_top = 2130969086;
    public static final int icon_marginLeft = 2130969363;
    public static final int item_bg = 2130969455;
    public static final int item_height = 2130969456;
    public static final int left_icon = 2130969576;
    public static final int left_icon_marginRight = 2130969577;
    public static final int left_icon_visible = 2130969578;
    public static final int left_text = 2130969579;
    public static final int left_text_color = 2130969580;
    public static final int left_text_size = 2130969581;
    public static final int right_icon = 2130969955;
    public static final int right_text = 2130969956;
    public static final int right_text_color = 2130969957;
    public static final int right_text_hint = 2130969958;
    public static final int right_text_size = 2130969959;

    /**
     * Private and empty, so the class cannot be instantiated and serves only as a holder for its
     * constants.
     */
    private R$attr() {
    }
}
