/*
 * Validates form input against regular expressions, limits what EditText fields accept, and offers
 * small string and file-name helpers. Every validator except isXyname and isUnifiedCreditCode goes
 * through matches, so null input yields false and the whole string must fit the pattern. CN is a
 * character range pasted into classes. Filters are appended to a field's existing ones, so calling
 * the same setter twice adds the filter twice.
 */
package cn.org.np.auction.Utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * 输入校验（返回 true 表示格式正确）、输入框过滤和几个字符串小工具
 */
public class StringUtils {

    /**
     * Only a range fragment, not a full class; each caller wraps it in brackets together with
     * other characters.
     */
    private static final String CN = "\\u4e00-\\u9fa5";

    private static boolean matches(String s, String regex) {
        return s != null && s.matches(regex);
    }

    /** 发票抬头、收件人姓名：40 个以内汉字、字母、数字（可带括号） */
    public static boolean isFpTt(String s) {
        return matches(s, "[" + CN + "A-Za-z0-9()（）]{1,40}");
    }

    public static boolean isMail(String s) {
        return matches(s, "[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}");
    }

    /** 11 位手机号 */
    public static boolean isIphone(String s) {
        return matches(s, "1[3-9]\\d{9}");
    }

    /** 开户行：50 个以内汉字、字母、数字（可带括号） */
    public static boolean isKhh(String s) {
        return matches(s, "[" + CN + "A-Za-z0-9()（）]{1,50}");
    }

    /** 纳税人识别号：15、18 或 20 位大写字母和数字 */
    public static boolean isSbhname(String s) {
        // Because matches anchors the whole string, 16- or 19-character values fail; lowercase
        // letters are rejected too.
        return matches(s, "[A-Z0-9]{15}|[A-Z0-9]{18}|[A-Z0-9]{20}");
    }

    /** 注册公司地址：100 个以内汉字、字母、数字 */
    public static boolean isZcAddress(String s) {
        return matches(s, "[" + CN + "A-Za-z0-9]{1,100}");
    }

    /** 收件人地址：100 个以内汉字、字母、数字 */
    public static boolean isSjAddress(String s) {
        return matches(s, "[" + CN + "A-Za-z0-9]{1,100}");
    }

    /** 注册公司电话：手机号或座机号（区号可带“-”） */
    public static boolean isZcCall(String s) {
        // Accepts for example "010-12345678", or "0101234567" (a three-digit area code plus seven
        // digits); at most one hyphen is allowed.
        return matches(s, "1[3-9]\\d{9}|0\\d{2,3}-?\\d{7,8}");
    }

    /** 银行账号：30 位以内数字 */
    public static boolean isyhnum(String s) {
        return matches(s, "\\d{1,30}");
    }

    /** 6 位邮编 */
    public static boolean isYb(String s) {
        return matches(s, "\\d{6}");
    }

    /** 全为数字 */
    public static boolean isNumeric(String s) {
        return matches(s, "\\d+");
    }

    /** 密码：大写字母、小写字母、数字和符号两种及以上，8-20 位 */
    public static boolean isRePassword(String s) {
        // Restricts input to printable ASCII without space, at 8 to 20 characters, before counting
        // kinds; it also guarantees s is non-null below.
        if (!matches(s, "[\\x21-\\x7e]{8,20}")) {
            return false;
        }
        int kinds = 0;
        if (s.matches(".*[A-Z].*")) {
            kinds++;
        }
        if (s.matches(".*[a-z].*")) {
            kinds++;
        }
        if (s.matches(".*\\d.*")) {
            kinds++;
        }
        if (s.matches(".*[^A-Za-z0-9].*")) {
            kinds++;
        }
        // Counts the categories present. For example, "abcdefg1" has lowercase and a digit, giving
        // 2, so it is valid. "abcdefgh" gives 1, so it is invalid.
        return kinds >= 2;
    }

    /** 修改密码时的新密码，规则同 isRePassword */
    public static boolean isUpPassword(String s) {
        return isRePassword(s);
    }

    /** 用户名只含汉字、字母、数字、下划线和减号 */
    public static boolean isSpecialChar(String s) {
        return matches(s, "[" + CN + "A-Za-z0-9_-]+");
    }

    /** 用户名：汉字、字母、数字、“-”、“_”组合，4-20 个字符 */
    public static boolean isUsername(String s) {
        return matches(s, "[" + CN + "A-Za-z0-9_-]{4,20}");
    }

    /** 姓名、机构名称：汉字、字母、数字、间隔号和括号，2-100 个字符 */
    public static boolean isYhname(String s) {
        return matches(s, "[" + CN + "A-Za-z0-9·.()（）]{2,100}");
    }

    /** 居民身份证号：18 位，末位可为 X */
    public static boolean isUserIdname(String s) {
        return matches(s, "\\d{17}[\\dXx]");
    }

    /** 其他证件号：5-30 位字母、数字或“-” */
    public static boolean isZjIdname(String s) {
        return matches(s, "[A-Za-z0-9-]{5,30}");
    }

    /** 统一社会信用代码里不能有字母 I、O、Z、S、V */
    public static boolean isXyname(String s) {
        // Only rejects the listed letters, case-insensitively; length and check digit are left to
        // isUnifiedCreditCode, and an empty string passes.
        return s != null && !s.toUpperCase(Locale.ROOT).matches(".*[IOZSV].*");
    }

