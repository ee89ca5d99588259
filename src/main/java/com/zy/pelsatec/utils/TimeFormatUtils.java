/*
 * Formats and parses dates and times with SimpleDateFormat and Calendar, using the default time
 * zone and locale. It covers formatting millisecond timestamps, ages and year differences,
 * relative time text, and day and interval checks. A new SimpleDateFormat is built on each call
 * rather than shared. timeAgo feeds formatElapsed, formatSmart and formatSmartPattern branch on
 * isToday, and ageFromBirthday relies on parseDate returning null for unparseable input.
 */
package com.zy.pelsatec.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@Deprecated
public class TimeFormatUtils {

    /**
     * 按指定格式格式化毫秒时间戳
     */
    public static String formatMillis(long millis, String format) {
        final SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.applyPattern(format);
        String dateString = sdf.format(new Date(millis));
        return dateString;
    }

    /**
     * Compares calendar years only, so a timestamp from the last day of the previous year gives 1
     * even though one day has passed.
     */
    public static int yearDiff(long yearmillis) {
        Date myDate = new Date(yearmillis);
        int y = getYear(new Date()) - getYear(myDate);
        return y;
    }

    /**
     * 根据生日 (格式 yyyy-MM-dd)计算年龄
     */
    public static String ageFromBirthday(String birthday) {
        // Returns an empty string for an empty or unparseable birthday and for any computed age
        // below 1. Otherwise it returns the age in whole years as text.
        String age = "";
        if (TextUtils.isEmpty(birthday)) {
            return age;
        }
        Date birthDate = parseDate(birthday, "yyyy-MM-dd");
        if (null == birthDate) {
            return age;
        }
        Calendar now = Calendar.getInstance();
        Calendar bir = Calendar.getInstance();
        bir.setTime(birthDate);
        int y = now.get(Calendar.YEAR) - bir.get(Calendar.YEAR);
        if (y > 0) {
            int nowM = now.get(Calendar.MONTH);
            int nowD = now.get(Calendar.DATE);
            int birF = bir.get(Calendar.MONTH);
            int birD = bir.get(Calendar.DATE);
            int a = 0;
            // Subtracts one when this year's birthday is still ahead. Because of nowD <= birD it
            // also subtracts one on the birthday itself. For example, someone born on day 15 of a
            // month and checked on day 15 of that month twenty years later gets y=20, a=1, age
            // "19".
            if (nowM < birF || (nowM == birF && nowD <= birD)) {
                a = 1;
            }
            if (y - a > 0) {
                age += (y - a);
            }
        }
        return age;
    }

    public static String formatDate(long millis) {
        final SimpleDateFormat sdf = new SimpleDateFormat();

        sdf.applyPattern("yyyy-MM-dd");
        String dateString = sdf.format(new Date(millis));
        return dateString;
    }

    /**
     * 格式化经过的时间
     */
    public static String formatElapsed(Date date, Date nowDate) {
        // The result is positive when date is later than nowDate. Each unit is integer-divided
        // from what remains after the larger units. For example, 5,400,000 ms gives days 0, hours
        // 1, minutes 30, and only "1" is returned, since only the largest nonzero unit is kept.
        long diff = date.getTime() - nowDate.getTime();
        long days = diff / (1000 * 60 * 60 * 24);
        long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);

