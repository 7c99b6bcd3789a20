/*
 * Converts between epoch-millisecond timestamps and Chinese-locale date text in the device's
 * default time zone. Each call builds a fresh SimpleDateFormat, so no parser state is shared
 * between calls. The String overloads pass through toMillis and turn blank or non-numeric input
 * into an empty string instead of an exception. Calendar helpers accept a millisecond string or
 * yyyy-MM-dd text through toCalendar, and the parsing helpers return 0 when text does not match.
 */
package cn.org.np.auction.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间戳（毫秒）与显示文字之间的转换
 */
public class DateUtil {

    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /** 字符串形式的时间戳；空或非数字时返回 null */
    private static Long toMillis(String millis) {
        // After trimming, only an optional minus sign plus digits passes. " 123 " parses, while
        // "12a" or "" gives null; a digit string beyond the long range still makes parseLong throw
        // NumberFormatException.
        if (millis == null || !millis.trim().matches("-?\\d+")) {
            return null;
        }
        return Long.parseLong(millis.trim());
    }

    /** 当前时间戳 */
    public static long millis() {
        return System.currentTimeMillis();
    }

    /** n 天前的此刻 */
    public static long getStartTime(int days) {
        Calendar calendar = Calendar.getInstance();
        // Subtracting from DAY_OF_MONTH rolls back across month and year boundaries and keeps the
        // current time of day.
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return calendar.getTimeInMillis();
    }

    /** "yyyy-MM-dd HH:mm:ss" 转时间戳，格式不对返回 0 */
    public static long getLong(String time) {
        try {
            // A null argument makes parse throw NullPointerException, which is caught, so null
            // also yields 0.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** yyyy-MM-dd */
    public static String formatDatetime(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /** yyyy-MM-dd */
    public static String getYMillon(long millis) {
        return format(millis, "yyyy-MM-dd");
    }

    /** 同上，参数是字符串形式的时间戳；为空时返回 "" */
    public static String getYMillon(String millis) {
        Long value = toMillis(millis);
        return value == null ? "" : getYMillon(value.longValue());
    }

    /** yyyy-MM-dd */
    public static String getDay(Long millis) {
        return format(millis, "yyyy-MM-dd");
    }

    /** yyyy-MM-dd HH:mm:ss */
    public static String getLillon(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm:ss");
    }

    /** yyyy-MM-dd HH:mm:ss */
    public static String getNMillon(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm:ss");
    }

    /** 同上，参数是字符串形式的时间戳；为空时返回 "" */
    public static String getNMillon(String millis) {
        Long value = toMillis(millis);
        return value == null ? "" : getNMillon(value.longValue());
    }

    /** yyyy-MM-dd HH:mm */
    public static String getCMillon(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm");
    }

    /** 同上，参数是字符串形式的时间戳；为空时返回 "" */
    public static String getCMillon(String millis) {
        Long value = toMillis(millis);
        return value == null ? "" : getCMillon(value.longValue());
    }

    /** yyyy-MM-dd HH:mm */
    public static String getMinute(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm");
    }

    /** 同上，参数是字符串形式的时间戳；为空时返回 "" */
    public static String getMinute(String millis) {
        Long value = toMillis(millis);
        return value == null ? "" : getMinute(value.longValue());
    }

    /** yyyy年MM月dd日 HH:mm */
    public static String getZMillon(long millis) {
        return format(millis, "yyyy年MM月dd日 HH:mm");
    }

    /** MM月dd日 HH:mm */
    public static String getHMillon(long millis) {
        return format(millis, "MM月dd日 HH:mm");
    }

    /** MM月dd日 HH:mm */
    public static String getMMillon(long millis) {
        return format(millis, "MM月dd日 HH:mm");
    }

    /** MM月dd日 HH:mm */
    public static String getMMSillon(long millis) {
        return format(millis, "MM月dd日 HH:mm");
    }

    /** HH:mm（当天的时间） */
    public static String getMsillon(long millis) {
        return format(millis, "HH:mm");
    }

    public static boolean isToday(long millis) {
        // Compares the yyyy-MM-dd text of the given time with that of now, both in the default
        // time zone.
        return getYMillon(millis).equals(getYMillon(millis()));
    }

    /**
     * 日历数据的日期：毫秒数或 "yyyy-MM-dd"
     */
    private static Calendar toCalendar(String day) {
        Calendar calendar = Calendar.getInstance();
        String value = day == null ? "" : day.trim();
        // Nine or more digits are taken as milliseconds. Anything else, including the empty string
        // that null becomes, must parse as yyyy-MM-dd or an IllegalArgumentException is thrown, so
        // getYear, getMonth, getDay and getYearMonth can throw it.
        if (value.matches("\\d{9,}")) {
            calendar.setTimeInMillis(Long.parseLong(value));
        } else {
            try {
                calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(value));
            } catch (ParseException e) {
                throw new IllegalArgumentException("日期格式不正确：" + day, e);
            }
        }
        return calendar;
    }

    public static int getYear(String day) {
        return toCalendar(day).get(Calendar.YEAR);
    }

    /** 月份，从 0 开始 */
    public static int getMonth(String day) {
        return toCalendar(day).get(Calendar.MONTH);
    }

    /** 几号 */
    public static int getDay(String day) {
        return toCalendar(day).get(Calendar.DAY_OF_MONTH);
    }

    /** yyyy-MM */
    public static String getYearMonth(String day) {
        return format(toCalendar(day).getTimeInMillis(), "yyyy-MM");
    }

    /** 某年某月（1-12）的天数 */
    public static int getMonthLastDay(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current day, so a current 31st cannot push a short month forward when
        // MONTH is set. The 1-based month is shifted to Calendar's 0-based value, so month 2 of a
        // leap year yields 29 and otherwise 28.
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 日期文字转当天 0 点的时间戳："yyyy年M月d日"、"yyyy-M-d" 或 "M月d日"（今年）；格式不对返回 0
     */
    public static long getstrtoLong(String date) {
        if (date == null) {
            return 0;
        }
        String[] patterns = {"yyyy年M月d日", "yyyy-M-d"};
        for (String pattern : patterns) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
                // Strict parsing rejects values such as month 13 instead of rolling them into the
                // next year.
                sdf.setLenient(false);
                return sdf.parse(date.trim()).getTime();
            } catch (ParseException ignored) {
                // 试下一种格式
            }
        }
        // When neither full pattern matches, the current year is prefixed, so "3月5日" becomes this
        // year's 3月5日. This parse is lenient, so out-of-range parts roll over instead of failing.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年M月d日", Locale.CHINA);
            return sdf.parse(Calendar.getInstance().get(Calendar.YEAR) + "年" + date.trim()).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
