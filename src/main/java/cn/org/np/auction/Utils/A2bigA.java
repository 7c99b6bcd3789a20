/*
 * Shows lowercase ASCII letters as uppercase in a text field by mapping each character in LOWER to
 * the one at the same index in UPPER.
 */
package cn.org.np.auction.Utils;

import android.text.method.ReplacementTransformationMethod;

/**
 * 输入框显示时把小写字母转成大写（证件号、信用代码）
 */
public class A2bigA extends ReplacementTransformationMethod {

    /**
     * Both arrays must stay the same length and aligned by index. Only the displayed text changes,
     * so the field's stored text keeps its lowercase letters.
     */
    private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    @Override
    protected char[] getOriginal() {
        return LOWER;
    }

    @Override
    protected char[] getReplacement() {
        return UPPER;
    }
}
