/*
 * Static helpers that turn epoch-millisecond timestamps and Date values into display strings,
 * parse date strings back, and compute ages and relative times, several of them returning Chinese
 * labels. Every SimpleDateFormat and Calendar is created inside the call with the device's default
 * locale and time zone, so the methods share no state. The composite methods build on the simpler
 * ones: formatSmartTime and formatSmartTimeWithPattern branch on isToday, formatTimeAgo passes the
 * current time to formatElapsed, and getAge and parseDateToMillis rely on parseDate, which prints
 * the stack trace and returns null when parsing fails.
 */
package com.zy.pelsatec.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@Deprecated
public class DateUtils {

    /**
     * 格式化日期
     *
     * @param timestamp 时间戳
     * @param format    格式
     */
    public static String formatDate(long timestamp, String format) {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // callers or threads.
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.applyPattern(format);
        return sdf.format(new Date(timestamp));
    }

    /**
     * 计算年龄
     */
    public static String getAge(String birthday) {
        // Null and empty input both take this branch and give the "未知" label.
        if (TextUtils.isEmpty(birthday)) {
            return "未知";
        }
        // A string that does not parse yields null here and ends in the same "未知" label.
        Date birthdayDate = parseDate(birthday, "yyyy-MM-dd");
        if (birthdayDate == null) {
            return "未知";
        }
        Calendar current = Calendar.getInstance();
        Calendar birthdayCal = Calendar.getInstance();
        birthdayCal.setTime(birthdayDate);
        int yearDistance = current.get(Calendar.YEAR) - birthdayCal.get(Calendar.YEAR);
        // A birth year equal to or after the current year gives no age, so someone born earlier in
        // the current year gets "未知" rather than 0.
        if (yearDistance <= 0) {
            return "未知";
        }
        // Calendar months and days are compared field by field to decide whether this year's
        // birthday is still ahead.
        int monthDistance = current.get(Calendar.MONTH) - birthdayCal.get(Calendar.MONTH);
        int dateDistance = current.get(Calendar.DATE) - birthdayCal.get(Calendar.DATE);
        // The year is counted from the birthday itself, so the birthday already counts as the
        // new age. For a 2000-05-10 birthday checked on 2020-05-10, this
        // returns 20.
        if (monthDistance < 0 || (monthDistance == 0 && dateDistance < 0)) {
            yearDistance -= 1;
        }
        // The decrement can bring the count to 0: born 2019-12-01 and checked on 2020-03-01 gives
        // 1 year, a month difference of -9, then 0, so "未知" is returned.
        if (yearDistance > 0) {
            return yearDistance + "";
        }
        return "未知";
    }

    /**
     * 格式化日期
     */
    public static String formatYmd(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.applyPattern("yyyy-MM-dd");
        return sdf.format(new Date(time));
    }

    /**
     * 计算相差时间
     */
    public static String formatElapsed(Date date1, Date date2) {
        // Positive only when date1 is later than date2; the products below fit in int, for example
        // one day is 86,400,000 ms.
        long diff = date1.getTime() - date2.getTime();
        // Integer division truncates each unit: a difference of 90,061,000 ms (1 day, 1 hour, 1
        // minute, 1 second) gives days 1, hours 1, minutes 1.
        long days = diff / (1000 * 60 * 60 * 24);
        long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours
                * (1000 * 60 * 60))
                / (1000 * 60);
        // Only the largest non-zero unit is shown, so the 90,061,000 ms example returns "1天前" and
        // drops the hour and minute.
        if (days != 0)
            return days + "天前";

        if (days == 0 && hours != 0)
            return hours + "小时前";

