/*
 * Turns dates and time strings into relative labels and class-time checks. The labels all rest on
 * getDayBetweenDays, which counts calendar days from a given date to now in the default time zone.
 * A past date gives a positive count and tomorrow gives -1. The class checks join a day string
 * with a time string, parse them together as "yyyy-MM-ddHH:mm:ss" and compare the result with
 * System.currentTimeMillis().
 */
package com.draronia.jingcai.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 格式化时间
 */
public class DateShowUtils {

    /**
     * 格式化时间
     */
    public static String getPublicDateTimeAxis (Date date) {
        if (null == date){
            return "";
        }
        String result = "";
        Date today = new Date();
        long ss = 1000;
        // day counts calendar days, not 24-hour spans: an item from 23:50 yesterday, read at
        // 00:10, gives 1 and shows as 昨天.
        int day = getDayBetweenDays(date, today);
        if (day == 0) {
            // Whole minutes are truncated, and so are hours: 90 minutes ago gives minute 90 and
            // hour 1, so the label reads 1小时前.
            long minute = ((today.getTime() - date.getTime()) / ss) / 60;
            long hour = minute / 60;
            if (minute < 1L) {
                result = "刚刚";
            } else if (minute >= 1L && minute < 60L) {
                result = minute + "分钟前";
            } else {
                result = hour + "小时" + "前";
            }
        } else if (day == 1) {
            result = "昨天";
        } else if (day > 1 && day<4) {
            // Both remaining branches build the same N天前 text with a trailing space, so three days
            // ago reads "3天前 ".
            result = day + "天" + "前 ";
        } else {
            result = day + "天" + "前 ";
        }

        return result;
    }

    /**
     * 格式化公告时间
     *
     * @param date 时间日期
     */
    public static String getPublicDateAxis (Date date) {
        if (null == date){
            return "";
        }
        String result = "";
        Date today = new Date();
        // Only today, yesterday and tomorrow get a label; any other day count, earlier or later,
        // gives an empty string.
        int day = getDayBetweenDays(date, today);
        if (day == 0) {
            result = "今天";
        } else if (day == 1) {
            result = "昨天";
        } else if (day == -1) {
            result = "明天";
        } else {
            result = "";
        }
        return result;

    }

    /**
     * 格式化课程时间
     *
     * @param date 时间日期
     */
    public static String getCourseDateAxis (Date date) {
        if (null == date){
            return "";
        }
        String result = "";
        Date today = new Date();
        int day = getDayBetweenDays(date, today);
        if (day == 0) {
            result = "今天";
        } else if (day == 1) {
            result = "昨天";
        } else if (day == -1) {
            result = "明天";
        } else {
            result = "";
        }
        return result;

    }

