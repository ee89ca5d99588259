/*
 * Integer resource IDs for the picker view's custom XML attributes, held as compile-time
 * constants; the private constructor keeps this holder class from being instantiated.
 */
package com.zy.pelsatec.pickerview;

public final class R$attr {
    public static final int pv_alignment = 2130969897;
    public static final int pv_center_item_position = 2130969898;
    public static final int pv_center_text_size = 2130969899;
    public static final int pv_disallow_intercept_touch = 2130969900;
    public static final int pv_end_color = 2130969901;
    public static final int pv_is_circulation = 2130969902;
    public static final int pv_item_size = 2130969903;
    public static final int pv_orientation = 2130969904;
    public static final int pv_out_text_size = 2130969905;
    public static final int pv_start_color = 2130969906;
    public static final int pv_visible_item_count = 2130969907;

    private R$attr() {
    }
}
