/*
 * Spells an int in Chinese numerals: values from 10000 up are split at 万, and each group of up to
 * four digits is read digit by digit with 十, 百 and 千.
 */
package cn.org.np.auction.Utils;

/**
 * 阿拉伯数字转中文小写数字（用于“第几拍”）
 */
public class NumFormatUtil {

    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千"};

    public static String int2chineseNum(int num) {
        if (num == 0) {
            return DIGITS[0];
        }
        if (num < 0) {
            return "负" + int2chineseNum(-num);
        }
        if (num >= 10000) {
            int high = num / 10000;
            int low = num % 10000;
            String result = int2chineseNum(high) + "万";
            if (low == 0) {
                return result;
            }
            // A low part under 1000 needs a leading 零. For example, 10010 gives 一万 + 零 + 十 = 一万零十.
            return result + (low < 1000 ? DIGITS[0] : "") + int2chineseNum(low);
        }
        StringBuilder sb = new StringBuilder();
        String s = String.valueOf(num);
        // Tracks a run of zeros so that it becomes a single 零 before the next nonzero digit, while
        // trailing zeros add nothing. Examples: 105 gives 一百零五, and 100 gives 一百.
        boolean zero = false;
        for (int i = 0; i < s.length(); i++) {
            int digit = s.charAt(i) - '0';
            int unit = s.length() - 1 - i;
            if (digit == 0) {
                zero = true;
            } else {
                if (zero) {
                    sb.append(DIGITS[0]);
                    zero = false;
                }
                sb.append(DIGITS[digit]).append(UNITS[unit]);
            }
        }
        String result = sb.toString();
        // 10-19 读作“十几”
        if (num >= 10 && num < 20) {
            // Drops the leading 一, so 一十五 becomes 十五.
            result = result.substring(1);
        }
        return result;
    }
}
