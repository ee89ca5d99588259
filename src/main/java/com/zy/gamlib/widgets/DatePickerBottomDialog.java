/*
 * A bottom dialog with year, month and day number pickers that lets the user pick a date and
 * passes it back as a zero-padded string such as "1990-03-07". initPickers, run from onCreate once
 * the view binding exists, sets the ranges in one of two modes: a window that ends today and
 * reaches daysBefore days back, or an age window from maxAge to minAge years before the current
 * year. In each mode it wires value-change listeners on the year and month pickers, which rebuild
 * the month and day lists through the refresh helpers, with daysInMonth giving month lengths. The
 * public settings are read when initPickers runs, so later changes take effect only if initPickers
 * runs again.
 */
package com.zy.gamlib.widgets;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.zy.gamlib.R;
import com.zy.gamlib.base.utils.CommonUtils;
import com.zy.gamlib.base.utils.DateFormatUtils;
import com.zy.gamlib.databinding.DialogDatePickerBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * 生日选择（最早-最晚）（最小-最大）
 */
public class DatePickerBottomDialog extends BottomDialog {

    /**
     * Null until onCreate binds it; every picker method reads and writes the pickers through it.
     */
    public DialogDatePickerBinding binding;
    /**
     * Used only when daysBefore is 0: the year range runs from current year minus maxAge to
     * current year minus minAge, so in 2024 with the defaults it is 1944..2006.
     */
    public int maxAge = 80;
    public int minAge = 18;
    /**
     * Starting selections for the age mode only; the daysBefore mode starts on today's date.
     */
    public int defaultYear = 1990;
    public int defaultMonth = 1;
    public int defaultDay = 1;
    /**
     * 0 selects the age mode; any other value builds a window ending today that starts this many
     * days earlier.
     */
    public int daysBefore = 0;

    // fully qualified: the inherited DialogInterface.OnDismissListener would shadow a simple name
    public app.callback.OnDismissListener dismissListener;
    /**
     * Called in confirmSelection without a null check, so it must be set before the user confirms.
     */
    public OnDateSelectedListener listener;

    public interface OnDateSelectedListener {
        void onDateSelected(String date);
    }

    public DatePickerBottomDialog(Context context, OnDateSelectedListener listener) {
        super(context);
        this.listener = listener;
    }


    /**
     * Month-change handler for the daysBefore mode. It reads the shown year and month from the
     * pickers and treats newVal as the month number. When the shown year and month are today's,
     * the days run 1..today; in every other case they run from the window's start day to the
     * month's length.
     */
    private void refreshDaysOnMonthChange(final int startYear, final int startMonth, final int startDay, final int initStartDay, NumberPickerView picker, int oldVal, int newVal) {
        final int year = Integer.parseInt(binding.yearPicker.getContentByCurrValue());
        final int month = Integer.parseInt(binding.monthPicker.getContentByCurrValue());
        // The range includes both ends, so the list runs up to the month's length. For
        // February 2024 the result is 29, giving 1..29.
        final int maxDays = daysInMonth(year, newVal);

        if (year == startYear) {
            if (month == startMonth) {
                binding.dayPicker.refreshDisplayedValues(createNumberRange(1, startDay));
            } else {
                binding.dayPicker.refreshDisplayedValues(createNumberRange(initStartDay, maxDays));
            }
        } else {
            binding.dayPicker.refreshDisplayedValues(createNumberRange(initStartDay, maxDays));
        }
    }

    /**
     * 更改年后刷新月和天
     * monthPicker, dayPicker
     *
     * @param startYear  当前年
     * @param startMonth 当前月
     * @param startDay   当前天
     * @param picker     年
     * @param oldVal     原始值
     * @param newVal     改变后值
     */
    private void refreshMonthsOnYearChange(final int startYear,
                                           final int startMonth,
                                           final int startDay,
                                           final int initStartMonth,
                                           final int initStartDay,
                                           NumberPickerView picker, int oldVal, int newVal) {
        // Year-change handler for the daysBefore mode, with newVal treated as the year. If it is
        // the current year, the months run 1..today's month and the days 1..today. Otherwise the
        // months run from the window's start month to 12 and the days from the start day to the
        // length of the shown month. Both branches reset the month picker to today's month.
        final int month = Integer.parseInt(binding.monthPicker.getContentByCurrValue());
        final int maxDays = daysInMonth(newVal, month);

        if (newVal == startYear) {
            binding.monthPicker.refreshDisplayedValues(createNumberRange(1, startMonth));
            binding.monthPicker.setValue(startMonth);
            binding.dayPicker.refreshDisplayedValues(createNumberRange(1, startDay));
        } else {
            binding.monthPicker.refreshDisplayedValues(createNumberRange(initStartMonth, 12));
            binding.monthPicker.setValue(startMonth);
            binding.dayPicker.refreshDisplayedValues(createNumberRange(initStartDay, maxDays));
        }
    }

