/*
 * Rewrites org.json trees so that java.util.Date values become text in the pattern yyyy-MM-dd
 * HH:mm:ss.SSS, in an optional time zone, leaving other values as they are. formatDatesInArray and
 * formatDatesInObject call each other to walk nested arrays and objects and build new containers.
 * copyWithFormattedDates instead fills a caller-supplied object. Small helpers compute a zone's
 * hour offset and produce random strings.
 */
package jsonutil;

import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonDates {

    /**
     * 获取时区偏移值(+/-)，以小时为单位
     *
     * @param timestamp 毫秒值
     * @param timeZone  时区
     * @return double
     */
    public static double getOffsetHours(final long timestamp, final TimeZone timeZone) {
        TimeZone tz = timeZone != null ? timeZone : TimeZone.getDefault();
        // getOffset includes daylight saving at that instant; dividing milliseconds by 3600000
        // gives hours, so a +05:30 zone yields 19800000 / 3600000 = 5.5.
        return tz.getOffset(timestamp) / 3600000.0;
    }

    public static String randomHexString() {
        String str = "";
        for (int i = 0; i < 16; i++) {
            // Each of the 16 steps adds one hex digit for a value from 0 to 15, so the result is
            // always 16 characters.
            str += Integer.toHexString(new Random().nextInt(16));
        }
        return str;
    }

    /**
     * JsonArray<String>, 时间会被当初java.util.Date类型处理, 重新以json format-date格式返回
     * 使用此方法进行时间格式化，使时间date类型显示更正确
     * <p>
     * {@link JSONArray} 包含Date类型时间, 直接用{@link JSONArray#toString()}
     * 反生成的json, 时间会被Date tostring后进行json格式化, 显示不太友好
     *
     * @param jsonArr 需要处理的json array
     * @param tz      时区
     * @return json array
     */
    public static JSONArray formatDatesInArray(JSONArray jsonArr, final TimeZone tz) {
        // A new array is built, and the input is left unchanged.
        JSONArray dest = new JSONArray();
        for (int i = 0; i < jsonArr.length(); i++) {
            final Object value = jsonArr.opt(i);
            if (value == null) {
                // Null slots are dropped, so later elements move down and the result can be
                // shorter than the input; JSONObject.NULL is not null and is copied as is.
                continue;
            }
            if (value instanceof Date) {
                // A fresh formatter is made per date, since SimpleDateFormat is not thread-safe;
                // without tz it uses the default time zone.
                final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA);
                if (tz != null) {
                    dateFormat.setTimeZone(tz);
                }
                dest.put(dateFormat.format((Date) value));
            } else if (value instanceof JSONArray) {
                // Nested arrays and objects recurse, so the nesting depth of the input sets the
                // call depth.
                dest.put(formatDatesInArray((JSONArray) value, tz));
            } else if (value instanceof JSONObject) {
                dest.put(formatDatesInObject((JSONObject) value, tz));
            } else {
                dest.put(value);
            }
        }
        return dest;
    }

    /**
     * {@link JSONObject} 包含Date类型时间, 直接用{@link JSONObject#toString()}
     * 反生成的json, 时间会被Date tostring后进行json格式化, 显示不太友好
     * 使用此方法进行时间格式化，使时间date类型显示更正确
     *
     * @param jsonObject 需要处理的json object
     * @param tz         时区
     * @return 带有时间string的json object
     */
    public static JSONObject formatDatesInObject(JSONObject jsonObject, final TimeZone tz) {
        JSONObject jsonObjectCopy = new JSONObject();

        for (final Iterator iterator = jsonObject.keys(); iterator.hasNext(); ) {
            final String key = (String) iterator.next();

            try {
                Object value = jsonObject.get(key);

                if (value instanceof Date) {
                    final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA);
                    if (tz != null) {
                        dateFormat.setTimeZone(tz);
                    }
                    jsonObjectCopy.put(key, dateFormat.format((Date) value));
                } else if (value instanceof JSONArray) {
                    jsonObjectCopy.put(key, formatDatesInArray((JSONArray) value, tz));
                } else if (value instanceof JSONObject) {
                    jsonObjectCopy.put(key, formatDatesInObject((JSONObject) value, tz));
                } else {
                    jsonObjectCopy.put(key, value);
                }
            } catch (JSONException e) {
                // A failing key is logged and left out of the copy, and the loop goes on.
                e.printStackTrace();
            }
        }
        return jsonObjectCopy;
    }


    /**
     * 主要为了解决json 对象里面的时间不好看,转成字符串来显示
     *
     * @param src     原来的数据
     * @param dest    新的数据
     * @param timeZone TimeZone
     * @throws JSONException 异常
     */
    public static void copyWithFormattedDates(final JSONObject src, final JSONObject dest, final TimeZone timeZone)
            throws JSONException {
        // Unlike formatDatesInObject, a JSONException here propagates, and keys already in dest
        // are overwritten.
        for (final Iterator i = src.keys(); i.hasNext(); ) {
            final String key = (String) i.next();
            final Object value = src.get(key);

            if (value instanceof Date) {
                final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA);
                if (timeZone != null) {
                    dateFormat.setTimeZone(timeZone);
                }
                dest.put(key, dateFormat.format((Date) value));
            } else if (value instanceof JSONArray) {
                dest.put(key, formatDatesInArray((JSONArray) value, timeZone));
            } else if (value instanceof JSONObject) {
                dest.put(key, formatDatesInObject((JSONObject) value, timeZone));
            } else {
                dest.put(key, value);
            }
        }
    }

    /**
     * 产生一个安全随机 long 的数字字符串, 去掉负号
     *
     * @return 没有 - 的 long 的String
     */
    public static String randomLongString() {
        // Dropping the sign maps n and -n to the same string; Long.MIN_VALUE gives
        // 9223372036854775808, which is 19 digits.
        return String.valueOf(new SecureRandom().nextLong()).replace("-", "");
    }

}
