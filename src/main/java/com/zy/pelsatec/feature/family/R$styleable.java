/*
 * Describes the attribute set for MineItemView: MineItemView lists the attribute IDs, and each
 * MineItemView_ constant is the index of one attribute in that array, as used when reading a
 * TypedArray obtained with it.
 */
package com.zy.pelsatec.feature.family;

public final class R$styleable {
    /**
     * Each index must match its attribute's position in the MineItemView array. For example,
     * MineItemView_left_text = 10 reads the eleventh entry, so inserting or removing an entry
     * shifts every index after it.
     */
    public static final int MineItemView_divider_bottom = 0;
    public static final int MineItemView_divider_margin_left = 1;
    public static final int MineItemView_divider_margin_right = 2;
    public static final int MineItemView_divider_top = 3;
    public static final int MineItemView_icon_marginLeft = 4;
    public static final int MineItemView_item_bg = 5;
    public static final int MineItemView_item_height = 6;
    public static final int MineItemView_left_icon = 7;
    public static final int MineItemView_left_icon_marginRight = 8;
    public static final int MineItemView_left_icon_visible = 9;
    public static final int MineItemView_left_text = 10;
    public static final int MineItemView_left_text_color = 11;
    public static final int MineItemView_left_text_size = 12;
    public static final int MineItemView_right_icon = 13;
    public static final int MineItemView_right_text = 14;
    public static final int MineItemView_right_text_color = 15;
    public static final int MineItemView_right_text_hint = 16;
    public static final int MineItemView_right_text_size = 17;
    /**
     * Eighteen entries, one per index constant 0 to 17, in the same order as the constants.
     */
    public static final int[] MineItemView = {2130969083, 2130969084, 2130969085, 2130969086, 2130969363, 2130969455, 2130969456, 2130969576, 2130969577, 2130969578, 2130969579, 2130969580, 2130969581, 2130969955, 2130969956, 2130969957, 2130969958, 2130969959};

    private R$styleable() {
    }
}
