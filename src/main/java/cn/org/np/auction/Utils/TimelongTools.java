package cn.org.np.auction.Utils;

import java.util.Locale;

/**
 * 倒计时毫秒数转显示文字 " dd  天  hh  时  mm  分  ss  秒"：
 * 每个数字段占 4 个字符（前后各一空格），单位段占 3 个字符，页面按这个位置给数字加圆角底色
 */
public class TimelongTools {

    public static String getCountTimeByLong(long millis) {
        long total = Math.max(0, millis / 1000);
        long day = total / 86400;
        long hour = total % 86400 / 3600;
        long minute = total % 3600 / 60;
        long second = total % 60;
        return String.format(Locale.CHINA, " %02d  天  %02d  时  %02d  分  %02d  秒 ", day, hour, minute, second);
    }
}
