/*
 * Turns timestamps and date strings into display text. formatCommentTime maps a seconds timestamp
 * to a relative label (just now, minutes, hours or days ago, yesterday) or to an absolute date.
 * dateToStamp parses a "yyyy-MM-dd HH:mm:ss" string and passes it to formatCommentTime, while
 * stampToDate and curTime format a millisecond value or the current time.
 */
package com.raltanex.base.util;

import android.net.ParseException;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtil {

    private static final SimpleDateFormat HOUR_MINUTE_FORMAT = new SimpleDateFormat("HH:mm");
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
    private static final SimpleDateFormat DATE_FORMAT_NEWS = new SimpleDateFormat("MM-dd HH:mm");

    /**
     * 时间格式化显示方法，参数为秒级时间戳
     */
    public static String formatCommentTime(long timeSeconds) {
        Calendar calendar = Calendar.getInstance();
        // Input is in seconds, so multiply by 1000 for milliseconds: 1700000000 becomes
        // 1700000000000.
        calendar.setTimeInMillis(timeSeconds * 1000);
        Calendar nowCalendar = Calendar.getInstance();

        // 使用年跟月进行分割比较
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so adding 1 gives 1 to 12. The returned dates are not
        // zero-padded, e.g. 2023-3-5.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        /*获取现在的年月*/
        int nowYear = nowCalendar.get(Calendar.YEAR);
        int nowMonth = nowCalendar.get(Calendar.MONTH) + 1;
        /*若年份不同，则显示完整时间 */
        if (year != nowYear) {
            return year + "-" + month + "-" + day;
        }

        /*若月份比当前月份还大*/
        if (nowMonth < month) {
            // A month later than the current one in the same year is a future time, so the full
            // date is shown.
            return year + "-" + month + "-" + day;
        }
        // Comparing day of year is only meaningful here because the years are already equal.
        int dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        int nowDayOfYear = nowCalendar.get(Calendar.DAY_OF_YEAR);
        // 同一天，分钟级的比较
        if (dayOfYear == nowDayOfYear) {
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int nowHour = nowCalendar.get(Calendar.HOUR_OF_DAY);
            /*比当前小时还大*/
            if (nowHour < hour) {
                return (year + "-" + month + "-" + day);
            } else if (nowHour == hour) {
                int minute = calendar.get(Calendar.MINUTE);
                int nowMinute = nowCalendar.get(Calendar.MINUTE);
                if (minute > nowMinute) {
                    return (year + "-" + month + "-" + day);
                } else if (minute == nowMinute) {
                    return "刚刚";
                } else {
                    // Example: 10:05 with the current time at 10:12 gives "7分钟前".
                    return (nowMinute - minute + "分钟前");
                }
            } else {
                // Minutes are ignored, so 9:59 with the current time at 10:01 gives "1小时前".
                return (nowHour - hour + "小时前");
            }
        } else if (nowDayOfYear - dayOfYear == 1) {
            /*前一天*/
            return "昨天 " + HOUR_MINUTE_FORMAT.format(calendar.getTime());
        } else if (nowDayOfYear - dayOfYear <= 3) {
            // Reached for a gap of 2 or 3 days, e.g. day 100 with today at day 103 gives "3天前".
            return nowDayOfYear - dayOfYear + "天前";
        } else {
            return DATE_FORMAT_NEWS.format(calendar.getTime());
        }
    }

    //时间戳转为日期格式
    public static String stampToDate(String stamp) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The stamp is read as milliseconds, unlike formatCommentTime, which takes seconds.
        long lt = new Long(stamp);
        Date date = new Date(lt);
        return simpleDateFormat.format(date);
    }

    //日期字符串转为时间显示
    public static String dateToStamp(String s) throws ParseException {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = simpleDateFormat.parse(s);
            long ts = date.getTime();
            // Divide by 1000 because formatCommentTime expects seconds.
            res = formatCommentTime(ts / 1000);
        } catch (java.text.ParseException e) {
            e.printStackTrace();
            // Unparseable input yields an empty string instead of throwing.
            res = "";
        }
        return res;
    }

    public static String curTime() {
        Date date = new Date();
        Log.i("md", "时间time为： " + date.toLocaleString());
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return dateFormat.format(date);
    }
}
