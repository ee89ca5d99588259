/* The app's picker package (com.zy.pelsatec.pickerview): year / month / day wheels limited to a date range. */
package com.zy.pelsatec.pickerview.picker;

import android.content.Context;

import com.zy.pelsatec.pickerview.widget.PickerView;

import java.util.Calendar;
import java.util.Date;

/**
 * The type passed to the builder is a mask of TYPE_YEAR, TYPE_MONTH and TYPE_DAY (7 for all three);
 * only those columns are shown. The listener hears every settled change and the confirm.
 */
public class TimePicker extends BasePicker {
    public static final int TYPE_YEAR = 1;
    public static final int TYPE_MONTH = 1 << 1;
    public static final int TYPE_DAY = 1 << 2;

    public interface OnTimeSelectListener {
        void onTimeSelect(TimePicker picker, Date date);
    }

    /** Text of one row; value is the year, the month (1-12) or the day. */
    public interface Formatter {
        CharSequence format(TimePicker picker, int type, int value);
    }

    /** Default rows: "2000年", "1月", "1日". */
    public static final Formatter DEFAULT_FORMATTER = (picker, type, value) ->
            value + (type == TYPE_YEAR ? "年" : type == TYPE_MONTH ? "月" : "日");

    private final int type;
    private final OnTimeSelectListener listener;
    private Formatter formatter = DEFAULT_FORMATTER;
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private final Calendar selected = Calendar.getInstance();
    private PickerView yearView;
    private PickerView monthView;
    private PickerView dayView;

    private TimePicker(Context context, int type, OnTimeSelectListener listener) {
        super(context);
        this.type = type;
        this.listener = listener;
        start.set(1900, Calendar.JANUARY, 1);
        end.set(2100, Calendar.DECEMBER, 31);
    }

    public Date getSelectedDate() {
        return selected.getTime();
    }

    @Override
    public void onConfirm() {
        canDismiss();
        if (listener != null) {
            listener.onTimeSelect(this, selected.getTime());
        }
    }

    private void build() {
        if ((type & TYPE_YEAR) != 0) yearView = addColumn(TYPE_YEAR);
        if ((type & TYPE_MONTH) != 0) monthView = addColumn(TYPE_MONTH);
        if ((type & TYPE_DAY) != 0) dayView = addColumn(TYPE_DAY);
        clampSelected();
        refreshColumns();
    }

    private PickerView addColumn(int columnType) {
        PickerView view = addPicker(columnType);
        view.setOnValueChangedListener((picker, oldVal, newVal) -> onColumnChanged(columnType, newVal));
        return view;
    }

    private void onColumnChanged(int columnType, int value) {
        if (columnType == TYPE_YEAR) {
            setKeepingDay(value, selected.get(Calendar.MONTH));
        } else if (columnType == TYPE_MONTH) {
            setKeepingDay(selected.get(Calendar.YEAR), value - 1);
        } else {
            selected.set(Calendar.DAY_OF_MONTH, value);
        }
        clampSelected();
        refreshColumns();
        if (listener != null) {
            listener.onTimeSelect(this, selected.getTime());
        }
    }

    /** Moves to year/month, cutting the day to that month's length (31 January to February gives 28 or 29). */
    private void setKeepingDay(int year, int month) {
        int day = selected.get(Calendar.DAY_OF_MONTH);
        selected.set(Calendar.DAY_OF_MONTH, 1);
        selected.set(Calendar.YEAR, year);
        selected.set(Calendar.MONTH, month);
        selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    private void clampSelected() {
        if (selected.before(start)) selected.setTimeInMillis(start.getTimeInMillis());
        if (selected.after(end)) selected.setTimeInMillis(end.getTimeInMillis());
    }

    /** Fits each column's range to the bounds: months and days are cut only in the first and last year and month. */
    private void refreshColumns() {
        int year = selected.get(Calendar.YEAR);
        int month = selected.get(Calendar.MONTH) + 1;
        boolean firstYear = year == start.get(Calendar.YEAR);
        boolean lastYear = year == end.get(Calendar.YEAR);
        int minMonth = firstYear ? start.get(Calendar.MONTH) + 1 : 1;
        int maxMonth = lastYear ? end.get(Calendar.MONTH) + 1 : 12;
        boolean firstMonth = firstYear && month == minMonth;
        boolean lastMonth = lastYear && month == end.get(Calendar.MONTH) + 1;
        int minDay = firstMonth ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int maxDay = lastMonth ? end.get(Calendar.DAY_OF_MONTH) : selected.getActualMaximum(Calendar.DAY_OF_MONTH);
        fill(yearView, TYPE_YEAR, start.get(Calendar.YEAR), end.get(Calendar.YEAR), year);
        fill(monthView, TYPE_MONTH, minMonth, maxMonth, month);
        fill(dayView, TYPE_DAY, minDay, maxDay, selected.get(Calendar.DAY_OF_MONTH));
    }

    private void fill(PickerView view, int columnType, int min, int max, int value) {
        if (view == null) {
            return;
        }
        String[] rows = new String[max - min + 1];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = String.valueOf(formatter.format(this, columnType, min + i));
        }
        view.setDisplayedValues(rows);
        view.setMinValue(min);
        view.setMaxValue(max);
        view.setValue(value);
    }

    public static class Builder {
        private final TimePicker picker;

        public Builder(Context context, int type, OnTimeSelectListener listener) {
            picker = new TimePicker(context, type, listener);
        }

        /** A null formatter keeps the default one. */
        public Builder setFormatter(Formatter formatter) {
            picker.formatter = formatter != null ? formatter : DEFAULT_FORMATTER;
            return this;
        }

        /** The first and last selectable dates, as millis. */
        public Builder setRangeDate(long startMillis, long endMillis) {
            picker.start.setTimeInMillis(startMillis);
            picker.end.setTimeInMillis(endMillis);
            return this;
        }

        public Builder setSelectedDate(long millis) {
            picker.selected.setTimeInMillis(millis);
            return this;
        }

        public Builder setInterceptor(Interceptor interceptor) {
            picker.interceptor = interceptor;
            return this;
        }

        public TimePicker create() {
            picker.build();
            return picker;
        }
    }
}
