/*
 * Groups the picker's custom attributes into two arrays, BasePickerView and PickerView, built once
 * in the static block, and gives each attribute its index in its array. The arrays and the indexes
 * must stay in the same order. BasePickerView_pv_item_size is 3 because pv_item_size is the fourth
 * entry of BasePickerView, so reordering either side makes an index point at the wrong attribute.
 */
package com.zy.pelsatec.pickerview;

/**
 * @explain 构建PickerView 所需的主要属性集合
 */
public final class R$styleable {
    public static final int BasePickerView_pv_center_item_position = 0;
    public static final int BasePickerView_pv_disallow_intercept_touch = 1;
    public static final int BasePickerView_pv_is_circulation = 2;
    public static final int BasePickerView_pv_item_size = 3;
    public static final int BasePickerView_pv_orientation = 4;
    public static final int BasePickerView_pv_visible_item_count = 5;
    public static final int[] BasePickerView;
    public static final int PickerView_pv_alignment = 0;
    public static final int PickerView_pv_center_text_size = 1;
    public static final int PickerView_pv_end_color = 2;
    public static final int PickerView_pv_out_text_size = 3;
    public static final int PickerView_pv_start_color = 4;
    public static final int[] PickerView;

    static {
        // These arrays use com.zy.pelsatec.R.attr, not this package's R$attr, so the IDs come from
        // the app's resource table.
        BasePickerView = new int[]{com.zy.pelsatec.R.attr.pv_center_item_position, com.zy.pelsatec.R.attr.pv_disallow_intercept_touch, com.zy.pelsatec.R.attr.pv_is_circulation, com.zy.pelsatec.R.attr.pv_item_size, com.zy.pelsatec.R.attr.pv_orientation, com.zy.pelsatec.R.attr.pv_visible_item_count};
        // PickerView lists its five attributes in the order of the PickerView_ indexes above, from
        // pv_alignment at 0 to pv_start_color at 4.
        PickerView = new int[]{com.zy.pelsatec.R.attr.pv_alignment, com.zy.pelsatec.R.attr.pv_center_text_size, com.zy.pelsatec.R.attr.pv_end_color, com.zy.pelsatec.R.attr.pv_out_text_size, com.zy.pelsatec.R.attr.pv_start_color};
    }

    private R$styleable() {
    }
}