    /**
     * 格式化课程时间
     *
     * @param date 时间日期
     */
    public static int getCourseDateAxis (String date) {
        // Returns the raw day count rather than a label: 2 for two days ago, -1 for tomorrow. A
        // null or unparsable string gives 0, the same value as today.
        if (null == date) {
            return 0;
        }
        Date today = new Date();
        SimpleDateFormat simpleDateFormat =
                new SimpleDateFormat("yyyy-MM-dd");
        Date date1 = null;
        try {
            date1 = simpleDateFormat.parse(date);
            // The parsed date falls at local midnight, but getDayBetweenDays reads only year and
            // day of year, so the time of day does not matter.
            return getDayBetweenDays(date1, today);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;

    }

    /**
     * 计算两段时间之间的相差的天数
     */
    private static int getDayBetweenDays (Date from, Date to) {
        // Compares the year and day-of-year fields, then adds the lengths of the whole years
        // between them. A year counts 366 days if it is divisible by 4 but not by 100, or
        // divisible by 400.
        int fromDay, toDay;
        Calendar calendarFrom = Calendar.getInstance();
        calendarFrom.setTime(from);
        Calendar calendarTo = Calendar.getInstance();
        calendarTo.setTime(to);
        int fromBetween = calendarFrom.get(Calendar.DAY_OF_YEAR);
        int toBetween = calendarTo.get(Calendar.DAY_OF_YEAR);
        int fromYear = calendarFrom.get(Calendar.YEAR);
        int toYear = calendarTo.get(Calendar.YEAR);
        // Example: from is day 365 of a 365-day year and to is day 2 of the next year. The first
        // loop adds 365, so the result is 2 - 365 + 365 = 2.
        if (fromYear != toYear) {
            fromDay = 0;
            while (fromYear < toYear) {
                if ((fromYear % 4 == 0) && (fromYear % 100 != 0) || (fromYear % 400 == 0)) {
                    fromDay += 366;
                } else {
                    fromDay += 365;
                }
                fromYear++;
            }
            // A later 'from' year takes the whole years from 'to' onward away instead.
            while (toYear < fromYear) {
                fromDay -= ((toYear % 4 == 0) && (toYear % 100 != 0) || (toYear % 400 == 0)) ? 366 : 365;
                toYear++;
            }
            toDay = toBetween - fromBetween + fromDay;
        } else {
            fromDay = toBetween - fromBetween;
            toDay = fromDay;
        }
        return toDay;
    }

    /**
     * tar must hold the date and time back to back, as in the pattern. Returns true while that
     * moment is still in the future, and false once it has passed or when parsing fails.
     */
    public static boolean isOver (String tar) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss");
        Date tarDate = null;
        try {
            tarDate = format.parse(tar);

        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        return System.currentTimeMillis() - tarDate.getTime() < 0;
    }

    //判断活动是否在时间内
    public static int isInClass (String d, String ds, String de) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss");
        String startDate = d + ds;
        String endDate = d + de;
        try {
            Date startDateS = format.parse(startDate);
            Date endDateS = format.parse(endDate);
            //System.currentTimeMillis()为当前时间
            if (System.currentTimeMillis() < startDateS.getTime()) {//活动未开始
                return -1;
            } else if (System.currentTimeMillis() > endDateS.getTime()) {//活动已结束
                return 2;
            } else if (System.currentTimeMillis() > startDateS.getTime() && System.currentTimeMillis() < endDateS.getTime()) { //活动中
                return 1;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * True inside a window that opens 30 minutes (1800 * 1000 ms) before the start and closes 30
     * minutes after the end. For a class from 08:00:00 to 09:40:00 that is 07:30:00 to 10:10:00,
     * both ends exclusive. A parse failure gives false.
     */
    public static Boolean isClassCanRoll (String d, String ds, String de) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss");
        String startDate = d + ds;
        String endDate = d + de;
        try {
            Date startDateS = format.parse(startDate);
            Date endDateS = format.parse(endDate);
            //System.currentTimeMillis()为当前时间
            if (System.currentTimeMillis() + 1800 * 1000 > startDateS.getTime() && System.currentTimeMillis()
                    < endDateS.getTime() + 1800 * 1000) { //开始考勤前半小时
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }

    /**
     * True once more than 30 minutes have passed since the start time; false at exactly 30
     * minutes, before that, or when parsing fails.
     */
    public static Boolean isClassOverRoll (String d, String start) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss");
        String startDate = d + start;
        try {
            Date startDateS = format.parse(startDate);
            //System.currentTimeMillis()为当前时间
            if (System.currentTimeMillis() - startDateS.getTime() > 30 * 60 * 1000) { //开始考勤后半小时
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }

    /**
     * True until the end time has passed, false after it. A parse failure returns true, so an
     * unreadable end time still allows leaving.
     */
    public static Boolean isClassCanLeave (String d, String end) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss");
        String endDate = d + end;
        try {
            Date endDateS = format.parse(endDate);
            //System.currentTimeMillis()为当前时间
            if (System.currentTimeMillis() - endDateS.getTime() > 0) { //到下课时间
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return true;
        }
        return true;
    }

    /**
     * Same end-time check, but isSignIn must be true and status must equal "STARTING" first;
     * otherwise it returns false without parsing.
     */
    public static Boolean isClassCanLeave (String d, String end, String status, Boolean isSignIn) {
        if (!isSignIn || !status.equals("STARTING")) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss");
        String endDate = d + end;
        try {
            Date endDateS = format.parse(endDate);
            //System.currentTimeMillis()为当前时间
            if (System.currentTimeMillis() - endDateS.getTime() > 0) { //到下课时间
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return true;
        }
        return true;
    }

}
