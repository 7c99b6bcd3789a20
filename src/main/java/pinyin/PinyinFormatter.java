package pinyin;

import java.util.Locale;

import pinyin.config.PinyinConfig;
import pinyin.config.PinyinFormat;

/**
 * Rewrites one raw reading from PinyinTable ("lu:4") in the ü style of the config's format:
 * withUAndColon keeps "u:", withV writes "v", withUUnicode writes "ü". The tone number stays.
 */
public class PinyinFormatter {

    public static String format(String pinyin, PinyinConfig config) {
        if (pinyin == null) {
            return null;
        }
        String result = pinyin.trim().toLowerCase(Locale.ROOT);
        PinyinFormat format = config == null ? null : config.getFormat();
        if (format == PinyinFormat.withV) {
            result = result.replace("u:", "v");
        } else if (format == PinyinFormat.withUUnicode) {
            result = result.replace("u:", "\u00fc");
        }
        return result;
    }
}
