/* Stand-in for the Tencent IM UIKit (com.tencent.qcloud.tim.uikit), an SDK source module the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtil {
    /* Remaining time as "X天X小时X分X秒", leading zero units left out. */
    public static String getDatePoor(long millis) {
        if (millis < 0) millis = 0;
        long s = millis / 1000;
        long day = s / 86400, hour = s % 86400 / 3600, min = s % 3600 / 60, sec = s % 60;
        StringBuilder sb = new StringBuilder();
        if (day > 0) sb.append(day).append("天");
        if (day > 0 || hour > 0) sb.append(hour).append("小时");
        if (day > 0 || hour > 0 || min > 0) sb.append(min).append("分");
        sb.append(sec).append("秒");
        return sb.toString();
    }

    public static String getDateNow() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    /* Age in whole years from a "yyyy-MM-dd" birthday; 0 when it cannot be read. */
    public static int getIntAgeByBirthDay(String birthday) {
        if (birthday == null || birthday.isEmpty()) return 0;
        try {
            Date birth = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(birthday);
            if (birth == null) return 0;
            Calendar now = Calendar.getInstance();
            Calendar b = Calendar.getInstance();
            b.setTime(birth);
            int age = now.get(Calendar.YEAR) - b.get(Calendar.YEAR);
            if (now.get(Calendar.DAY_OF_YEAR) < b.get(Calendar.DAY_OF_YEAR)) age--;
            return Math.max(age, 0);
        } catch (Exception e) {
            return 0;
        }
    }

    public static Integer getAgeByBirthDay(String birthday) {
        return getIntAgeByBirthDay(birthday);
    }

    /* Chat-list time: "HH:mm" today, "昨天 HH:mm" yesterday, "MM/dd" this year, else "yyyy/MM/dd". */
    public static String getTimeFormatText(Date date) {
        if (date == null) return "";
        Calendar now = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        Locale l = Locale.getDefault();
        if (now.get(Calendar.YEAR) == c.get(Calendar.YEAR)) {
            int diff = now.get(Calendar.DAY_OF_YEAR) - c.get(Calendar.DAY_OF_YEAR);
            if (diff == 0) return new SimpleDateFormat("HH:mm", l).format(date);
            if (diff == 1) return "昨天 " + new SimpleDateFormat("HH:mm", l).format(date);
            return new SimpleDateFormat("MM/dd", l).format(date);
        }
        return new SimpleDateFormat("yyyy/MM/dd", l).format(date);
    }
}
