/*
 * Shows a bottom popup with a scroll picker over a string array and reports the chosen text.
 * Items, the start index and callbacks are set before creation. onCreate binds the picker, wires
 * the buttons and then fills the picker. Cancel only closes the popup; confirm reports the choice
 * and then closes it.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.zy.pelsatec.base.ViewClickListener;
import com.zy.pelsatec.feature.live.R;
import com.zy.gamlib.widgets.NumberPickerView;

import callback.DismissCallback;

public class SinglePicker extends BottomPopupView {
    public String tag = SinglePicker.class.getSimpleName();

    public PickListener callBack;

    public void setCallBack(PickListener callBack) {
        this.callBack = callBack;
    }

    public NumberPickerView pickerView;
    public String[] items; // 用于显示的选择范围
    /**
     * Index into items that the picker starts on; it is used as the picker value, since the range
     * is the array's indices.
     */
    public int valueIndex = 0;

    public void setItem(String[] items) {
        this.items = items;
    }

    public void setValueIndex(int valueIndex) {
        this.valueIndex = valueIndex;
    }

    public void setOnDismissCallback(DismissCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    public DismissCallback dismissCallback;

    /**
     * Min and max are set before the value, so the value is set against the new range.
     */
    public final void setPickerRange(NumberPickerView pickerView, int min, int max, int value) {
        pickerView.setMinValue(min);
        pickerView.setMaxValue(max);
        pickerView.setValue(value);
    }

    public final void bindViews() {
        pickerView = findViewById(R.id.item_picker);
    }

    public final void bindClickListeners() {
        findViewById(R.id.cancel_btn).setOnClickListener(new ViewClickListener(this::onClick));
        findViewById(R.id.sure_btn).setOnClickListener(new ViewClickListener(this::onClick));
    }

    /**
     * The range is the array's indices. With three items the picker spans 0 to 2 and shows the
     * strings in place of the numbers. A null or empty array leaves the picker as the layout sets
     * it.
     */
    public final void initView() {
        if (items != null && items.length > 0) {
            pickerView.setDisplayedValues(items);
            setPickerRange(pickerView, 0, items.length - 1, valueIndex);
        }
    }

    public void onClick(View view) {
        int buttonId = view.getId();
        if (buttonId == R.id.cancel_btn) {
            dismiss();
        } else if (buttonId == R.id.sure_btn) {
            // With no pick listener, the confirm button does nothing, not even close the popup.
            if (callBack != null) {
                String value = pickerView.getContentByCurrValue();
                callBack.onPicked(value);
                // The dismiss callback is called only on confirm and before dismiss; cancel does
                // not call it.
                if (dismissCallback != null) {
                    dismissCallback.onDismiss();
                }
                dismiss();
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        bindViews();
        bindClickListeners();
        initView();
    }

    public interface PickListener {
        void onPicked(String value);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_single_picker;
    }

    public SinglePicker(Context context) {
        super(context);
    }


}