    /**
     * 同时更新年月
     * dayPicker
     *
     * @param endYear    最晚年
     * @param endMonth   最晚月
     * @param endDay     最晚天
     * @param initialMix 最早年
     * @param picker     月
     * @param oldVal
     * @param newVal     月的改变后值
     */
    private void refreshDaysOnYearMonth(int endYear, int endMonth, int endDay, int initialMix, NumberPickerView picker, int oldVal, int newVal) {
        // Month-change handler for the age mode. endMonth and endDay receive today's month and
        // day. Example: with endYear 2006 and today June 15, choosing 2006-06 shows days 1..15,
        // and the same month in the earliest year shows 15..30. Any other month shows its full
        // length.
        final int year = Integer.parseInt(binding.yearPicker.getContentByCurrValue());
        final int month = Integer.parseInt(binding.monthPicker.getContentByCurrValue());
        final int maxDays = daysInMonth(year, newVal);

        if (year == endYear && month == endMonth) {
            binding.dayPicker.refreshDisplayedValues(createNumberRange(1, endDay));
        } else if (year == initialMix && month == endMonth) {
            binding.dayPicker.refreshDisplayedValues(createNumberRange(endDay, maxDays));
        } else {
            binding.dayPicker.refreshDisplayedValues(createNumberRange(1, maxDays));
        }
    }

    /**
     * 更改年后刷新月和天
     * monthPicker, dayPicker
     *
     * @param endYear  最晚年
     * @param endMonth 当前月
     * @param endDay   当前天
     * @param picker   年
     * @param oldVal   原始值
     * @param newVal   年的改变后值
     */
    private void refreshDaysOnYearChange(int endYear, int endMonth, int endDay, int initialMix, NumberPickerView picker, int oldVal, int newVal) {
        // Year-change handler for the age mode, with newVal treated as the year. The last year
        // limits the months to 1..today's month and the days to 1..today. The earliest year limits
        // the months to today's month..12. Any other year gets all months and the full length of
        // the shown month.
        final int month = Integer.parseInt(binding.monthPicker.getContentByCurrValue());
        final int maxDays = daysInMonth(newVal, month);

        if (newVal == endYear) {
            binding.monthPicker.refreshDisplayedValues(createNumberRange(1, endMonth));
            binding.dayPicker.refreshDisplayedValues(createNumberRange(1, endDay));
        } else if (newVal == initialMix) {
            binding.monthPicker.refreshDisplayedValues(createNumberRange(endMonth, 12));
            binding.dayPicker.refreshDisplayedValues(createNumberRange(1, maxDays));
        } else {
            binding.monthPicker.refreshDisplayedValues(createNumberRange(1, 12));
            binding.dayPicker.refreshDisplayedValues(createNumberRange(1, maxDays));
        }
    }

    /**
     * 设置显示内容
     */
    public final String[] createNumberRange(int min, int max) {
        // Both ends are included, and an empty array results when min > max; for example (3, 5)
        // gives {"3", "4", "5"}.
        List<String> items = new ArrayList<>();
        for (int i = min; i <= max; i++) {
            items.add(String.valueOf(i));
        }
        return (items.toArray(new String[items.size()]));
    }