    /** 统一社会信用代码：18 位，按 GB 32100 校验末位 */
    public static boolean isUnifiedCreditCode(String s) {
        final String chars = "0123456789ABCDEFGHJKLMNPQRTUWXY";
        final int[] weights = {1, 3, 9, 27, 19, 26, 16, 17, 20, 29, 25, 13, 8, 24, 10, 30, 28};
        if (s == null || s.length() != 18) {
            return false;
        }
        String code = s.toUpperCase(Locale.ROOT);
        int sum = 0;
        // Each of the first 17 characters maps to its index in chars (0 to 30); any character
        // outside that set rejects the code.
        for (int i = 0; i < 17; i++) {
            int v = chars.indexOf(code.charAt(i));
            if (v < 0) {
                return false;
            }
            sum += v * weights[i];
        }
        // The check index is (31 - sum mod 31) mod 31. For example, a sum of 100 gives 100 mod 31
        // = 7, then 31 - 7 = 24, which is 'Q'. The outer mod turns a sum divisible by 31 into
        // index 0 instead of 31, which would be out of range.
        int check = (31 - sum % 31) % 31;
        return chars.charAt(check) == code.charAt(17);
    }

    /**
     * 附件打开方式："1" Office 文档，"2" 网页能直接显示（图片、文本、网页），"3" PDF，"0" 不支持
     */
    public static String isStr(String path) {
        if (path == null) {
            return "0";
        }
        String lower = path.toLowerCase(Locale.ROOT);
        // Drops any query string, so "a.pdf?x=1" is judged by its ".pdf" ending.
        int q = lower.indexOf('?');
        if (q >= 0) {
            lower = lower.substring(0, q);
        }
        // The checks run in order; a path with no recognised extension, including one with no dot,
        // returns "0".
        if (lower.matches(".*\\.(doc|docx|xls|xlsx|ppt|pptx|wps)")) {
            return "1";
        } else if (lower.matches(".*\\.(jpg|jpeg|png|gif|bmp|webp|txt|htm|html)")) {
            return "2";
        } else if (lower.endsWith(".pdf")) {
            return "3";
        }
        return "0";
    }

    /** 路径里的文件名（带后缀） */
    public static String getFileNameWithSuffix(String path) {
        if (path == null) {
            return "";
        }
        int index = path.lastIndexOf('/');
        // Only '/' is treated as a separator; with no slash the whole path is returned.
        return index >= 0 ? path.substring(index + 1) : path;
    }

    /** n 位随机字母 */
    public static String getZmString(int length) {
        String letters = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        // A length of zero or less skips the loop and returns an empty string.
        for (int i = 0; i < length; i++) {
            sb.append(letters.charAt(random.nextInt(letters.length())));
        }
        return sb.toString();
    }

    /** 指定类名的 Activity 是否在前台（本应用任务栈顶） */
    public static boolean isForeground(Context context, String className) {
        if (context == null || className == null) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for at most one task, the top one; a null manager or an empty list yields false.
        List<ActivityManager.RunningTaskInfo> list = am == null ? null : am.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            ComponentName cpn = list.get(0).topActivity;
            return cpn != null && className.equals(cpn.getClassName());
        }
        return false;
    }

    /**
     * Copies the current filters and appends the new one, so filters set earlier (for example a
     * length limit from XML) keep working and run before it.
     */
    private static void addFilter(EditText editText, InputFilter filter) {
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = filter;
        editText.setFilters(filters);
    }

    /** 不能输入空白字符 */
    private static final InputFilter NO_SPACE = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder sb = new StringBuilder();
            for (int i = start; i < end; i++) {
                if (!Character.isWhitespace(source.charAt(i))) {
                    sb.append(source.charAt(i));
                }
            }
            // Returning null tells the framework to accept the source as typed, while a string
            // replaces it; comparing lengths returns null when nothing was removed, keeping the
            // original text with its spans.
            return sb.length() == end - start ? null : sb.toString();
        }
    };

    /** 证件号、手机号等输入框：不能输入空格 */
    public static void setEditTextInputSpace(EditText editText) {
        addFilter(editText, NO_SPACE);
    }

    /** 姓名、机构名输入框：不能输入空格和表情等特殊字符 */
    public static void setEditInputSpace(EditText editText) {
        addFilter(editText, new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder sb = new StringBuilder();
                for (int i = start; i < end; i++) {
                    String c = String.valueOf(source.charAt(i));
                    // Each char is tested alone, so a surrogate pair such as an emoji is two chars
                    // that both fail and are dropped.
                    if (c.matches("[" + CN + "A-Za-z0-9·.()（）]")) {
                        sb.append(c);
                    }
                }
                return sb.length() == end - start ? null : sb.toString();
            }
        });
    }

    /** 纳税人识别号输入框：字母自动转大写，不能输入空格 */
    public static void setEditTextInputDx(EditText editText) {
        addFilter(editText, NO_SPACE);
        // NO_SPACE runs first, then AllCaps uppercases what is left.
        addFilter(editText, new InputFilter.AllCaps());
    }

    /** 多行说明输入框：最多 max 个字，开头不能是空白 */
    public static void setEditTextInputNumSpace(EditText editText, int max) {
        // The length cap is added before the leading-whitespace filter, so it runs first on each
        // edit.
        addFilter(editText, new InputFilter.LengthFilter(max));
        addFilter(editText, new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Acts only when text is inserted at the very start of the field, so whitespace
                // typed later is kept. For example, pasting "  ab" into an empty field inserts
                // "ab".
                if (dstart == 0 && end > start && Character.isWhitespace(source.charAt(start))) {
                    return source.subSequence(start, end).toString().replaceAll("^\\s+", "");
                }
                return null;
            }
        });
    }
}
