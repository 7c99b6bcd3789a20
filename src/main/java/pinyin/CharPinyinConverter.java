/*
 * Looks up a character's pinyin readings in the shared PinyinTable and passes each one through
 * PinyinFormatter with the given config. A character with no table entry gives null.
 */
package pinyin;

import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import pinyin.config.PinyinConfig;

public class CharPinyinConverter {
    private static String[] formatPinyin(char codePoint, PinyinConfig config)
            throws BadHanyuPinyinOutputFormatCombination {
        String[] pinyins = lookupPinyin(codePoint);
        if (pinyins != null) {
            for (int i = 0; i < pinyins.length; ++i) {
                // Writes each formatted string back into the same array that lookupPinyin
                // returned.
                pinyins[i] = PinyinFormatter.format(pinyins[i], config);
            }
            return pinyins;
        } else {
            return null;
        }
    }

    public static String[] getPinyin(char codePoint, PinyinConfig config)
            throws BadHanyuPinyinOutputFormatCombination {
        return formatPinyin(codePoint, config);
    }

    private static String[] lookupPinyin(char codePoint) {
        String[] result = PinyinTable.getInstance().getPinyin(codePoint);
        return result;
    }
}
