/*
 * Groups integer arrays with sets of int constants that address their entries. Each array has its
 * own run of constants starting at 0, one per entry, so a constant is a position in its array
 * rather than a value. The arrays are filled once in the static initializer, and the class cannot
 * be instantiated.
 */
package com.zy.pelsatec.feature.mine;

public final class R$styleable {

    /**
     * Two entries: ItemCertificationView_name selects index 0 and ItemCertificationView_value
     * selects index 1.
     */
    public static final int[] ItemCertificationView;

    public static final int ItemCertificationView_name = 0;

    public static final int ItemCertificationView_value = 1;

    /**
     * Four entries, addressed by the MSeekBar_ constants 0 through 3; MSeekBar_textSize = 3 picks
     * the last one.
     */
    public static final int[] MSeekBar;

    public static final int MSeekBar_textBackground = 0;

    public static final int MSeekBar_textColor = 1;

    public static final int MSeekBar_textOrientation = 2;

    public static final int MSeekBar_textSize = 3;

    /**
     * Twenty entries, addressed by the SwitchButton_ constants 0 through 19, so inserting an entry
     * mid-array shifts every later constant.
     */
    public static final int[] SwitchButton;

    public static final int SwitchButton_sb_background = 0;

    public static final int SwitchButton_sb_border_width = 1;

    public static final int SwitchButton_sb_button_color = 2;

    public static final int SwitchButton_sb_checked = 3;

    public static final int SwitchButton_sb_checked_color = 4;

    public static final int SwitchButton_sb_checkedbutton_color = 5;

    public static final int SwitchButton_sb_checkline_color = 6;

    public static final int SwitchButton_sb_checkline_width = 7;

    public static final int SwitchButton_sb_effect_duration = 8;

    public static final int SwitchButton_sb_enable_effect = 9;

    public static final int SwitchButton_sb_shadow_color = 10;

    public static final int SwitchButton_sb_shadow_effect = 11;

    public static final int SwitchButton_sb_shadow_offset = 12;

    public static final int SwitchButton_sb_shadow_radius = 13;

    public static final int SwitchButton_sb_show_indicator = 14;

    public static final int SwitchButton_sb_uncheck_color = 15;

    public static final int SwitchButton_sb_uncheckbutton_color = 16;

    public static final int SwitchButton_sb_uncheckcircle_color = 17;

    public static final int SwitchButton_sb_uncheckcircle_radius = 18;

    public static final int SwitchButton_sb_uncheckcircle_width = 19;

    static {
        // The arrays are final but not compile-time constants, so they are assigned here once at
        // class load; each literal's length and order must match its index constants.
        ItemCertificationView = new int[] {
            2130969767, 2130970474
        };
        MSeekBar = new int[] {
            2130970285, 2130970290, 2130970304, 2130970309
        };
        SwitchButton = new int[] {
            2130969969, 2130969970, 2130969971, 2130969972, 2130969973, 2130969974, 2130969975,
            2130969976, 2130969977, 2130969978, 2130969979, 2130969980, 2130969981, 2130969982, 2130969983,
            2130969984, 2130969985, 2130969986, 2130969987, 2130969988
        };
    }

    /**
     * Private, so the class is used only through its static members.
     */
    private R$styleable() {
    }
}