        if (days != 0) {

            return days + "";

        } else if (days == 0 && hours != 0) {

            return hours + "";

        } else if (days == 0 && hours == 0) {

            // Less than one whole minute, including a negative difference under a minute,
            // truncates to 0 and shows "刚刚".
            if (minutes == 0) {

                return "刚刚";

            } else {

                return minutes + "";

            }
        }
        return days + "" + hours + "" + minutes + "";
    }

    public static int getDayOfMonth(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int res = c.get(Calendar.DAY_OF_MONTH);
        return res;
    }

    public static int getMonth(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12.
        int res = c.get(Calendar.MONTH) + 1;
        return res;
    }

    public static String now() {
        final SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.applyPattern("yyyy-MM-dd HH:mm:ss");
        String dateString = sdf.format(new Date());
        return dateString;
    }


    /**
     * 使用默认格式"yyyy-MM-dd HH:mm:ss"格式化毫秒时间戳
     */
    public static String formatDateTime(long millis) {
        final SimpleDateFormat sdf = new SimpleDateFormat();

        sdf.applyPattern("yyyy-MM-dd HH:mm:ss");
        String dateString = sdf.format(new Date(millis));
        return dateString;
    }

    /**
     * 按指定格式格式化毫秒时间戳
     */
    public static String formatWithPattern(long millis, String format) {
        final SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.applyPattern(format);
        String dateString = sdf.format(new Date(millis));
        return dateString;
    }

    /**
     * 智能化显示时间
     */
    public static String formatSmart(long millis) {
        String dateString;
        // Timestamps not on today's date get the full "yyyy-MM-dd HH:mm:ss" form.
        if (!isToday(millis)) {
            dateString = formatDateTime(millis);
        } else {
            dateString = formatMillis(millis, "");
        }
        return dateString;
    }

    /**
     * Same branch as formatSmart, except that other days use the caller's pattern.
     */
    public static String formatSmartPattern(long millis, String pattern) {
        String dateString;
        if (!isToday(millis)) {
            dateString = formatWithPattern(millis, pattern);
        } else {
            dateString = formatMillis(millis, "");
        }
        return dateString;
    }

    /**
     * 根据时间来显示“多久前”
     */
    public static String timeAgo(long millis) {
        Date nowDate = new Date();
        Date myDate = new Date(millis);
        // The current time is passed first so that a past timestamp gives a positive difference in
        // formatElapsed.
        return formatElapsed(nowDate, myDate);
    }


    public static int getYear(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal.get(Calendar.YEAR);
    }

    public static boolean isToday(long timestamp) {
        Date date = new Date(timestamp);
        Date today = new Date(System.currentTimeMillis());
        SimpleDateFormat formatter = new SimpleDateFormat("");
        String todayStr = formatter.format(today);
        String booksDate = formatter.format(date);
        if ((todayStr).equals(booksDate)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Matches only when both days fall in the same calendar year, so the first day of a year never
     * counts the last day of the previous year as yesterday. A null argument throws on unboxing.
     */
    public static boolean isYesterday(Long context) {
        //当前日期
        Calendar nowcalendar = Calendar.getInstance();

        //传入的时间
        Calendar contextcalendar = Calendar.getInstance();
        contextcalendar.setTimeInMillis(context);

        if (nowcalendar.get(Calendar.YEAR) == contextcalendar.get(Calendar.YEAR)) {
            if (nowcalendar.get(Calendar.DAY_OF_YEAR) - contextcalendar.get(Calendar.DAY_OF_YEAR) == 1) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Returns null when the text cannot be parsed. The stack trace is printed and nothing is
     * thrown.
     */
    public static Date parseDate(String strDate, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date sd = null;
        try {
            sd = sdf.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sd;
    }

    public static boolean isOlderThanTwoHours(long timestamp) {
        long currentTime = System.currentTimeMillis();
        // 7,200,000 ms. A future timestamp gives a negative difference and returns false.
        long twoHoursInMillis = 2 * 60 * 60 * 1000; // 2 hours in milliseconds

        long timeDifference = currentTime - timestamp;
        return timeDifference > twoHoursInMillis;
    }


    public static boolean isOverOneWeek(long timestamp1, long timestamp2) {
        long diff = timestamp2 - timestamp1;
        // 604,800,000 ms, which still fits in an int. The check is strict, so a difference of
        // exactly one week returns false, and a negative difference (timestamp2 earlier than
        // timestamp1) also returns false.
        long oneWeekInMillis = 7 * 24 * 60 * 60 * 1000; // 1 week in milliseconds

        if (diff > oneWeekInMillis) {
            return true; // The difference is over one week
        } else {
            return false; // The difference is within one week
        }
    }
}
