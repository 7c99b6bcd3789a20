/*
 * Holds three settings: output format, resource type and converter type. The constructor sets them
 * to their defaults through reset, and each setter stores any value it gets, null included.
 */
package pinyin.config;

public final class PinyinConfig {
    private PinyinFormat format;
    private PinyinResourceType resource;
    private PinyinConverterType converter;

    public PinyinConfig() {
        // 重置格式设定
        reset();
    }

    public PinyinResourceType getResource() {
        return resource;
    }

    public PinyinConverterType getConverter() {
        return converter;
    }

    public PinyinFormat getFormat() {
        return format;
    }

    /**
     * 恢复默认设置。
     */
    public void reset() {
        // Defaults are the withUAndColon format and the DEFAULT resource and converter types.
        format = PinyinFormat.withUAndColon;
        resource = PinyinResourceType.DEFAULT;
        converter = PinyinConverterType.DEFAULT;
    }

    public void setResource(PinyinResourceType resource) {
        this.resource = resource;
    }

    public void setConverter(PinyinConverterType converter) {
        this.converter = converter;
    }

    public void setFormat(PinyinFormat format) {
        this.format = format;
    }
}
