/*
 * Formats and parses date strings with SimpleDateFormat in the default time zone, and splits the
 * gap between two "yyyy-MM-dd HH:mm:ss" strings into whole hours, leftover minutes and leftover
 * seconds. calculateRemainingMillis chains diffDays, diffMinutes and diffSeconds, rebuilds the
 * total elapsed seconds with the unit helpers, and subtracts them from an expected duration to
 * give the remaining milliseconds. Every method builds its own formatter per call, and parse
 * failures are printed and counted as zero.
 */
package app.util;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期格式转换
 */
public class DateUtils {
    /**
     * These patterns are public and non-final, so reassigning one changes every formatter built
     * after that.
     */
    public static String DATE_PATTERN = "yyyy-MM-dd";

    public static String TIME_PATTERN = "HH:mm";

    public static String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Index 0 is empty so that Calendar.DAY_OF_WEEK values, Sunday = 1 through Saturday = 7, index
     * the names directly.
     */
    public static String[] WEEK_NAMES = {"", "星期天", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * 相差的总小时数
     */
    public static long diffDays(String startDate, String endDate) {
        // Returns total whole hours, not days: a gap of 25 h 30 min gives day 1 and hour 1, so
        // 1*24+1 = 25. A ParseException leaves both at 0 and the result is 0; a negative gap
        // truncates toward zero.
        long diff = 0;
        long day = 0;
        long hour = 0;
        SimpleDateFormat formart = new SimpleDateFormat(DATE_TIME_PATTERN);
        try {
            diff = formart.parse(endDate).getTime() - formart.parse(startDate).getTime();
            long diffDays = diff / (24 * 60 * 60 * 1000);
            long diffHours = (diff - diffDays * (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
            day = diffDays;
            hour = diffHours;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return day * 24 + hour;

    }


    /**
     * 相差的分钟数（不足一小时的部分）
     */
    public static long diffMinutes(String startDate, String endDate) {
        // Only the minutes left over after whole hours are returned, because day*24*60 is added
        // here and subtracted again at the end; 25 h 30 min returns 30. Parse failures give 0.
        long diff = 0;
        long day = 0;
        long minute = 0;
        SimpleDateFormat formart = new SimpleDateFormat(DATE_TIME_PATTERN);
        try {
            diff = formart.parse(endDate).getTime() - formart.parse(startDate).getTime();
            day = diff / (24 * 60 * 60 * 1000);
            minute = diff % (24 * 60 * 60 * 1000) % (60 * 60 * 1000) / (60 * 1000) + day * 24 * 60;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return minute - day * 24 * 60;

    }

    /**
     * 相差的秒数（不足一分钟的部分）
     */
    public static long diffSeconds(String startDate, String endDate) {
        long diff = 0;
        long seconds = 0;
        SimpleDateFormat formart = new SimpleDateFormat(DATE_TIME_PATTERN);
        try {
            diff = formart.parse(endDate).getTime() - formart.parse(startDate).getTime();
            // Strips whole days, hours and minutes, leaving 0 to 59 seconds; a gap of 1 h 2 min 5
            // s gives 5.
            long diffSecond = diff % (24 * 60 * 60 * 1000) % (60 * 60 * 1000) % (60 * 1000) / 1000;
            seconds = diffSecond;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return seconds;
    }

    public static String getTodayDate() {
        return new SimpleDateFormat(DATE_PATTERN).format(new Date());
    }

    public static String formatMillis(long time) {
        return new SimpleDateFormat(DATE_TIME_PATTERN).format(new Date(time));
    }

    /**
     * Minutes within the hour of a millisecond duration: 3,725,000 ms leaves 125,000 after
     * removing 1 hour, so the result is 2.
     */
    public static long getMinuteOfHour(long time) {
        long day = time / (24 * 60 * 60 * 1000);
        time -= day * (24 * 60 * 60 * 1000);
        long hour = time / (60 * 60 * 1000);
        time -= hour * (60 * 60 * 1000);
        long minute = time / (60 * 1000);
        return minute;
    }

    public static long getCurrentTimestampSeconds() {
        // The current time is formatted to whole seconds and parsed back, so the returned epoch
        // seconds drop the milliseconds; the second format only logs the round trip.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String currentTime = format.format(new Date());
        Log.v("==date==", "输出当前时间:" + currentTime);
        long timeStamp = 0;
        try {
            timeStamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    .parse(currentTime)
                    .getTime() / 1000;
            Log.v("==date==", "输出时间戳:" + timeStamp);
            String time = format.format(timeStamp * 1000);
            Log.v("==date==", "输出当前时间[时间戳转换]:" + time);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timeStamp;
    }

    public static String getNowDateTime() {
        return new SimpleDateFormat(DATE_TIME_PATTERN).format(new Date());
    }

    public static String getNowTime() {
        return new SimpleDateFormat(TIME_PATTERN).format(new Date());
    }

    public static String formatDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String dateStr = format.format(date);
        return dateStr;
    }


    public static String getCorrespondDate(int type) {
        Date date = new Date();
        String dateCN = formatDate(date);
        Log.v("==getCorrespondDate=", dateCN);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        // Types 1 to 6 move today forward by 1, 3, 5, 10 or 15 days or by one calendar month; any
        // other type returns today's date unchanged.
        switch (type) {
            case 1://明天
                calendar.add(Calendar.DAY_OF_YEAR, 1);
                break;
            case 2://三天后
                calendar.add(Calendar.DAY_OF_YEAR, 3);
                break;
            case 3://五天后
                calendar.add(Calendar.DAY_OF_YEAR, 5);
                break;
            case 4://十天后
                calendar.add(Calendar.DAY_OF_YEAR, 10);
                break;
            case 5://半个月
                calendar.add(Calendar.DAY_OF_YEAR, 15);
                break;
            case 6://一个月
                calendar.add(Calendar.MONTH, 1);
                break;
        }
        Date dateNew = calendar.getTime();
        String dateEN = formatDate(dateNew);
        Log.v("==getCorrespondDate=EN=", dateEN);
        return dateEN;
    }


    /**
     * 获取剩余毫秒数
     *
     * @param expectHourSeconds 小时换算成秒
     * @param sendFormTime      工单生成时间
     * @param nowTime           当前时间
     * @return 剩余毫秒数
     */
    public static long calculateRemainingMillis(long expectHourSeconds, String sendFormTime, String nowTime) {
        Log.v("==DownTime==", "==expectHourSeconds=" + expectHourSeconds + "==startTime=" + sendFormTime + "=currentTime==" + nowTime);
        long diffDays = 0;
        long diffHours = 0;
        long diffMinutes = 0;
        long totalMinutes = 0;
        long totalSeconds = 0;
        long totalExpectSeconds = 0;
        long startTimeSeconds = 0;
        long totalStartTimeSeconds = 0;
        // diffDays returns whole hours, diffMinutes the leftover minutes and diffSeconds the
        // leftover seconds, so each local variable holds one unit smaller than its name.
        diffDays = diffDays(sendFormTime, nowTime);
        diffHours = diffMinutes(sendFormTime, nowTime);
        diffMinutes = diffSeconds(sendFormTime, nowTime);
        Log.v("=相差时间=", diffDays + "==小时==" + diffHours
                + "==分==" + diffMinutes + "=秒=");

        // minutesToSeconds multiplies by 60, turning hours into minutes here. For 1 h 2 min 5 s
        // elapsed, totalMinutes = 2 + 60 = 62 and totalSeconds = 5 + 62*60 = 3725.
        totalMinutes = diffHours + minutesToSeconds(diffDays);
        totalSeconds = diffMinutes + minutesToSeconds2(totalMinutes);
        Log.v("==相差的总时间=", totalMinutes + "==分==" + totalSeconds + "==秒==" + secondsToMillis(totalSeconds) + "=毫秒=");

        totalExpectSeconds = 0;
        // 开始截取出工单详情的发送时间
        if (diffMinutes == 0) {
            String[] split = sendFormTime.split(":");
            // When the leftover seconds are 0, the result is set only if sendFormTime splits into
            // at least three colon parts; otherwise 0 is returned.
            if(split != null&& split.length>2){
                Log.v("==截取发送工单时间的时分秒=", split[0] + "时" + split[1] + "分" + split[2] + "秒");
                // 得到秒数
                startTimeSeconds = minutesToSeconds2(Long.valueOf(split[1]));
                totalStartTimeSeconds = Long.valueOf(split[2]) + startTimeSeconds;
                totalExpectSeconds = expectHourSeconds - totalSeconds;
                Log.v("==截取发送工单时间的时分秒=====", "=startTimeSeconds=" + startTimeSeconds+"==totalStartTimeSeconds=="+totalStartTimeSeconds+
                    "====totalExpectSeconds=="+totalExpectSeconds +"==expectHourSeconds=="+expectHourSeconds);
            }

        } else if (diffMinutes > 0) {

            // With expectHourSeconds 7200 and 3725 s elapsed this gives 3475 s. A negative
            // leftover-seconds value matches neither branch and leaves the result at 0.
            totalExpectSeconds = expectHourSeconds - totalSeconds;
        }
        // Returns 3,475,000 ms for that example; the result goes negative once the elapsed time
        // exceeds the expected seconds.
        return secondsToMillis(totalExpectSeconds);
    }

    /**
     * 分转换成秒
     */
    public static long minutesToSeconds(long minutes) {
        return minutes * 60;
    }

    /**
     * 小时转换成秒
     */
    public static long hoursToSeconds(long hours) {
        return hours * 60 * 60;
    }

    /**
     * 分转换成秒
     */
    public static long minutesToSeconds2(long minutes) {
        return minutes * 60;
    }

    /**
     * 秒转换成毫秒
     */
    public static long secondsToMillis(long seconds) {
        return seconds * 1000;
    }
}
