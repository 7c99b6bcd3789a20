/*
 * Defines three shared format constants, each built from a name. The protected constructor lets
 * subclasses create more.
 */
package pinyin.config;

public class PinyinFormat {

    public static final PinyinFormat withUAndColon = new PinyinFormat("WITH_U_AND_COLON");

    public static final PinyinFormat withV = new PinyinFormat("WITH_V");

    public static final PinyinFormat withUUnicode = new PinyinFormat("WITH_U_UNICODE");

    protected PinyinFormat(String name) {
        super();
        this.setFormatName(name);
    }

    protected void setFormatName(String name) {
    }
}
