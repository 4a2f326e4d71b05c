/*
 * Reads typed values from a JSON string or JSONObject and returns a caller-given default instead
 * of throwing. Every typed getter funnels into the two getValue overloads, which pick a branch by
 * a TYPE_ code. The string overload parses and delegates to the object overload. Getters without a
 * default fill in -1, an empty string or false. wrap and toJsonArray call each other to turn Java
 * values into JSON-ready ones, and formatJson pretty-prints text.
 */
package jsonutil;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * json获取;
 *
 */
public final class JsonParams {

    /**
     * These codes choose the org.json getter in getValue; any other byte makes it return the
     * default.
     */
    public static final byte TYPE_BOOLEAN = 0;                       // 获取boolean
    public static final byte TYPE_INT = 1;       // 获取int
    public static final byte TYPE_LONG = 2;                        // 获取long
    public static final byte TYPE_DOUBLE = 3;                      // 获取double
    public static final byte TYPE_STRING = 4;                        // 获取String
    public static final byte TYPE_JSON_OBJECT = 5;                         // 获取JsonObject
    public static final byte TYPE_JSON_ARRAY = 6;                          // 获取JSON ARRAY

    public JsonParams() {
        // The only constructor throws, so the class is used through its static methods alone.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 获取 int
     *
     * @param jsonData json String
     * @param key      key
     * @return int
     */
    public static int getInt(final String jsonData, final String key) {
        // -1 is the missing value, so a stored -1 cannot be told apart from an absent key.
        return getInt(jsonData, key, -1);
    }

    /**
     * 获取 int
     *
     * @param object JSONObject
     * @param key    key
     * @return int
     */
    public static int getInt(final JSONObject object, final String key) {
        return getInt(object, key, -1);
    }

    /**
     * 获取 long
     *
     * @param jsonData json String
     * @param key      key
     * @return long
     */
    public static long getLong(final String jsonData, final String key) {
        return getLong(jsonData, key, -1L);
    }

    /**
     * 获取 long
     *
     * @param object JSONObject
     * @param key    key
     * @return long
     */
    public static long getLong(final JSONObject object, final String key) {
        // The int literal -1 widens to -1L.
        return getLong(object, key, -1);
    }

    /**
     * 获取 string
     *
     * @param jsonData json String
     * @param key      key
     * @return String
     */
    public static String getString(final String jsonData, final String key) {
        return getString(jsonData, key, "");
    }

    public static String getString(final JSONObject object, final String key) {
        return getString(object, key, "");
    }

    public static double getDouble(final String jsonData, final String key, final double defaultValue) {
        // defaultValue is boxed to Double, so T is Double and the lookup result is unboxed here.
        return getValue(jsonData, key, defaultValue, TYPE_DOUBLE).doubleValue();
    }

    public static double getDouble(final JSONObject object, final String key, final double defaultValue) {
        return getValue(object, key, defaultValue, TYPE_DOUBLE).doubleValue();
    }

    public static int getInt(final String jsonData, final String key, final int defaultValue) {
        return getValue(jsonData, key, defaultValue, TYPE_INT).intValue();
    }

    /**
     * force acts as the default, as in the other overloads.
     */
    public static int getInt(final JSONObject object, final String key, final int force) {
        return getValue(object, key, force, TYPE_INT).intValue();
    }

    public static long getLong(final String jsonData, final String key, final long defaultValue) {
        return getValue(jsonData, key, defaultValue, TYPE_LONG).longValue();
    }

    public static long getLong(final JSONObject object, final String key, final long defaultValue) {
        return getValue(object, key, defaultValue, TYPE_LONG).longValue();
    }

    /**
     * 获取 string
     *
     * @param jsonData json String
     * @param key      key
     * @param force    当获取不到的时候使用
     * @return String
     */
    public static String getString(final String jsonData, final String key, final String force) {
        // Nothing is unboxed, so a null default comes back as null.
        return getValue(jsonData, key, force, TYPE_STRING);
    }

    public static String getString(final JSONObject object, final String key, final String force) {
        return getValue(object, key, force, TYPE_STRING);
    }

    public static JSONArray getJsonArray(final String jsonData, final String key, final JSONArray force) {
        return getValue(jsonData, key, force, TYPE_JSON_ARRAY);
    }

    public static JSONArray getJsonArray(final JSONObject jsonObject, final String key, final JSONArray force) {
        return getValue(jsonObject, key, force, TYPE_JSON_ARRAY);
    }

    public static JSONObject getJsonObject(final String jsonData, final String key, final JSONObject force) {
        return getValue(jsonData, key, force, TYPE_JSON_OBJECT);
    }

    public static JSONObject getJsonObject(final JSONObject jsonObject, final String key, final JSONObject force) {
        return getValue(jsonObject, key, force, TYPE_JSON_OBJECT);
    }

    /**
     * 解决 getBoolean方法 当获取不到的时间,直接挂掉的问题
     *
     * @param jsonData JSON
     * @param key      key
     * @return 值
     */
    public static boolean getBoolean(final String jsonData, final String key) {
        // Returns false both for a stored false and for a missing or unreadable key.
        return getBoolean(jsonData, key, false);
    }

    public static boolean getBoolean(final JSONObject jsonObject, final String key) {
        return getBoolean(jsonObject, key, false);
    }

    public static boolean getBoolean(final JSONObject jsonObject, final String key, final boolean defaultValue) {
        return getValue(jsonObject, key, defaultValue, TYPE_BOOLEAN).booleanValue();
    }

    /**
     * @param jsonData     JSONString
     * @param key          key
     * @param default_data 不存在时默认值
     * @return 值
     */
    public static boolean getBoolean(final String jsonData, final String key, final boolean default_data) {
        return getValue(jsonData, key, default_data, TYPE_BOOLEAN).booleanValue();
    }

    public static double getDouble(final String jsonData, final String key) {
        // -1 widens to -1.0 as the missing value.
        return getDouble(jsonData, key, -1);
    }

    public static double getDouble(final JSONObject jsonObject, final String key) {
        return getDouble(jsonObject, key, -1);
    }


    /**
     * 把一个 java对象, 对象数据转换为 json数据
     */
    public static Object wrap(Object o) {
        if (o == null) {
            // null becomes JSONObject.NULL so that it can sit in a JSON container as an explicit
            // null.
            return JSONObject.NULL;
        }
        if (o instanceof JSONArray || o instanceof JSONObject) {
            return o;
        }
        if (o.equals(JSONObject.NULL)) {
            return o;
        }
        try {
            if (o instanceof Collection) {
                // A Collection goes to the JSONArray constructor; an array, primitive or not, goes
                // to toJsonArray, which wraps each element in turn.
                return new JSONArray((Collection) o);
            } else if (o.getClass().isArray()) {
                return toJsonArray(o);
            }
            if (o instanceof Map) {
                return new JSONObject((Map) o);
            }
            // Boxed primitives and strings are already valid JSON values and pass through
            // unchanged.
            if (o instanceof Boolean || o instanceof Byte || o instanceof Character || o instanceof Double || o instanceof Float
                    || o instanceof Integer || o instanceof Long || o instanceof Short || o instanceof String) {
                return o;
            }
            // Other java.* types become their toString text, so a java.math.BigDecimal turns into
            // its digits as a string.
            if (o.getClass().getPackage().getName().startsWith("java.")) {
                return o.toString();
            }
        } catch (Exception ignored) {
        }
        // Types outside java.* that are not maps, collections or arrays, and any conversion that
        // throws, yield null.
        return null;
    }

    public static JSONArray toJsonArray(Object data) throws JSONException {
        JSONArray jsonArray = new JSONArray();
        // Any array type passes this check, object arrays included.
        if (!data.getClass().isArray()) {
            throw new JSONException("Not a primitive array: " + data.getClass());
        }
        final int length = Array.getLength(data);
        for (int i = 0; i < length; ++i) {
            // Array.get boxes primitive elements and wrap recurses into nested arrays, so
            // int[][]{{1,2}} becomes [[1,2]].
            jsonArray.put(wrap(Array.get(data, i)));
        }

        return jsonArray;
    }


    /**
     * 获取泛型.
     *
     * @param jsonData     内容
     * @param key          key
     * @param default_data 默认值
     * @param type         类型
     * @param <T>          返回类型
     * @return 对应的值
     */
    @SuppressWarnings("unchecked")
    public static <T> T getValue(final String jsonData, final String key, final T default_data, final byte type) {
        // These checks run before parsing, so empty input never reaches the JSONObject
        // constructor.
        if (jsonData == null || jsonData.length() == 0 || key == null || key.length() == 0) return default_data;
        try {
            // The text is parsed on every call, so reading several keys from one string parses it
            // each time.
            final JSONObject jsonObject = new JSONObject(jsonData);
            return getValue(jsonObject, key, default_data, type);
        } catch (JSONException ignored) {
            // Text that is not a JSON object logs a stack trace and returns the default.
            ignored.printStackTrace();
            return default_data;
        }
    }

    /**
     * 获取泛型.
     *
     * @param jsonObject   JSONObject对象
     * @param key          key
     * @param default_data 默认值
     * @param type         类型
     * @param <T>          返回类型
     * @return 对应的值
     */
    @SuppressWarnings("unchecked")
    public static <T> T getValue(final JSONObject jsonObject, final String key, final T default_data, final byte type) {

        // A null object or an empty key returns the default before any lookup.
        if (jsonObject == null || key == null || key.length() == 0) {
            return default_data;
        }

        try {
            Object result;
            if (type == TYPE_BOOLEAN) {
                // The org.json getters coerce where they can: getInt reads the string "12" as 12
                // and truncates the number 3.9 to 3, and getString returns numbers as text.
                result = jsonObject.getBoolean(key);
            } else if (type == TYPE_INT) {
                result = jsonObject.getInt(key);
            } else if (type == TYPE_LONG) {
                result = jsonObject.getLong(key);
            } else if (type == TYPE_DOUBLE) {
                result = jsonObject.getDouble(key);
            } else if (type == TYPE_STRING) {
                result = jsonObject.getString(key);
            } else if (type == TYPE_JSON_OBJECT) {
                result = jsonObject.getJSONObject(key);
            } else if (type == TYPE_JSON_ARRAY) {
                result = jsonObject.getJSONArray(key);
            } else {
                return default_data;
            }
            // The cast is unchecked, so type must match T, for example TYPE_LONG with a Long
            // default; a mismatch passes here and fails later with a ClassCastException where the
            // caller uses the value.
            return (T) result;
        } catch (JSONException ignored) {
            ignored.printStackTrace();
            // A missing key or a value that cannot be converted logs the exception and returns the
            // default.
            return default_data;
        }
    }

    public static String formatJson(final String unformattedJsonData) {
        // Indents nested levels by 4 spaces.
        return formatJson(unformattedJsonData, 4);
    }

    /**
     * 美化JSON数据
     *
     * @param unformattedJsonData 需要优化的Json字符串。
     * @param indentSpaces        结构体对齐缩进宽度
     * @return 美化后的 json 数据
     */
    public static String formatJson(final String unformattedJsonData, final int indentSpaces) {
        try {
            final int length = unformattedJsonData.length();
            // Scans past leading whitespace, and the first other character decides the parse: '{'
            // parses as an object, '[' as an array, and anything else returns the text unchanged,
            // as does empty or all-whitespace input.
            for (int i = 0; i < length; i++) {
                final char c = unformattedJsonData.charAt(i);
                if (c == '{') {
                    return new JSONObject(unformattedJsonData).toString(indentSpaces);
                } else if (c == '[') {
                    return new JSONArray(unformattedJsonData).toString(indentSpaces);
                } else if (!Character.isWhitespace(c)) {
                    return unformattedJsonData;
                }
            }
        } catch (JSONException ex) {
            // Malformed JSON is logged and the input is returned as is; a null argument is not
            // caught and throws NullPointerException at length().
            ex.printStackTrace();
        }
        return unformattedJsonData;
    }

}
