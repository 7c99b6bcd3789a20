/*
 * Parses amount strings leniently through toDecimal: blank input, null or the text null become 0,
 * and commas are stripped. It then formats them as plain two-decimal numbers, grouped display
 * amounts, quantities, or Chinese uppercase money words. Text that is still not a number after
 * stripping throws NumberFormatException.
 */
package cn.org.np.auction.Utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 金额的计算与格式化（用 BigDecimal 避免 double 误差）
 */
public class NumberUtils {

    private static final String[] CN_NUM = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
    private static final String[] CN_UNIT = {"分", "角", "元", "拾", "佰", "仟", "万", "拾", "佰", "仟",
            "亿", "拾", "佰", "仟", "兆", "拾", "佰", "仟"};

    private static BigDecimal toDecimal(String value) {
        if (value == null || value.trim().isEmpty() || "null".equals(value.trim())) {
            return BigDecimal.ZERO;
        }
        return new BigDecimal(value.trim().replace(",", ""));
    }

    public static double add(double v1, Double v2) {
        // BigDecimal.valueOf goes through Double.toString, so 0.1 + 0.2 returns 0.3 rather than
        // 0.30000000000000004.
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double sub(Double v1, Double v2) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }

    /** 千分位、两位小数，如 1,234,567.00 */
    public static String amountConversion(double amount) {
        // DecimalFormat rounds HALF_EVEN by default, unlike numberMoney's HALF_UP, so 1.005 shows
        // 1.00 here but 1.01 there.
        return new DecimalFormat("#,##0.00").format(BigDecimal.valueOf(amount));
    }

    /** 两位小数、无千分位（结果还会被解析成数字），如 1234.50 */
    public static String numberMoney(String value) {
        return toDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** 出价框里的金额：两位小数、无千分位 */
    public static String numberdMoney(String value) {
        // Computes the same result as numberMoney; for example, 1,234.5 becomes 1234.50.
        return toDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** 千分位、两位小数的显示金额 */
    public static String numberfMoney(String value) {
        return new DecimalFormat("#,##0.00").format(toDecimal(value));
    }

    /** 数量：千分位、最多四位小数 */
    public static String numberdfourMoney(String value) {
        // Trailing zeros are dropped: 1000 becomes 1,000, and 1234.56789 becomes 1,234.5679.
        return new DecimalFormat("#,##0.####").format(toDecimal(value));
    }

    /** 金额转中文大写，如 1234.5 → 壹仟贰佰叁拾肆元伍角，100 → 壹佰元整 */
    public static String moneyToChinese(String value) {
        BigDecimal money = toDecimal(value).setScale(2, RoundingMode.HALF_UP);
        if (money.signum() == 0) {
            return "零元整";
        }
        // Works on the absolute value in fen and pairs one digit with each unit, counting from the
        // right. For example, 1234.50 becomes 123450, which builds 壹仟贰佰叁拾肆元伍角零分.
        String fen = money.abs().movePointRight(2).toBigInteger().toString();
        // CN_UNIT holds 18 units, so an amount with more than 18 fen digits falls back to the
        // plain number.
        if (fen.length() > CN_UNIT.length) {
            return money.toPlainString();
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < fen.length(); i++) {
            int digit = fen.charAt(i) - '0';
            sb.append(CN_NUM[digit]).append(CN_UNIT[fen.length() - 1 - i]);
        }
        // The rewrites fold the zeros. For 100: 壹佰零拾零元零角零分 becomes 壹佰零零元零角零分, then 壹佰零元零角零分, then
        // 壹佰元零角零分, and finally 壹佰元整. 1.05 ends as 壹元零伍分.
        String result = sb.toString()
                .replaceAll("零[拾佰仟]", "零")
                .replaceAll("零+", "零")
                .replaceAll("零(兆|亿|万|元)", "$1")
                .replace("兆亿", "兆")
                .replace("亿万", "亿")
                .replaceAll("零角零分$", "整")
                .replaceAll("零分$", "")
                .replace("零角", "零");
        if (result.startsWith("元")) {
            result = result.substring(1);
        }
        // The sign was dropped by abs above and is restored here as a 负 prefix.
        return (money.signum() < 0 ? "负" : "") + result;
    }
}
