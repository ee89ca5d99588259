/*
 * Computes a whole-year age from a yyyy-MM-dd birthday string, measured against the current date
 * from the default Calendar. Empty, hyphen-less or unparseable input returns 0. The year
 * difference is lowered by one when this year's birthday has not yet arrived.
 */
package com.zy.pelsatec.helper;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AgeCalculator {
    public static int getAgeFromBirthday(String dateStr) {
        // 检查输入字符串是否为空或不符合格式
        if (TextUtils.isEmpty(dateStr) || !dateStr.contains("-")) {
            return 0;
        }
        // 定义日期格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date birthDate;
        try {
            // 解析输入的日期字符串为 Date 对象
            birthDate = sdf.parse(dateStr);
        } catch (ParseException e) {
            // 日期格式无效时返回默认值 0
            return 0;
        }

        // 将生日转换为 Calendar 对象
        Calendar birthCal = Calendar.getInstance();
        birthCal.setTime(birthDate);

        // 获取当前日期
        Calendar currentCal = Calendar.getInstance();

        // 计算年龄差值（基础年龄）
        int age = currentCal.get(Calendar.YEAR) - birthCal.get(Calendar.YEAR);

        // 判断当前日期是否在生日之前
        if (currentCal.get(Calendar.MONTH) < birthCal.get(Calendar.MONTH) ||
                (currentCal.get(Calendar.MONTH) == birthCal.get(Calendar.MONTH) &&
                        currentCal.get(Calendar.DAY_OF_MONTH) < birthCal.get(Calendar.DAY_OF_MONTH))) {
            // 当前日期在生日之前，年龄减 1
            age--;
        }

        // On the birthday itself the day test is not less-than, so the full difference stands; a
        // year difference of 24 with the birthday still one day away gives 23.
        return age;
    }
}
