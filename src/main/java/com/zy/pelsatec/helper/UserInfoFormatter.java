/*
 * Turns stored profile values into display text: an age computed from a yyyy-MM-dd birth date, and
 * Chinese labels for numeric marriage and education codes, with '--' for codes outside the known
 * range.
 */
package com.zy.pelsatec.helper;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class UserInfoFormatter {

    /**
     * Empty, null or dashless input returns 0 at once, and text that SimpleDateFormat cannot parse
     * also returns 0, so 0 stands both for unknown and for a child under one.
     */
    public static int getAge(String str) {
        // Define the format
        if (TextUtils.isEmpty(str) || !str.contains("-")) return 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        // Parse the string into a Date object
        Date birthDate = null;
        try {
            birthDate = sdf.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }

        // Convert Date to Calendar
        Calendar birthCalendar = Calendar.getInstance();
        birthCalendar.setTime(birthDate);

        // Get the current date
        Calendar currentDate = Calendar.getInstance();

        // Calculate the age
        int age = currentDate.get(Calendar.YEAR) - birthCalendar.get(Calendar.YEAR);

        // Subtracts one when this year's birthday has not come yet. Example: born month 8 day 15,
        // today month 8 day 14, gives the year difference minus one; on day 15 itself the full
        // difference stands.
        if (currentDate.get(Calendar.MONTH) < birthCalendar.get(Calendar.MONTH) ||
                (currentDate.get(Calendar.MONTH) == birthCalendar.get(Calendar.MONTH) && currentDate.get(Calendar.DAY_OF_MONTH) < birthCalendar.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }

        return age;
    }

    /**
     * Codes 1 to 5 map to single, dating, married, divorced and widowed; anything else, including
     * 0, shows '--'.
     */
    public static String getMarriageStatus(int i) {
        switch (i) {
            case 1:
                return "单身";
            case 2:
                return "恋爱中";
            case 3:
                return "已婚";
            case 4:
                return "离异";
            case 5:
                return "丧偶";
            default:
                return "--";
        }
    }

    /**
     * Codes 1 to 7 run from primary school up to doctorate; other values show '--'.
     */
    public static String getEducation(int i) {
        switch (i) {
            case 1:
                return "小学";
            case 2:
                return "初中";
            case 3:
                return "高中";
            case 4:
                return "大专";
            case 5:
                return "本科";
            case 6:
                return "硕士";
            case 7:
                return "博士";
            default:
                return "--";
        }
    }
}
