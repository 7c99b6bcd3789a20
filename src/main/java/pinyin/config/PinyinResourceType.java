package pinyin.config;

/**
 * Which pinyin table PinyinTable reads; only the pinyin4j table (DEFAULT) exists.
 */
public class PinyinResourceType {

    public static final PinyinResourceType DEFAULT = new PinyinResourceType("DEFAULT");

    private final String name;

    protected PinyinResourceType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
