/*
 * Formats durations given in seconds as zero-padded clock strings, and formats, parses and
 * compares millisecond timestamps by calendar day. Every method builds a fresh SimpleDateFormat
 * per call, in the default time zone and locale. Day checks format both sides as yyyy-MM-dd and
 * compare the strings. A parse failure yields null or false instead of an exception.
 */
package com.prinerix.ailover.util;

import android.text.TextUtils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间工具类
 */
public class TimeUtils {


    /**
     * 格式化播放时长
     */
    public static String formatMinutesSeconds(long duration) {
        // Negative input gives 00:00. Minutes are not capped at 59: 3725 seconds gives 62:05.
        if(duration < 0)
            return "00:00";
        long min = duration / 60;
        long seconds = duration % 60;
        StringBuffer time = new StringBuffer();
        if (min >= 10) {
            time.append(min);
        } else {
            time.append("0").append(min);
        }
        time.append(":");
        if (seconds >= 10) {
            time.append(seconds);
        } else {
            time.append("0").append(seconds);
        }
        return time.toString();
    }


    /**
     * Uses MM:SS below one hour and HH:MM:SS from 3600 on. 3599 gives 59:59, while 3725 gives
     * 01:02:05 (hour 1, 125 left, minute 2, second 5).
     */
    public static String formatDuration(long duration) {
        long hour = duration / 3600;
        if (hour == 0) {
            return formatMinutesSeconds(duration);
        } else {
            long min = (duration - hour * 3600) / 60;
            long second = (duration - hour * 3600 - min * 60) % 60;
            StringBuilder time = new StringBuilder();
            if (hour >= 10) {
                time.append(hour);
            } else {
                time.append("0").append(hour);
            }
            time.append(":");
            if (min >= 10) {
                time.append(min);
            } else {
                time.append("0").append(min);
            }
            time.append(":");
            if (second >= 10) {
                time.append(second);
            } else {
                time.append("0").append(second);
            }
            return time.toString();
        }
    }

    /**
     * Always three parts, even under an hour, so 65 gives 00:01:05. Hours widen past two digits:
     * 360000 gives 100:00:00.
     */
    public static String formatHoursMinutesSeconds(long duration) {
        long hour = duration / 3600;
        long min = (duration - hour * 3600) / 60;
        long second = (duration - hour * 3600 - min * 60) % 60;
        StringBuilder time = new StringBuilder();
        if (hour >= 10) {
            time.append(hour);
        } else {
            time.append("0").append(hour);
        }
        time.append(":");
        if (min >= 10) {
            time.append(min);
        } else {
            time.append("0").append(min);
        }
        time.append(":");
        if (second >= 10) {
            time.append(second);
        } else {
            time.append("0").append(second);
        }
        return time.toString();
    }


    /**
     * Same as formatMinutesSeconds but with no negative check, so a negative duration goes
     * straight into the division and remainder.
     */
    public static String formatMinutesSecondsRaw(long duration) {
        long min = duration / 60;
        long seconds = duration % 60;
        StringBuffer time = new StringBuffer();
        if (min >= 10) {
            time.append(min);
        } else {
            time.append("0").append(min);
        }
        time.append(":");
        if (seconds >= 10) {
            time.append(seconds);
        } else {
            time.append("0").append(seconds);
        }
        return time.toString();
    }

    /**
     * 格式化时间
     */
    public static String formatDate(long time, String format) {
        // time is in epoch milliseconds. A null or empty pattern falls back to full date and time,
        // and an invalid pattern makes the SimpleDateFormat constructor throw
        // IllegalArgumentException.
        if (TextUtils.isEmpty(format)) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(time));
    }

    /**
     * 获取多少天前的开始时间
     */
    public static Long getStartOfDaysAgo(int days) {
        //获取当前时间
        long currentTime = System.currentTimeMillis();
        //将当前时间转化为当天时间
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Formats now as a date, appends midnight and parses it back, which gives today's local
        // midnight in milliseconds.
        Long nowDate = parseDateTime(simpleDateFormat.format(currentTime) + " 00:00:00");// date就是今天0点的时间
        // The 60L keeps the product in long: for days = 30 it is 2,592,000,000 ms, beyond the int
        // range.
        return nowDate-(60L*60*24*days*1000);// 要看多少天前。那么就减去多少天
    }

    /**
     * Today's date as yyyy-MM-dd in the default time zone.
     */
    public static String getCurrentDate(){
        Date currentDate = new Date();

        // Create a SimpleDateFormat object with the desired format
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        // Format the current date
        return  dateFormat.format(currentDate.getTime());
    }

    /**
     * 判断两个时间戳是否在同一天
     * @param timestamp1 第一个时间戳（毫秒）
     * @param timestamp2 第二个时间戳（毫秒）
     * @return 如果两个时间戳在同一天则返回 true，否则返回 false
     */
    public static boolean isSameDay(long timestamp1, long timestamp2) {
        // 获取两个时间戳对应的日期对象
        Date date1 = new Date(timestamp1);
        Date date2 = new Date(timestamp2);

        // 创建日期格式化器，用于比较日期
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        // 格式化日期并比较
        String formattedDate1 = dateFormat.format(date1);
        // Equal strings mean the same local calendar day, whatever the hour within it.
        String formattedDate2 = dateFormat.format(date2);

        // 判断是否在同一天
        return formattedDate1.equals(formattedDate2);
    }

    /**
     * Same check as isSameDay, with the current time as the second timestamp.
     */
    public static boolean isToday(long timestamp) {
        // 获取指定时间戳对应的日期对象
        Date date = new Date(timestamp);

        // 创建日期格式化器，用于比较日期
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        // 格式化指定时间戳对应的日期
        String dateString = dateFormat.format(date);

        // 获取当前日期
        Date currentDate = new Date();

        // 格式化当前日期
        String todayString = dateFormat.format(currentDate);

        // 判断是否相等
        return dateString.equals(todayString);
    }

    /**
     * 判断时间是今天
     */
    public static boolean isTodayDate(String str){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
// ParsePosition接受从位置解析
        Date strDate = formatter.parse(str,new ParsePosition(0));
        // parse with a ParsePosition returns null on failure instead of throwing. Text after the
        // date part is ignored, and lenient parsing rolls out-of-range fields over, so month 13
        // becomes January of the next year.
        if (strDate == null) {
            return false;
        }
        String new_date = formatter.format(new Date());
        String old_date = formatter.format(strDate);
        return old_date.equals(new_date);
    }

    public static Long parseDateTime(String dateTimeStr) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        ParsePosition position = new ParsePosition(0);
        // Needs the full yyyy-MM-dd HH:mm:ss form: a string with only a date fails and returns
        // null, while trailing text after the seconds is ignored.
        Date dtDate = simpleDateFormat.parse(dateTimeStr, position);
        if (dtDate == null) {
            return null;
        }
        return dtDate.getTime();
    }
}
