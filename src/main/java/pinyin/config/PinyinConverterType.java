package pinyin.config;

/**
 * How chars are converted; only the per-char table lookup (DEFAULT) exists.
 */
public class PinyinConverterType {

    public static final PinyinConverterType DEFAULT = new PinyinConverterType("DEFAULT");

    private final String name;

    protected PinyinConverterType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