    public final void initPickers() {
        GregorianCalendar now = (GregorianCalendar) GregorianCalendar.getInstance();
        int year = now.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to get 1..12.
        int month = now.get(Calendar.MONTH) + 1;
        int day = now.get(Calendar.DATE);

        int endYear, endMonth, endDay, initialMix;

        if (daysBefore != 0) {
            // Moves the calendar back by daysBefore and splits the formatted start date into its
            // parts. Example: today 2024-03-10 with daysBefore 15 gives a start of 2024-02-24, so
            // initialMix is 2024, endMonth 2 and endDay 24.
            now.add(Calendar.DAY_OF_MONTH, -daysBefore);
            Date d = now.getTime();
            String ds = DateFormatUtils.formatDate(d.getTime(), "yyyy-MM-dd");
            String date[] = ds.split("-");
            initialMix = CommonUtils.toInt(date[0]);
            endMonth = CommonUtils.toInt(date[1]);
            endDay = CommonUtils.toInt(date[2]);
            binding.yearPicker.setDisplayedValues(createNumberRange(initialMix, year));
            setupPicker(binding.yearPicker, initialMix, year, year);
            // A start month later than today's month means the window crosses a year boundary; the
            // months are then 1..today's month. Example: today 2024-01-05 with daysBefore 10
            // starts 2023-12-26, so 12 > 1 and the months are just 1.
            if (endMonth > month) {
                binding.monthPicker.setDisplayedValues(createNumberRange(1, month));
                setupPicker(binding.monthPicker, 1, month, month);
            } else {
                binding.monthPicker.setDisplayedValues(createNumberRange(endMonth, month));
                setupPicker(binding.monthPicker, endMonth, month, month);
            }
            // A start day at or after today's day also means the window spans a month or year
            // boundary, so the days are 1..today (5 in the example above). Otherwise the days run
            // from the start day to the smaller of startDay + daysBefore and the month's length.
            // Example: 2024-03-20 with daysBefore 5 starts on the 15th, giving 15..20 with 20
            // selected.
            if (endDay >= day) {
                binding.dayPicker.setDisplayedValues(createNumberRange(1, day));
                setupPicker(binding.dayPicker, 1, day, day);
            } else {
                int maxDate = daysInMonth(year, endMonth);
                maxDate = (endDay + daysBefore) < maxDate ? (endDay + daysBefore) : maxDate;
                binding.dayPicker.setDisplayedValues(createNumberRange(endDay, maxDate));
                setupPicker(binding.dayPicker, endDay, maxDate, day);
            }
            // The lambdas capture today's year, month and day plus the window's start values,
            // fixed at the time initPickers runs.
            binding.monthPicker.setOnValueChangedListener((picker, oldVal, newVal) -> refreshDaysOnMonthChange(year, month, day, endDay, picker, oldVal, newVal));
            binding.yearPicker.setOnValueChangedListener((picker, oldVal, newVal) -> refreshMonthsOnYearChange(year, month, day, endMonth, endDay, picker, oldVal, newVal));
        } else {
            //通过maxAge与minAge计算
            endYear = year - minAge;
            initialMix = year - maxAge;
            binding.yearPicker.setDisplayedValues(createNumberRange(initialMix, endYear));
            binding.monthPicker.setDisplayedValues(createNumberRange(1, 12));
            // The day list starts at 1..31 whatever the default month is; it is trimmed only when
            // a year or month change fires a listener.
            binding.dayPicker.setDisplayedValues(createNumberRange(1, 31));
            setupPicker(binding.yearPicker, initialMix, endYear, defaultYear);
            setupPicker(binding.monthPicker, 1, 12, defaultMonth);
            setupPicker(binding.dayPicker, 1, 31, defaultDay);
            // Today's month and day are passed as the end month and day, so the last allowed date
            // is today's date minAge years ago.
            binding.monthPicker.setOnValueChangedListener((picker, oldVal, newVal) -> refreshDaysOnYearMonth(endYear, month, day, initialMix, picker, oldVal, newVal));
            binding.yearPicker.setOnValueChangedListener((picker, oldVal, newVal) -> refreshDaysOnYearChange(endYear, month, day, initialMix, picker, oldVal, newVal));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be attached before initPickers, which reaches every picker through it.
        binding = DialogDatePickerBinding.bind(findViewById(R.id.container));
        initPickers();
        binding.cancelBtn.setOnClickListener(this::onCancelClick);
        binding.sureBtn.setOnClickListener(this::onSureClick);
    }

    /**
     * Reads each picker's shown text, converts it with CommonUtils.toInt and formats it, for
     * example 1990, 3, 7 as "1990-03-07". It then notifies the listener, then dismissListener if
     * set, and closes the dialog.
     */
    public void confirmSelection() {
        String yearStr = binding.yearPicker.getContentByCurrValue();
        String monthStr = binding.monthPicker.getContentByCurrValue();
        String dayStr = binding.dayPicker.getContentByCurrValue();

        String selectedDate = String.format("%02d-%02d-%02d",
                CommonUtils.toInt(yearStr),
                CommonUtils.toInt(monthStr),
                CommonUtils.toInt(dayStr));

        listener.onDateSelected(selectedDate);
        if (dismissListener!=null){
            dismissListener.onDismiss();
        }
        dismiss();
    }


    /**
     * Sets the bounds first and the selected value after them.
     */
    public final void setupPicker(NumberPickerView picker, int min, int max, int value) {
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
    }

    /**
     * Closes the dialog without calling the listener or dismissListener.
     */
    private void onCancelClick(View v) {
        closeDialog();
    }

    private void onSureClick(View v) {
        confirmSelection();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_date_picker;
    }


    /**
     * Gregorian rule: 2024 and 2000 are leap years, 1900 is not.
     */
    public boolean isLeapYear(int year) {
        return ((year % 4 == 0) && (year % 100 != 0)) || (year % 400 == 0);
    }


    /**
     * Expects a month from 1 to 12; any other value falls through and returns 31.
     */
    public int daysInMonth(int year, int month) {
        switch (month) {
            case 1:
                return 31;
            case 2:
                return isLeapYear(year) ? 29 : 28;
            case 3:
                return 31;
            case 4:
                return 30;
            case 5:
                return 31;
            case 6:
                return 30;
            case 7:
                return 31;
            case 8:
                return 31;
            case 9:
                return 30;
            case 10:
                return 31;
            case 11:
                return 30;
            case 12:
                return 31;
        }
        return 31;
    }


    public void closeDialog() {
        dismiss();
    }

    /**
     * Plain setters that only store values; initPickers reads them when it next runs.
     */
    public void setDaysBefore(int daysBefore) {
        this.daysBefore = daysBefore;
    }

    public void setDefaultDay(int defaultDay) {
        this.defaultDay = defaultDay;
    }

    public void setDefaultMonth(int defaultMonth) {
        this.defaultMonth = defaultMonth;
    }

    public void setDefaultYear(int defaultYear) {
        this.defaultYear = defaultYear;
    }

    public void setMaxAge(int maxAge) {
        this.maxAge = maxAge;
    }

    public void setMinAge(int minAge) {
        this.minAge = minAge;
    }
}
