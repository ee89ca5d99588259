/*
 * Two linked wheel pickers in a bottom popup: the first wheel shows firstItems and the second
 * shows the row of secondItems picked by the first. The caller sets items, start indexes and
 * callbacks before the popup is created, because onCreate reads them once through initView. Moving
 * the first wheel either hands both pickers to the scroll listener or swaps the second wheel's
 * values directly. Confirm reads both wheels, reports the results and dismisses, and every
 * dismissal reaches the dismiss callback.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.zy.pelsatec.general.business.R;
import com.zy.gamlib.widgets.NumberPickerView;

import log.Logger2;
import callback.DismissCallback;

// 适用于需要二选的选择器
public class DoublePicker extends BottomPopupView {
    public String tag = DoublePicker.class.getSimpleName();
    public NumberPickerView provincePicker;
    public NumberPickerView cityPicker;
    public OnResultListener resultCallback;
    public OnSingleResultListener singleResultCallback;// 返回一个单字符串，为两个选择的拼接
    public DismissCallback dismissCallback;
    public OnScrollValueChangeListener scrollCallback;

    /**
     * secondItems is indexed by the first wheel's position, so it needs one row for each entry in
     * firstItems. firstIndex and secondIndex must fall inside their arrays.
     */
    public String[] firstItems;
    public String[][] secondItems;
    public int firstIndex = 0;
    public int secondIndex = 0;
    /**
     * Set by the first wheel's scroll listener; while it is true, the confirm button is ignored.
     */
    public boolean isScrolling;

    public interface OnScrollValueChangeListener {
        void onScrollValueChange(NumberPickerView picker1, NumberPickerView picker2, int oldVal, int newVal);
    }

    public interface OnResultListener {
        void onResult(String firstPickerResult, String secondPickerResult);
    }

    public interface OnSingleResultListener {
        void onSingleResult(String result);
    }

    public DoublePicker(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_double_picker;
    }

    public void setOnScrollValueChangeListener(OnScrollValueChangeListener callback) {
        this.scrollCallback = callback;
    }

    public void setOnResultCallback(OnResultListener callback) {
        this.resultCallback = callback;
    }

    public void setCallBack(OnSingleResultListener callBack) {
        this.singleResultCallback = callBack;
    }

    public void setFirstIndex(int firstIndex) {
        this.firstIndex = firstIndex;
    }

    public void setSecondIndex(int secondIndex) {
        this.secondIndex = secondIndex;
    }

    public void setFirstItems(String[] data) {
        this.firstItems = data;
    }

    public void setSecondItems(String[][] data) {
        this.secondItems = data;
    }

    public void setOnDismissCallback(DismissCallback callback) {
        this.dismissCallback = callback;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        provincePicker = findViewById(R.id.province_picker);
        cityPicker = findViewById(R.id.city_picker);
        initView();
        findViewById(R.id.cancel_btn).setOnClickListener(this::onClick);
        findViewById(R.id.sure_btn).setOnClickListener(this::onClick);
    }

    public final void initView() {
        provincePicker.setDisplayedValues(firstItems);
        // The second wheel starts on the row for the preset first index; for example, firstIndex 2
        // shows secondItems[2].
        cityPicker.setDisplayedValues(secondItems[firstIndex]);

        // Each range runs from 0 to length - 1, so a wheel's value is an index into the array it
        // displays.
        setupPicker(provincePicker, 0, firstItems.length - 1, firstIndex);
        setupPicker(cityPicker, 0, secondItems[firstIndex].length - 1, secondIndex);

        provincePicker.setOnValueChangedListener(new NumberPickerView.OnValueChangedListener() {
            @Override
            public void onValueChanged(NumberPickerView picker, int oldVal, int newVal) {
                // 选项改变时更新另一个选择器的数据
                if (scrollCallback != null) {
                    // When a scroll listener is registered, it takes over refreshing the second
                    // wheel and the default update below is skipped.
                    scrollCallback.onScrollValueChange(picker, cityPicker, oldVal, newVal);
                } else {
                    cityPicker.updateDisplayedValues(secondItems[newVal]);
                }
            }
        });
        provincePicker.setOnScrollListener((view, scrollState) -> {
            // Scroll state 0 is treated as idle; any other state marks the wheel as moving.
            if (scrollState == 0) {
                isScrolling = false;
            } else {
                isScrolling = true;
            }
            Logger2.i(tag, "isScrolling = " + isScrolling);
        });
    }

    public final void setupPicker(NumberPickerView picker, int minValue, int maxValue, int currentValue) {
        picker.setMinValue(minValue);
        picker.setMaxValue(maxValue);
        picker.setValue(currentValue);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (dismissCallback != null) {
            dismissCallback.onDismiss();
        }
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cancel_btn) {
            dismiss();
        } else if (id == R.id.sure_btn) {
            // A tap during a scroll is dropped and the popup stays open.
            if (isScrolling) {
                return;
            }
            String firstValue = provincePicker.getContentByCurrValue();
            String secondValue = cityPicker.getContentByCurrValue();
            // Joins both values with "-", or uses the first value alone when the second is empty;
            // for example, "A" and "B" give "A-B", and "A" and "" give "A".
            String singleResult = secondValue.equals("") ? firstValue : firstValue + "-" + secondValue;
            // Both result listeners may be set, and each gets the same selection before the popup
            // closes.
            if (singleResultCallback != null) {
                singleResultCallback.onSingleResult(singleResult);
            }
            if (resultCallback != null) {
                resultCallback.onResult(firstValue, secondValue);
            }
            dismiss();
        }
    }
}
