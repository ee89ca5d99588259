package com.zy.pelsatec.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app module's name of the wheel picker; the picker itself is
 * {@link com.zy.gamlib.widgets.NumberPickerView}. The name stays because a generated binding class
 * casts to it and its layout inflates it by this class name.
 */
public class NumberPickerView extends com.zy.gamlib.widgets.NumberPickerView {

    public NumberPickerView(Context context) {
        super(context);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
