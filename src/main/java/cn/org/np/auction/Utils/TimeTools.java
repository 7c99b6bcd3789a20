/*
 * Formats a number of seconds as a Chinese duration string, either down to the second or cut to
 * days and hours.
 */
package cn.org.np.auction.Utils;

/**
 * 秒数转中文时长
 */
public class TimeTools {

    /** 如 3725 → "1小时2分5秒"，0 → "0秒" */
    public static String getCountTimeByLong(long seconds) {
        long day = seconds / 86400;
        // Each unit takes the remainder of the larger one; for example, 3725 gives 0 days, 1 hour,
        // 2 minutes and 5 seconds.
        long hour = seconds % 86400 / 3600;
        long minute = seconds % 3600 / 60;
        long second = seconds % 60;
        StringBuilder sb = new StringBuilder();
        if (day > 0) {
            sb.append(day).append("天");
        }
        if (hour > 0) {
            sb.append(hour).append("小时");
        }
        if (minute > 0) {
            sb.append(minute).append("分");
        }
        // Zero units are skipped, so 3600 gives "1小时"; seconds are written only when non-zero or
        // when nothing else was written.
        if (second > 0 || sb.length() == 0) {
            sb.append(second).append("秒");
        }
        return sb.toString();
    }

    /** 以天和小时计的时长，如 90000 → "1天1小时"，不足一小时按分钟 */
    public static String getCountTimeLong(long seconds) {
        long day = seconds / 86400;
        long hour = seconds % 86400 / 3600;
        if (day == 0 && hour == 0) {
            // Under an hour the minutes are truncated, so 119 gives "1分钟". Otherwise minutes and
            // seconds are dropped, so 90061 gives "1天1小时".
            return (seconds / 60) + "分钟";
        }
        StringBuilder sb = new StringBuilder();
        if (day > 0) {
            sb.append(day).append("天");
        }
        if (hour > 0) {
            sb.append(hour).append("小时");
        }
        return sb.toString();
    }
}
