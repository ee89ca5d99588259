/*
 * Bottom-sheet date picker with year, month and day wheels that reports the chosen date as a
 * zero-padded string. onCreate binds the layout and calls initPickers, which picks one of two
 * modes. If dayOffset is non-zero, the range ends today and reaches back dayOffset days. If it is
 * zero, the range covers the birth years allowed by minAge and maxAge. Each mode installs year and
 * month listeners that rebuild the lower wheels' lists, and the fields are read only once, so
 * setters must run before the dialog is created.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.zy.pelsatec.R;
import com.pelsatec.base.BottomDialog;
import com.zy.pelsatec.databinding.DialogDatePickerBinding;
import com.zy.pelsatec.utils.CommonUtils;
import com.zy.pelsatec.utils.TimeFormatUtils;
import com.zy.gamlib.widgets.NumberPickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

import callbacks.DismissListener;

public class DatePickerBottomDialog extends BottomDialog {
    /**
     * In age mode, with current year Y, minAge 18 and maxAge 80 give selectable years Y-80 through
     * Y-18.
     */
    public int maxAge = 80;
    public int minAge = 18;
    /**
     * These are used only in age mode, as the wheels' starting values; months are 1-based.
     */
    public int defaultYear = 1990, defaultMonth = 1, defaultDay = 1;
    /**
     * This is the number of days back from today; zero selects age mode instead of the recent-days
     * window.
     */
    public int dayOffset = 0;
    public OnDateSelectedListener callback;
    public DialogDatePickerBinding binding;
    public DismissListener dismissListener;
    public DatePickerBottomDialog(@NonNull Context context, OnDateSelectedListener onDateSelectedListener) {
        super(context);
        this.callback = onDateSelectedListener;
    }

    /**
     * Takes effect only if called before onCreate, because initPickers reads dayOffset once.
     */
    public void setDayOffset(int days) {
        this.dayOffset = days;
    }
    /**
     * Both ends are inclusive, so buildRange(3, 5) gives {"3","4","5"}, and start > end gives an
     * empty array.
     */
    public final String[] buildRange(int start, int end) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = start; i <= end; i++) {
            list.add(String.valueOf(i));
        }
        return list.toArray(new String[list.size()]);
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

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_date_picker;
    }

    /**
     * Gregorian rule: 1900 is not a leap year, but 2000 is.
     */
    public boolean isLeapYear(int year) {
        return (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0);
    }

    /**
     * Month is 1-based; any value outside 1..12 falls through to 31.
     */
    public int getDaysInMonth(int year, int month) {
        switch (month) {
            case 1: case 3: case 5: case 7: case 8: case 10: case 12:
                return 31;
            case 4: case 6: case 9: case 11:
                return 30;
            case 2:
                return isLeapYear(year) ? 29 : 28;
        }
        return 31;
    }

    public final void initPickers() {
        GregorianCalendar calendar = (GregorianCalendar) GregorianCalendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 matches the 1..12 month wheel.
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        if(dayOffset != 0) {
            // The today values were read above, so they stay fixed while the calendar moves back
            // to the earliest selectable date.
            calendar.add(Calendar.DAY_OF_MONTH, -dayOffset);
            String formated = TimeFormatUtils.formatMillis(calendar.getTime().getTime(), "yyyy-MM-dd");
            String[] split = formated.split("-");
            int startYear = CommonUtils.parseIntSafe(split[0]);
            int startMonth = CommonUtils.parseIntSafe(split[1]);
            int startDay = CommonUtils.parseIntSafe(split[2]);
            binding.yearPicker.setDisplayedValues(buildRange(startYear, currentYear));
            // The year wheel spans startYear..currentYear and opens on the current year.
            setupPicker(binding.yearPicker, startYear, currentYear, currentYear);
            // A start month later than today's month means the window crossed a year boundary (for
            // example, today in month 1 and the start in month 12), so only months 1..currentMonth
            // are offered.
            if(startMonth > currentMonth) {
                binding.monthPicker.setDisplayedValues(buildRange(1, currentMonth));
                setupPicker(binding.monthPicker, 1, currentMonth, currentMonth);
            }else {
                binding.monthPicker.setDisplayedValues(buildRange(startMonth, currentMonth));
                setupPicker(binding.monthPicker, startMonth, currentMonth, currentMonth);
            }
            // A start day on or after today's day means the window crossed a month boundary (for
            // example, start day 25 and today 3), so days run 1..currentDay.
            if(startDay >= currentDay) {
                binding.dayPicker.setDisplayedValues(buildRange(1, currentDay));
                setupPicker(binding.dayPicker, 1, currentDay, currentDay);
            }else {
                // In the same month, days run from startDay up to the smaller of
                // startDay+dayOffset and the month length; start 10 with offset 5 gives 10..15.
                int daysInMonth = getDaysInMonth(currentYear, startMonth);
                int endDay = startDay + dayOffset;
                if(endDay < daysInMonth) {
                    daysInMonth = endDay;
                }
                binding.dayPicker.setDisplayedValues(buildRange(startDay, daysInMonth));
                setupPicker(binding.dayPicker, startDay, daysInMonth, currentDay);
            }
            // The lambdas capture today's and the start values, so later changes don't shift the
            // limits.
            binding.monthPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onMonthChangedLimited(currentYear, currentMonth, currentDay, startDay, picker, oldVal, newVal));
            binding.yearPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onYearChangedLimited(currentYear, currentMonth, currentDay, startMonth, startDay, picker, oldVal, newVal));
        }else {
            // startYear is the latest allowed year (youngest age) and endYear the earliest; with
            // minAge 18, startYear is Y-18.
            int startYear = currentYear - minAge;
            int endYear = currentYear - maxAge;
            binding.yearPicker.setDisplayedValues(buildRange(endYear, startYear));
            binding.monthPicker.setDisplayedValues(buildRange(1, 12));
            // The day list starts at a fixed 1..31 whatever defaultMonth is; it is narrowed only
            // after a month or year change.
            binding.dayPicker.setDisplayedValues(buildRange(1, 31));
            setupPicker(binding.yearPicker, endYear, startYear, defaultYear);
            setupPicker(binding.monthPicker, 1, 12, defaultMonth);
            setupPicker(binding.dayPicker, 1, 31, defaultDay);
            // Today's month and day are passed into the handlers' startMonth and startDay
            // parameters.
            binding.monthPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onMonthChangedDefault(startYear, currentMonth, currentDay, endYear, picker, oldVal, newVal));
            binding.yearPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onYearChangedDefault(startYear, currentMonth, currentDay, endYear, picker, oldVal, newVal));
        }
    }

    private void onMonthChangedLimited(int currentYear, int currentMonth, int currentDay, int startDay, NumberPickerView picker, int oldVal, int newVal) {
        // Year and month are parsed from the displayed text, while the month length uses the
        // listener's newVal.
        int selectedYear = Integer.parseInt(binding.yearPicker.getContentByCurrValue());
        int selectedMonth = Integer.parseInt(binding.monthPicker.getContentByCurrValue());
        // buildRange's end is inclusive, so the refreshed list ends at the month length.
        int maxDays = getDaysInMonth(selectedYear, newVal);
        // In the current year and month, days stop at today; otherwise they run from startDay to
        // the month length.
        if(selectedYear == currentYear) {
            if(selectedMonth == currentMonth) {
                binding.dayPicker.refreshDisplayedValues(buildRange(1, currentDay));
            }else {
                binding.dayPicker.refreshDisplayedValues(buildRange(startDay, maxDays));
            }
        }else {
            binding.dayPicker.refreshDisplayedValues(buildRange(startDay, maxDays));
        }
    }
    private void onYearChangedLimited(int currentYear, int currentMonth, int currentDay, int startMonth, int startDay, NumberPickerView picker, int oldVal, int newVal) {
        // newVal can serve as the year because the year wheel's min and max are the year numbers
        // themselves.
        int selectedYear = newVal;
        int selectedMonth = Integer.parseInt(binding.monthPicker.getContentByCurrValue());
        int maxDays = getDaysInMonth(selectedYear, selectedMonth);
        // For the current year, months are cut to 1..currentMonth, the month is reset to
        // currentMonth, and days stop at today.
        if(selectedYear == currentYear) {
            binding.monthPicker.refreshDisplayedValues(buildRange(1, currentMonth));
            binding.monthPicker.setValue(currentMonth);
            binding.dayPicker.refreshDisplayedValues(buildRange(1, currentDay));
        }else {
            // For earlier years, months run from startMonth through 12.
            binding.monthPicker.refreshDisplayedValues(buildRange(startMonth, 12));
            binding.monthPicker.setValue(currentMonth);
            binding.dayPicker.refreshDisplayedValues(buildRange(startDay, maxDays));
        }
    }

    /**
     * startMonth and startDay here hold today's month and day, not a window start.
     */
    private void onMonthChangedDefault(int startYear, int startMonth, int startDay, int endYear, NumberPickerView picker, int oldVal, int newVal) {
        int selectedYear = Integer.parseInt(binding.yearPicker.getContentByCurrValue());
        int selectedMonth = Integer.parseInt(binding.monthPicker.getContentByCurrValue());
        int maxDays = getDaysInMonth(selectedYear, newVal);
        // At the youngest allowed year in today's month, days stop at today's day.
        if(selectedYear == startYear && selectedMonth == startMonth) {
            binding.dayPicker.refreshDisplayedValues(buildRange(1, startDay));
        }else if(selectedYear == endYear && selectedMonth == startMonth) {
            binding.dayPicker.refreshDisplayedValues(buildRange(startDay, maxDays));
        }else {
            binding.dayPicker.refreshDisplayedValues(buildRange(1, maxDays));
        }
    }
    private void onYearChangedDefault(int startYear, int startMonth, int startDay, int endYear, NumberPickerView picker, int oldVal, int newVal) {
        int selectedYear = newVal;
        int selectedMonth = Integer.parseInt(binding.monthPicker.getContentByCurrValue());
        int maxDays = getDaysInMonth(selectedYear, selectedMonth);
        // The youngest allowed year limits months to today's month and days to today's day.
        if(selectedYear == startYear) {
            binding.monthPicker.refreshDisplayedValues(buildRange(1, startMonth));
            binding.dayPicker.refreshDisplayedValues(buildRange(1, startDay));
        }else if(selectedYear == endYear) {
            binding.monthPicker.refreshDisplayedValues(buildRange(startMonth, 12));
            binding.dayPicker.refreshDisplayedValues(buildRange(1, maxDays));
        }else {
            binding.monthPicker.refreshDisplayedValues(buildRange(1, 12));
            binding.dayPicker.refreshDisplayedValues(buildRange(1, maxDays));
        }
    }
    /**
     * initPickers calls this right after setDisplayedValues, with the same bounds as the list
     * passed there.
     */
    public final void setupPicker(NumberPickerView picker, int min, int max, int defaultVal) {
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(defaultVal);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // binding must be set before initPickers, because every picker call goes through it.
        super.onCreate(savedInstanceState);
        View containerView = findViewById(R.id.container);
        binding = DialogDatePickerBinding.bind(containerView);
        initPickers();
        binding.cancelBtn.setOnClickListener((v -> onCancelClick(v)));
        binding.sureBtn.setOnClickListener((v -> onSureClick(v)));
    }

    /**
     * Each part is re-parsed and formatted with %02d, so 1990, 1 and 5 become "1990-01-05";
     * callback is used without a null check.
     */
    public void confirm() {
        String year = binding.yearPicker.getContentByCurrValue();
        String month = binding.monthPicker.getContentByCurrValue();
        String day = binding.dayPicker.getContentByCurrValue();
        callback.onDateSelected(String.format("%02d-%02d-%02d", CommonUtils.parseIntSafe(year), CommonUtils.parseIntSafe(month), CommonUtils.parseIntSafe(day)));
        // dismissListener is notified only here, before dismiss, and not on cancel.
        if(dismissListener != null) {
            dismissListener.onDismiss();
        }
        dismiss();
    }

    /**
     * Closes the dialog without calling callback or dismissListener.
     */
    public void cancel() {
        dismiss();
    }

    private void onSureClick(View v) {
        confirm();
    }

    private void onCancelClick(View v) {
        cancel();
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Receives the zero-padded year-month-day string built in confirm.
     */
    public interface OnDateSelectedListener {
        void onDateSelected(String date);
    }
}
