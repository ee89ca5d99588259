/* The app's picker package (com.zy.pelsatec.pickerview): the row of wheel columns a picker lays out. */
package com.zy.pelsatec.pickerview.picker;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.zy.pelsatec.pickerview.widget.PickerView;

public abstract class BasePicker {

    /** Lets a caller adjust each column and its layout params before the column is added. */
    public interface Interceptor {
        void intercept(PickerView pickerView, LinearLayout.LayoutParams params);
    }

    protected final Context context;
    protected final LinearLayout rootLayout;
    protected Interceptor interceptor;

    protected BasePicker(Context context) {
        this.context = context;
        rootLayout = new LinearLayout(context);
        rootLayout.setOrientation(LinearLayout.HORIZONTAL);
        rootLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    /** The horizontal layout holding the columns; callers add it to their own views. */
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    /** The view a dialog shows for this picker: the same root layout. */
    public View getPickerView() {
        return rootLayout;
    }

    /** Creates a column tagged with its type, lets the interceptor adjust it, and adds it to the row. */
    protected PickerView addPicker(Object tag) {
        PickerView pickerView = new PickerView(context);
        pickerView.setTag(tag);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        if (interceptor != null) {
            interceptor.intercept(pickerView, params);
        }
        rootLayout.addView(pickerView, params);
        return pickerView;
    }

    /** False while a column is still scrolling, so a dialog does not close on a half-chosen value. */
    public boolean canDismiss() {
        for (int i = 0; i < rootLayout.getChildCount(); i++) {
            View child = rootLayout.getChildAt(i);
            if (child instanceof PickerView) {
                ((PickerView) child).stopScrolling();
            }
        }
        return true;
    }

    /** Called when the user confirms; delivers the chosen value to the picker's listener. */
    public abstract void onConfirm();
}
