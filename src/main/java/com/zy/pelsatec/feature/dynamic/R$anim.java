/*
 * Holds sixteen int constants that other code can use by name in place of raw numbers. All values
 * lie between 2130771980 and 2130772042, and the class cannot be instantiated or subclassed.
 */
package com.zy.pelsatec.feature.dynamic;

public final class R$anim {
    /**
     * Values rise with the names in character-code order, not in declaration order. For example,
     * animation_down_up_in_animation is 2130771980 and btn_breathe is 2130771984, while
     * fade_in_300 (2130772005) comes before fade_in_50 (2130772006), in line with '3' sorting
     * below '5'.
     */
    public static final int btn_breathe = 2130771984;
    public static final int image_pager_in_left = 2130772012;
    public static final int image_pager_in_right = 2130772013;
    public static final int slide_from_bottom = 2130772032;
    public static final int slide_from_top = 2130772033;
    public static final int slide_to_bottom = 2130772041;
    public static final int slide_to_top = 2130772042;
    public static final int animation_down_up_in_animation = 2130771980;
    public static final int animation_down_up_out_animation = 2130771981;
    public static final int btn_task_breathe = 2130771997;
    public static final int fade_in_300 = 2130772005;
    public static final int fade_in_50 = 2130772006;
    public static final int fade_out_300 = 2130772008;
    public static final int rotate_anim = 2130772031;
    public static final int slide_in_enter = 2130772035;
    public static final int slide_in_exit = 2130772036;

    private R$anim() {
    }
}
