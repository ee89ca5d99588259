package com.zy.pelsatec.pickerview;

/**
 * @explain 拨片选择器的主要样式
 */
public final class R$style {
    /**
     * Resource IDs for the picker styles; they must match the app's resource table.
     */
    public static final int PickerBottomSheetStyle = 2132017511;//拨片选择器的 BottomSheetDialogFragment 样式
    public static final int PickerDialogTheme = 2132017512;//拨片选择器的Dialog样式

    private R$style() {
    }
}
