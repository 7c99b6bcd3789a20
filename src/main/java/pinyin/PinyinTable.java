package pinyin;

import net.sourceforge.pinyin4j.PinyinHelper;

/**
 * The char → pinyin table, read from pinyin4j's resource. Readings come raw, tone number last and ü
 * written "u:" (e.g. "lu:4"); each call returns a new array.
 */
public class PinyinTable {
    private static final PinyinTable INSTANCE = new PinyinTable();

    private PinyinTable() {
    }

    public static PinyinTable getInstance() {
        return INSTANCE;
    }

    /**
     * 返回该字的全部读音，不是汉字时返回 null
     */
    public String[] getPinyin(char codePoint) {
        return PinyinHelper.toHanyuPinyinStringArray(codePoint);
    }
}
