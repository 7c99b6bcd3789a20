/*
 * Converts between JSON text and objects, lists and maps with one shared Gson instance, which Gson
 * allows to be reused across threads.
 */
package cn.org.np.auction.Utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * Gson 的 JSON 与对象、列表、Map 互转
 */
public class JsonUtil {

    private static final Gson GSON = new Gson();

    public static String beanToString(Object bean) {
        return GSON.toJson(bean);
    }

    /** 解析失败返回 null */
    public static <T> T parseJsonToBean(String json, Class<T> clazz) {
        try {
            // Only malformed JSON is caught and turned into null. A null or empty input string
            // also makes Gson return null, so callers must null-check either way.
            return GSON.fromJson(json, clazz);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    /** type 用 new TypeToken<List<X>>(){}.getType()；解析失败返回 null。返回原始类型，调用方可直接赋值或强转 */
    @SuppressWarnings("rawtypes")
    public static List parseJsonToList(String json, Type type) {
        try {
            // With a raw List type instead of a TypeToken, Gson builds LinkedTreeMap elements
            // rather than beans.
            return GSON.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public static String parseListToJson(List<?> list) {
        return GSON.toJson(list);
    }

    public static String parseMapToJson(Map<?, ?> map) {
        return GSON.toJson(map);
    }
}