        if (days == 0 && hours == 0) {
            // Differences below one full minute, including the seconds that minutes truncates
            // away, show as "刚刚".
            if (minutes == 0) {
                return "刚刚";
            } else {
                return minutes + "分钟前";
            }
        }
        return days + "天" + hours + "小时" + minutes
                + "分钟";
    }

    /**
     * 获取日期在当月中的天数
     */
    public static int getDayOfMonth(Date date) {
        // The Calendar uses the default time zone, so the same Date can give a different day on
        // devices in other zones.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 相对时间显示：1小时内显示"刚刚"，1天内显示"xx小时前"，30天内显示"x天前"，其余显示日期"MM-dd"
     */
    public static String formatFriendlyTime(long timestamp) {
        // Zero or negative timestamps are treated as absent and produce an empty string.
        if (timestamp <= 0) return "";

        long now = System.currentTimeMillis();
        long diff = now - timestamp;

        // A timestamp in the future makes diff negative, which also falls into this branch and
        // shows "刚刚".
        if (diff < 60 * 60 * 1000) { // 1小时内
            return "刚刚";
        } else if (diff < 24 * 60 * 60 * 1000) { // 1天内
            // Hours are truncated: 5,400,000 ms (1.5 hours) displays as "1小时前".
            long hours = diff / (60 * 60 * 1000);
            return hours + "小时前";
        } else if (diff < 30L * 24 * 60 * 60 * 1000) { // 30天内
            long days = diff / (24 * 60 * 60 * 1000);
            return days + "天前";
        } else { // 超过30天
            // The MM-dd pattern omits the year, so dates from different years can print the same.
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
            return sdf.format(new Date(timestamp));
        }
    }

    /**
     * 获取月份
     */
    public static int getMonth(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar.MONTH is zero-based, so adding 1 yields 1 for January through 12 for December.
        return cal.get(Calendar.MONTH) + 1;
    }

    /**
     * 格式化日期时间（包含秒）
     *
     * @param timestamp 时间戳
     * @return 格式化后的时间字符串，格式：yyyy-MM-dd HH:mm:ss
     */
    public static String formatDateTime(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.applyPattern("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date(timestamp));
    }

    /**
     * 按自定义格式格式化日期时间
     *
     * @param timestamp 时间戳
     * @param format    自定义格式
     * @return 格式化后的时间字符串
     */
    public static String formatDateWithPattern(long timestamp, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.applyPattern(format);
        return sdf.format(new Date(timestamp));
    }

    /**
     * 智能时间格式化：今日显示时间（HH:mm），非今日显示日期+时间（yyyy-MM-dd HH:mm:ss）
     *
     * @param timestamp 时间戳
     * @return 格式化后的时间字符串
     */
    public static String formatSmartTime(long timestamp) {
        // isToday compares calendar dates in the default time zone, not a 24-hour window.
        if (!isToday(timestamp)) {
            // 不是今日，显示完整日期时间
            return formatDateTime(timestamp);
        } else {
            // 今日，只显示时间（时:分）
            return formatDate(timestamp, "HH:mm");
        }
    }

    /**
     * 智能时间格式化：支持自定义格式
     *
     * @param timestamp     时间戳
     * @param fullDateFormat 非今日时使用的完整日期格式
     * @return 格式化后的时间字符串
     */
    public static String formatSmartTimeWithPattern(long timestamp, String fullDateFormat) {
        // fullDateFormat is applied only for other days; today's times always use HH:mm.
        if (!isToday(timestamp)) {
            // 不是今日，显示完整日期时间
            return formatDateWithPattern(timestamp, fullDateFormat);
        } else {
            // 今日，只显示时间（时:分）
            return formatDate(timestamp, "HH:mm");
        }
    }

    /**
     * 格式化时间为相对时间（距离当前时间）
     *
     * @param timestamp 时间戳
     * @return 相对时间描述
     */
    public static String formatTimeAgo(long timestamp) {
        Date messageTime = new Date(timestamp);
        Date currentTime = new Date();
        // The current time goes first so that a past timestamp gives formatElapsed a positive
        // difference.
        return formatElapsed(currentTime, messageTime);
    }

    /**
     * 判断是否是今日
     *
     * @param timestamp 时间戳
     * @return 是否是今日
     */
    public static boolean isToday(long timestamp) {
        Date messageDate = new Date(timestamp);
        Date currentDate = new Date(System.currentTimeMillis());
        // Formatting both instants as yyyyMMdd and comparing strings checks the calendar date
        // only, so 23:59 yesterday is not today even if it was one minute ago.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        return sdf.format(messageDate).equals(sdf.format(currentDate));
    }

    /**
     * 日期字符转换
     */
    public static Date parseDate(String date, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {
            // DateFormat.parse(String) reads from the start of the text and may leave trailing
            // characters unread.
            return sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 判断两个日期是否相差超过一周
     *
     * @param date1 日期 1
     * @param date2 日期 2
     */
    public static boolean isOverOneWeek(long date1, long date2) {
        // The test is strict and ordered: date2 must exceed date1 by more than 604,800,000 ms, so
        // exactly seven days, or date2 earlier than date1, gives false.
        return date2 - date1 > 3600 * 24 * 7 * 1000;
    }

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" date string to milliseconds; returns 0 when the string is
     * empty or cannot be parsed.
     */
    public static long parseDateToMillis(String date) {
        if (date == null || date.isEmpty()) {
            return 0;
        }
        Date parsed = parseDate(date, "yyyy-MM-dd HH:mm:ss");
        return parsed == null ? 0 : parsed.getTime();
    }
}
