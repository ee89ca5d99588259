/*
 * Shows a bottom popup for picking a birth date within the last 18 to 80 years, displays the age
 * and zodiac for the chosen date, and reports it as a yyyy-MM-dd string. onCreate binds the
 * layout, fills the texts and sets the background by sex, then setupPicker computes the allowed
 * range and the first selection and builds the TimePicker. The picker callback and the save
 * handler share updateDate. initYear, initMonth and initDay only take effect if set before
 * onCreate runs, and setListener must be called before Save is tapped.
 */
package com.zy.pelsatec.dialogs

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.view.isVisible
import com.blankj.utilcode.util.TimeUtils
import com.lxj.xpopup.core.BottomPopupView
import com.zy.pelsatec.general.business.R
import com.zy.pelsatec.general.business.databinding.NewDialogDatePicker1Binding
import com.zy.pelsatec.pickerview.widget.PickerView
import com.zy.pelsatec.utils.date2String
import com.zy.gamlib.base.ktx.launchOnMain
import app.util.DateUtils
import com.zy.pelsatec.pickerview.picker.TimePicker
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

class BirthDayPickerDialog(
    context: Context,
    private val sex: Int = 0,
    private val saveButtonText: String = "保存"
) : BottomPopupView(context) {

    private lateinit var binding: NewDialogDatePicker1Binding

    /**
     * A value of 0 means there is no preset year, and setupPicker replaces it with the current
     * year minus 30.
     */
    var initYear: Int = 0
    var initMonth: Int = 1
    var initDay: Int = 1

    /**
     * These bounds turn into the picker's earliest date (maxAge years back) and latest date
     * (minAge years back).
     */
    private val maxAge: Int = 80
    private val minAge: Int = 18

    private var updateDate: Date? = null

    /**
     * Because this is lateinit, tapping Save before setListener is called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: (String) -> Unit


    /**
     * Delegates with sex 0, so no background image is set and the default save text is used.
     */
    constructor(context: Context) : this(context, sex = 0)

    override fun getImplLayoutId(): Int {
        return R.layout.new_dialog_date_picker1
    }

    override fun onCreate() {
        super.onCreate()
        binding = NewDialogDatePicker1Binding.bind(popupImplView)

        initViews()
        setupPicker()

        binding.ivClose.setOnClickListener(::onCloseClicked)
        binding.tvSave.setOnClickListener(::onSaveClicked)
    }

    fun setListener(listener: (String) -> Unit) {
        this.listener = listener
    }

    private fun initViews() {
        binding.tvSave.text = saveButtonText
        when(sex) {
            1 -> binding.ivBackground.setImageResource(R.drawable.zentetec_register_birthday_male)
            2 -> binding.ivBackground.setImageResource(R.drawable.zentetec_register_birthday_female)
            else -> {}
        }
        binding.ivEditIcon.setImageResource(R.drawable.edit_birthday)
        binding.tvMainTips.text = "你的生日是？"
        binding.tvSubTips.text = "真实填写有助于精准匹配噢~"

        binding.ivQuestionIcon.isVisible = true
    }

    private fun setupPicker() {
        // 获取当前日历
        val calendar: GregorianCalendar = GregorianCalendar.getInstance() as GregorianCalendar
        var currentYear: Int = calendar.get(Calendar.YEAR)
        val currentMonth: Int = calendar.get(Calendar.MONTH) + 1
        val currentDay: Int = calendar.get(Calendar.DAY_OF_MONTH)

        // 年份区间选择
        val startYear = currentYear - minAge // 18 岁的起始点
        val endYear = currentYear - maxAge   // 80 岁的结束点

        // 默认展示：选中日期 如果没有默认选中日期则跳转到30岁的日期
        if (initYear == 0)
            initYear = currentYear - 30
        val defaultMaxDay = DateUtils.daysInMonth(initYear, initMonth)
        // Clamps the preset day to the month's length, for example initDay 31 with initMonth 2 in
        // a non-leap year becomes 28.
        if (initDay > defaultMaxDay)
            initDay = defaultMaxDay
        var selectDate: Date = TimeUtils.string2Date("$initYear-$initMonth-$initDay", "yyyy-MM-dd")


        // 最小年龄的日期（開始日 - 18歲）
        val startDay = DateUtils.daysInMonth(startYear, currentMonth)
        // The latest selectable date is today's month and day, minAge years back. If today's day
        // is past that month's length, for example the 29th of February landing in a non-leap
        // year, the day becomes 28.
        val calendarStartDate = TimeUtils.string2Date(
            if (startDay > currentDay)
                "$startYear-$currentMonth-$currentDay"
            else
                "$startYear-$currentMonth-$startDay",
            "yyyy-MM-dd"
        )

        // 最大年齡的日期（結束日 - 80歲）
        val endDay = DateUtils.daysInMonth(endYear, currentMonth)
        val calendarEndDate = TimeUtils.string2Date(
            if (endDay > currentDay)
                "$endYear-$currentMonth-$currentDay"
            else
                "$endYear-$currentMonth-$endDay",
            "yyyy-MM-dd"
        )

        // 判断当前默认时间是否超出范围，超过设定为30岁
        if ((selectDate.time < calendarEndDate.time) || (selectDate.time > calendarStartDate.time)) {
            selectDate = TimeUtils.string2Date("${currentYear - 30}-1-1", "yyyy-MM-dd")
        }
         // Seeding updateDate means Save works even if the user never scrolls the picker.
         updateDate = selectDate
        updateAgeAndZodiac(selectDate)

        // 初始化 PickerView（年、月、日）
        val timePickerView = TimePicker.Builder(context, 7,
            TimePicker.OnTimeSelectListener { picker, date ->
                onDatePicked(picker, date)
            })
            .setFormatter(null)
            .setRangeDate(calendarEndDate.time, calendarStartDate.time)
            .setSelectedDate(selectDate.time)
            .setInterceptor { view, params ->
                configurePicker(view, params)
            }
            .create()
            .rootLayout
        // The picker's root layout is hosted inside llPickerView.
        binding.llPickerView.addView(timePickerView)
    }

    /**
     * Called on every selection change, so the age and zodiac labels follow the wheels.
     */
    private fun onDatePicked(picker: TimePicker, date: Date) {
        updateDate = date
        updateAgeAndZodiac(date)
    }


    private fun configurePicker(pickerView: PickerView, params: LinearLayout.LayoutParams) {
        // Shows seven rows in each column.
        pickerView.visibleItemCount = 7
        val type = pickerView.tag as Int
    }

    private fun updateAgeAndZodiac(date: Date?) {
        // Runs on the main thread. A null date clears both labels and shows the tip, and a real
        // date hides the tip and shows the separator.
        launchOnMain(this) {
            if (date == null) {
                binding.tvZodiac.text = ""
                binding.tvAge.text = ""
                binding.ivQuestionIcon.isVisible = true
                binding.tvAgeTips.isVisible = true
                binding.tvSeparator.isVisible = false
            } else {
                binding.tvZodiac.text = TimeUtils.getZodiac(date.time)
                binding.tvAge.text = "${AgeFormatter.formatAge(date)}岁"
                binding.ivQuestionIcon.isVisible = false
                binding.tvAgeTips.isVisible = false
                binding.tvSeparator.isVisible = true
            }
        }
    }


    private fun onSaveClicked(v: View) {
        // A missing date shows a toast and shakes the tip in red, and the dialog stays open.
        if (updateDate == null) {
            Toast.makeText(context, "请先选择出生日期~", Toast.LENGTH_SHORT).show()
            binding.tvAgeTips.isVisible = true
            binding.tvAgeTips.setTextColor(Color.parseColor("#F7406B"))
            ShakeAnimator.shake(binding.tvAgeTips, 1)
            return
        }
        // Formats the date, passes it to the listener and only then dismisses.
        val formattedDate = date2String(updateDate!!.time, "yyyy-MM-dd")
        listener.invoke(formattedDate)
        dismiss()
    }

    private fun onCloseClicked(v: View) {
        dismiss()
    }


}
