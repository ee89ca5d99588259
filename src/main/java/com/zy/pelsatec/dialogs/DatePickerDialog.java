/*
 * Bottom-sheet birthday picker built from three NumberPickerView wheels for year, month and day.
 * Each wheel's labels are numeric strings with a "--" placeholder at index 0, so a picker value is
 * an index into its label array. The year list is bounded by minAge and maxAge, counted back from
 * today. Changing the year or month rebuilds the month and day labels so the newest and oldest
 * allowed years stop or start at today's month and day. Every wheel change ends in
 * scheduleAgeUpdate; Save refuses while any wheel shows "--", otherwise it passes a
 * "year-month-day" string to OnDateSelectedListener and closes.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.tencent.qcloud.tim.uikit.utils.AnimationUtils;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;
import com.zy.pelsatec.R;
import com.pelsatec.base.BottomDialog;
import com.zy.pelsatec.databinding.NewDialogDatePickerBinding;
import com.zy.pelsatec.utils.ThreadUtils;
import com.zy.gamlib.widgets.NumberPickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Objects;

import md.AlbumKeyHelper;

public class DatePickerDialog extends BottomDialog {
    /**
     * Preselected labels that setupPickers matches against the picker labels; they must be set
     * through the setters before the dialog is created, and a value with no matching label, such
     * as the default "", leaves that wheel on "--".
     */
    public String year="";
    public String month="";
    public String day="";
    /**
     * Placeholder label inserted first in every list; any wheel still on it means that part of the
     * date is unset.
     */
    public final String emptyValue="--";
    public NewDialogDatePickerBinding binding;
    public void setMonth(String month) {
        this.month = month;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public DatePickerDialog(@NonNull Context context, OnDateSelectedListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_dialog_date_picker;
    }

    public OnDateSelectedListener listener;
    /**
     * Age bounds for setupPickers: the year list runs from currentYear - maxAge to currentYear -
     * minAge, so with 18 and 80 it holds 63 years.
     */
    public int maxAge = 80;
    public int minAge = 18;

    /**
     * Gregorian leap rule: divisible by 4 but not by 100, or divisible by 400; 1900 is not a leap
     * year, 2000 is.
     */
    public boolean isLeapYear(int year) {
        return (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0);
    }

    /**
     * month is 1-based; February follows isLeapYear, April, June, September and November give 30,
     * and every other value, including out-of-range ones, gives 31.
     */
    public int getDaysInMonth(int year, int month) {
        switch (month) {
            case 2:
                return isLeapYear(year) ? 29 : 28;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            default:
                return 31;
        }
    }

    //创建一个数组，从start到end，增加后缀
    public final String[] createAscendingValues(int start, int end, String suffix) {
        // Labels run from start to end with the suffix, then "--" is inserted at index 0, so the
        // length is end - start + 2; createAscendingValues(1, 3, "") gives ["--", "1", "2", "3"],
        // and start > end leaves just ["--"].
        List<String> valueList = new ArrayList<>();

        for (int i = start; i <= end; i ++) {
            valueList.add(String.valueOf(i) + suffix);
        }
        // 将空选项插入到选项列表的第一位
        valueList.add(0, emptyValue);

        String[] values = valueList.toArray(new String[valueList.size()]);
        return values;
    }

    //创建一个数组，从end到start，增加后缀
    public final String[] createDescendingValues(int start, int end, String suffix) {
        // Same layout counting down: createDescendingValues(5, 7, "") gives ["--", "7", "6", "5"],
        // which puts the newest year right after the placeholder.
        List<String> valueList = new ArrayList<>();

        for (int i = end; i >= start; i --) {
            valueList.add(String.valueOf(i) + suffix);
        }

        // 将空选项插入到选项列表的第一位
        valueList.add(0, emptyValue);
        String[] values = valueList.toArray(new String[valueList.size()]);
        return values;
    }
    /**
     * Parses the stored year, month and day strings and rebuilds the day wheel. In the latest year
     * and month it is capped at latestDay; in the earliest year with the same month it starts at
     * latestDay. Any other case keeps the current labels and sets the range 0..31.
     */
    public final void updateDayRange(int latestYear,int earliestYear,int latestMonth,int latestDay){
        int selectedYear = AlbumKeyHelper.parseValue(year);
        int selectedMonth= AlbumKeyHelper.parseValue(month);
        int selectedDay = AlbumKeyHelper.parseValue(day);
        int days=getDaysInMonth(selectedYear,selectedMonth);
        if(latestYear==selectedYear&&latestMonth==selectedMonth){
            binding.dayPicker.setDisplayedValues(createAscendingValues(1,latestDay,""));
            setPickerRange(binding.dayPicker,1,latestDay,selectedDay);
        }else if(selectedYear==earliestYear&&selectedMonth==latestMonth){
            binding.dayPicker.setDisplayedValues(createAscendingValues(latestDay,days,""));
            setPickerRange(binding.dayPicker,latestDay,days,selectedDay);
        }else {
            setPickerRange(binding.dayPicker,0,31,selectedDay);
        }
    }
    /**
     * Rebuilds the month labels from the stored year: the latest year keeps months 1..latestMonth
     * and the earliest keeps latestMonth..12. The closing setPickerRange runs after either branch,
     * leaving the range at 0..12.
     */
    public final void updateMonthRange(int latestYear,int earliestYear,int latestMonth){
        int selectedYear = AlbumKeyHelper.parseValue(year);
        int selectedMonth= AlbumKeyHelper.parseValue(month);
        if(latestYear==selectedYear){
            binding.monthPicker.setDisplayedValues(createAscendingValues(1,latestMonth,""));
            setPickerRange(binding.monthPicker,0,latestMonth,selectedMonth);
        }else if(selectedYear==earliestYear){
            binding.monthPicker.setDisplayedValues(createAscendingValues(latestMonth,12,""));
            setPickerRange(binding.monthPicker,latestMonth-1,12,selectedMonth);
        }
        setPickerRange(binding.monthPicker,0,12,selectedMonth);
    }

    /**
     * Searches the displayed labels for an exact string match; the matching index becomes the
     * picker value within 0..maxIndex, and no match falls back to index 0, the "--" placeholder.
     */
    public final void selectValue(NumberPickerView pickerView,String value,int maxIndex){
        String[] displayedValues = pickerView.getDisplayedValues();
        int index=-1;
        for (int i = 0; i < displayedValues.length; i++) {
            if (value.equals(displayedValues[i])) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            setPickerRange(pickerView,0,maxIndex,index);
        } else {
            setPickerRange(pickerView,0,maxIndex,0);
        }
    }

    public final void setupTips(){
        binding.ivEditIcon.setImageResource(R.drawable.edit_birthday);
        binding.tvMainTips.setText("你的生日是？");
        binding.tvSubTips.setText("真实填写有助于精准匹配喔~");
        binding.ivQuestionIcon.setVisibility(View.VISIBLE);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NewDialogDatePickerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The binding must be inflated and set as content first, because setupTips and
        // setupPickers both read its views.
        setupTips();
        setupPickers();

        binding.ivClose.setOnClickListener(this::onCloseClicked);

        binding.tvSave.setOnClickListener(this::onSaveClicked);
    }

    public final void setupPickers(){
        // Calendar.MONTH is zero-based, hence the +1, so currentMonth matches the 1-based month
        // labels.
        GregorianCalendar calendarInstance = (GregorianCalendar) GregorianCalendar.getInstance();
        int currentYear = calendarInstance.get(Calendar.YEAR);
        int currentMonth = calendarInstance.get(Calendar.MONTH) + 1;
        int currentDay = calendarInstance.get(Calendar.DAY_OF_MONTH);

        int maxYear = currentYear - minAge; // latest birth year allowed by the minimum age
        int minYear = currentYear - maxAge; // earliest birth year allowed by the maximum age

        // Label counts: years are maxAge - minAge + 2 including the placeholder (64 for 18 and 80,
        // indexes 0..63), months 13 (0..12) and days 32 (0..31). The max index passed below is
        // each count minus one.
        binding.yearPicker.setDisplayedValues(createDescendingValues(minYear, maxYear, ""));
        binding.monthPicker.setDisplayedValues(createAscendingValues(1,12,""));
        binding.dayPicker.setDisplayedValues(createAscendingValues(1,31,""));
        // A stored "--" selects the placeholder directly; any other stored string is looked up by
        // label.
        if(Objects.equals(year,emptyValue)) {
            setPickerRange(binding.yearPicker, 0, maxAge - minAge + 1, 0);
        }else{
            selectValue(binding.yearPicker,year,maxAge - minAge + 1);
        }
        if(Objects.equals(month,emptyValue)) {
            setPickerRange(binding.monthPicker, 0, 12, 0);
        }else{
            selectValue(binding.monthPicker,month,12);
        }
        if(Objects.equals(day,emptyValue)) {
            setPickerRange(binding.dayPicker, 0, 31, 0);
        }else{
            selectValue(binding.dayPicker,day,31);
            // Posting defers the age and zodiac refresh until this setup has finished, so it reads
            // the preselected values; it happens only when a day value was supplied.
            binding.dayPicker.post(new Runnable() {
                @Override
                public void run() {
                    scheduleAgeUpdate();
                }
            });
        }
        // The listeners capture today's month and day and the year bounds computed here.
        // onYearValueChanged takes them in the order (maxYear, month, minYear, day) and
        // onMonthValueChanged in (maxYear, month, day, minYear); each call site matches its own
        // order.
        binding.dayPicker.setOnValueChangedListener((numberPickerView, i, i1) -> onDayValueChanged(numberPickerView,i,i1));
        binding.monthPicker.setOnValueChangedListener((numberPickerView, i, i1) -> onMonthValueChanged(maxYear,currentMonth,currentDay,minYear,numberPickerView,i,i1));
        binding.yearPicker.setOnValueChangedListener((numberPickerView, i, val) -> onYearValueChanged(maxYear,currentMonth,minYear,currentDay,numberPickerView,i,val));
    }

    /**
     * min and max are set before value, so the value lands inside the new range.
     */
    public final void setPickerRange(NumberPickerView picker, int min, int max, int value) {
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
    }

    public final void scheduleAgeUpdate() {
        // Every wheel listener ends here; the refresh itself goes through
        // ThreadUtils.runOnUiThread.
        ThreadUtils.runOnUiThread(() -> updateAgeAndZodiac());
    }

    private void updateAgeAndZodiac() {
        String curSelectedDay = binding.dayPicker.getContentByCurrValue();
        String curSelectedMonth = binding.monthPicker.getContentByCurrValue();
        String curSelectedYear = binding.yearPicker.getContentByCurrValue();

        // Age and zodiac are filled only when none of the three wheels shows "--"; otherwise both
        // are cleared and the question icon and age tip come back.
        if (!Objects.equals(curSelectedDay, emptyValue) && !Objects.equals(curSelectedMonth, emptyValue) && !Objects.equals(curSelectedYear, emptyValue)) {
            int dayIntValue = AlbumKeyHelper.parseValue(curSelectedDay);
            int monthIntValue = AlbumKeyHelper.parseValue(curSelectedMonth);
            int yearIntValue = AlbumKeyHelper.parseValue(curSelectedYear);

            // Built without zero padding, so month 3 and day 7 appear as "3" and "7"; save sends
            // the same form.
            String birthDay = yearIntValue + "-" + monthIntValue + "-" + dayIntValue;
            binding.tvZodiac.setText(TimeUtils.getZodiac(monthIntValue, dayIntValue));
            binding.tvAge.setText(DateTimeUtil.getAgeByBirthDay(birthDay) + "");
            binding.ivQuestionIcon.setVisibility(View.GONE);
            binding.tvAgeTips.setVisibility(View.GONE);
            binding.tvSeparator.setVisibility(View.VISIBLE);
        } else {
            binding.tvZodiac.setText("");
            binding.tvAge.setText("");
            binding.ivQuestionIcon.setVisibility(View.VISIBLE);
            binding.tvAgeTips.setVisibility(View.VISIBLE);
            binding.tvSeparator.setVisibility(View.GONE);
        }
    }
    private void onDayValueChanged(NumberPickerView view, int oldVal, int newVal) {
        scheduleAgeUpdate();
    }
    private void onYearValueChanged(int maxYear,int latestMonth,int minYear,int latestDay,NumberPickerView view, int oldVal, int newVal) {
        // All three labels are read before any refresh, so the day list below uses the month label
        // shown before the month labels were rebuilt.
        String curSelectedYear = binding.yearPicker.getContentByCurrValue();
        String curSelectedMonth = binding.monthPicker.getContentByCurrValue();
        String curSelectedDay = binding.dayPicker.getContentByCurrValue();
        String[] monthString = null;
        if(!Objects.equals(curSelectedYear,emptyValue)){
            int curYearInt=AlbumKeyHelper.parseValue(curSelectedYear);
            // The newest allowed year ends at the current month and the oldest starts at it, so no
            // choice lies past either age bound.
            if(curYearInt==maxYear){
                monthString=createAscendingValues(1,latestMonth,"");
            }else if(curYearInt ==minYear){
                monthString=createAscendingValues(latestMonth,12,"");
            }else{
                monthString=createAscendingValues(1,12,"");
            }
            binding.monthPicker.refreshDisplayedValues(monthString);
        }
        String[] dayString=null;
        if (!Objects.equals(curSelectedYear, emptyValue)&&!Objects.equals(curSelectedMonth, emptyValue)) {
            int monthIntValue = AlbumKeyHelper.parseValue(curSelectedMonth);
            int yearIntValue = AlbumKeyHelper.parseValue(curSelectedYear);
            int days=getDaysInMonth(yearIntValue,monthIntValue);
            // The newest year in the current month ends at today's day and the oldest year in the
            // current month starts at it. Any other case uses 1..days for that month; February of
            // a leap year, for example, gives 29.
            if(yearIntValue==maxYear&&monthIntValue == latestMonth){
                dayString=createAscendingValues(1,latestDay,"");
            }else if(yearIntValue == minYear&&monthIntValue==latestMonth){
                dayString=createAscendingValues(latestDay,days,"");
            }else {
                dayString=createAscendingValues(1,days,"");
            }
            binding.dayPicker.refreshDisplayedValues(dayString);
        }
        scheduleAgeUpdate();
    }
    private void onMonthValueChanged(int maxYear,int latestMonth,int latestDay,int minYear,NumberPickerView view, int oldVal, int newVal) {
        String curSelectedYear = binding.yearPicker.getContentByCurrValue();
        String curSelectedMonth = binding.monthPicker.getContentByCurrValue();
        String curSelectedDay = binding.dayPicker.getContentByCurrValue();
        String[] dayString = null;
        // Day labels are rebuilt only when year and month are both set; the same day rule as in
        // onYearValueChanged applies.
        if (!Objects.equals(curSelectedYear, emptyValue)&&!Objects.equals(curSelectedMonth, emptyValue)) {
            int monthIntValue = AlbumKeyHelper.parseValue(curSelectedMonth);
            int yearIntValue = AlbumKeyHelper.parseValue(curSelectedYear);
            int days=getDaysInMonth(yearIntValue,monthIntValue);
            if(yearIntValue==maxYear&&monthIntValue == latestMonth){
                dayString=createAscendingValues(1,latestDay,"");
            }else if(yearIntValue == minYear&&monthIntValue==latestMonth){
                dayString=createAscendingValues(latestDay,days,"");
            }else {
                dayString=createAscendingValues(1,days,"");
            }
            binding.dayPicker.refreshDisplayedValues(dayString);
        }
        scheduleAgeUpdate();
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    private void onSaveClicked(View view) {

        String curSelectedYear = binding.yearPicker.getContentByCurrValue();
        String curSelectedMonth = binding.monthPicker.getContentByCurrValue();
        String curSelectedDay = binding.dayPicker.getContentByCurrValue();
        // Any wheel on "--" blocks saving: a toast appears, the age tip is shown and shaken, and
        // the listener is not called.
        if (Objects.equals(curSelectedYear, emptyValue)||Objects.equals(curSelectedMonth, emptyValue)||Objects.equals(curSelectedDay, emptyValue)) {
            Toast.makeText(getContext(), "请先选择出生日期~", Toast.LENGTH_SHORT).show();
            binding.tvAgeTips.setVisibility(View.VISIBLE);
            binding.tvAgeTips.setTextColor(Color.parseColor(""));
            AnimationUtils.shakeTextView(binding.tvAgeTips, 1);
            return;
        }
        String dayValue = binding.dayPicker.getContentByCurrValue();
        String monthValue = binding.monthPicker.getContentByCurrValue();
        String yearValue = binding.yearPicker.getContentByCurrValue();

        // The labels are parsed back to ints with AlbumKeyHelper.parseValue before forming the
        // "year-month-day" string.
        int dayIntValue = AlbumKeyHelper.parseValue(dayValue);
        int monthIntValue = AlbumKeyHelper.parseValue(monthValue);
        int yearIntValue = AlbumKeyHelper.parseValue(yearValue);
        listener.onDateSelected(yearIntValue + "-" + monthIntValue + "-" + dayIntValue);
        dismiss();
    }

    public interface OnDateSelectedListener {
        void onDateSelected(String date);
    }



}
