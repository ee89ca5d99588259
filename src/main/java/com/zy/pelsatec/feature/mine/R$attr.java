/*
 * Holds one int constant per attribute name in a final class that serves only as a namespace. The
 * values rise in the same order as the alphabetical order of the names.
 */
package com.zy.pelsatec.feature.mine;

public final class R$attr {
    /**
     * Private, so no instance can be created. Every member is static, so callers read the fields
     * through the class name.
     */
    private R$attr() {
    }

    public static final int name = 2130969767;
    /**
     * The twenty sb_ entries, from sb_background to sb_uncheckcircle_width, take the unbroken run
     * 2130969969 to 2130969988, one value per name in alphabetical order.
     */
    public static final int sb_background = 2130969969;
    public static final int sb_border_width = 2130969970;
    public static final int sb_button_color = 2130969971;
    public static final int sb_checked = 2130969972;
    public static final int sb_checked_color = 2130969973;
    public static final int sb_checkedbutton_color = 2130969974;
    public static final int sb_checkline_color = 2130969975;
    public static final int sb_checkline_width = 2130969976;
    public static final int sb_effect_duration = 2130969977;
    public static final int sb_enable_effect = 2130969978;
    public static final int sb_shadow_color = 2130969979;
    public static final int sb_shadow_effect = 2130969980;
    public static final int sb_shadow_offset = 2130969981;
    public static final int sb_shadow_radius = 2130969982;
    public static final int sb_show_indicator = 2130969983;
    public static final int sb_uncheck_color = 2130969984;
    public static final int sb_uncheckbutton_color = 2130969985;
    public static final int sb_uncheckcircle_color = 2130969986;
    public static final int sb_uncheckcircle_radius = 2130969987;
    public static final int sb_uncheckcircle_width = 2130969988;
    public static final int textBackground = 2130970285;
    public static final int textColor = 2130970290;
    public static final int textOrientation = 2130970304;
    public static final int textSize = 2130970309;
    public static final int value = 2130970474;
}
