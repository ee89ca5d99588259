/* The app's picker package (com.zy.pelsatec.pickerview): one wheel column. */
package com.zy.pelsatec.pickerview.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.zy.gamlib.widgets.NumberPickerView;

/**
 * A wheel column built on the app's NumberPickerView. Its tag holds the column type a picker gave
 * it (for TimePicker: TYPE_YEAR, TYPE_MONTH or TYPE_DAY).
 */
public class PickerView extends NumberPickerView {
    private int visibleItemCount = 3;

    public PickerView(Context context) {
        super(context);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** How many rows the column asks to show; NumberPickerView draws three rows whatever is set. */
    public int getVisibleItemCount() {
        return visibleItemCount;
    }

    public void setVisibleItemCount(int visibleItemCount) {
        this.visibleItemCount = visibleItemCount;
    }
}
