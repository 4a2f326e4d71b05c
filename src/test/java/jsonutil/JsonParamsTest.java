/*
 * Tests the jsonutil helpers. JsonParams getters accept JSON text or a JSONObject and fall back to
 * a default when a key is missing, holds the wrong type or the text does not parse.
 * JsonParams.wrap, toJsonArray and formatJson turn Java values into JSON and JSON into indented
 * text. JsonDates copies objects with their Date values written as text, and EmulatorDetector
 * decides from system properties, which the last test sets through ShadowSystemProperties
 * overrides.
 */
package jsonutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
public class JsonParamsTest {

    /**
     * Holds one key per kind of value: "num" is the number 12 written as a string, and "big" does
     * not fit in an int.
     */
    private static final String JSON = "{\"n\":12,\"big\":12345678901,\"d\":2.5,\"s\":\"x\",\"num\":\"12\","
            + "\"b\":true,\"o\":{\"k\":1},\"a\":[1,2]}";

    @Test
    public void gettersReadGoodKeysAndFallBackOnMissingOrMistypedOnes() throws Exception {
        assertEquals(12, JsonParams.getInt(JSON, "n"));
        // The string "12" is read as the int 12, and 2.5 read as an int becomes 2.
        assertEquals(12, JsonParams.getInt(JSON, "num"));
        assertEquals(2, JsonParams.getInt(JSON, "d"));
        assertEquals(12345678901L, JsonParams.getLong(new JSONObject(JSON), "big"));
        assertEquals(2.5, JsonParams.getDouble(JSON, "d"), 0);
        assertEquals("x", JsonParams.getString(JSON, "s"));
        assertTrue(JsonParams.getBoolean(JSON, "b"));
        assertEquals(1, JsonParams.getJsonObject(JSON, "o", null).getInt("k"));
        assertEquals(2, JsonParams.getJsonArray(new JSONObject(JSON), "a", null).length());

        // A missing key gives -1 for an int and "" for a string, or the caller's default when one
        // is passed.
        assertEquals(-1, JsonParams.getInt(JSON, "missing"));
        assertEquals("", JsonParams.getString(JSON, "missing"));
        assertEquals(7L, JsonParams.getLong(JSON, "missing", 7L));

        // A wrong type falls back too: a string read as an int gives -1, a number read as a
        // boolean gives false, an array read as an object gives the null default, and an object
        // read as a double gives -1.0.
        assertEquals(-1, JsonParams.getInt(JSON, "s"));
        assertFalse(JsonParams.getBoolean(JSON, "n"));
        assertNull(JsonParams.getJsonObject(JSON, "a", null));
        assertEquals(-1.0, JsonParams.getDouble(JSON, "o"), 0);

        // Text that does not parse and a null text both give back the default 5.
        assertEquals(5, JsonParams.getInt("{not json", "n", 5));
        assertEquals(5, JsonParams.getInt((String) null, "n", 5));
        // With the type code (byte) 9, the default comes back even though key "s" exists.
        assertEquals("dflt", JsonParams.getValue(JSON, "s", "dflt", (byte) 9));
    }

    @Test
    public void wrapsJavaValuesAndFormatsJsonText() throws Exception {
        // Null wraps to JSONObject.NULL, nested int arrays become nested JSON arrays, a map
        // holding a list becomes an object, a StringBuilder becomes its String, and the test
        // object itself, which fits none of these, wraps to null.
        assertSame(JSONObject.NULL, JsonParams.wrap(null));
        assertEquals("[[1,2],[3]]", JsonParams.toJsonArray(new int[][] {{1, 2}, {3}}).toString());
        assertEquals("{\"k\":[\"a\"]}", JsonParams.wrap(Collections.singletonMap("k", Arrays.asList("a"))).toString());
        assertEquals("1970", ((String) JsonParams.wrap(new StringBuilder("1970"))));
        assertNull(JsonParams.wrap(this));
        try {
            // A value that is not an array is rejected with a JSONException rather than a null
            // result.
            JsonParams.toJsonArray("not an array");
            fail();
        } catch (JSONException expected) {
        }

        // The leading space is dropped and each level is indented by the given 2 spaces; the
        // one-argument form below indents by 4. Text that is not JSON or does not parse comes back
        // as it was.
        assertEquals("{\n  \"a\": 1\n}", JsonParams.formatJson(" {\"a\":1}", 2));
        assertEquals("[\n    1\n]", JsonParams.formatJson("[1]"));
        assertEquals("plain", JsonParams.formatJson("plain"));
        assertEquals("{broken", JsonParams.formatJson("{broken"));
    }

    @Test
    public void datesInsideNestedJsonAreFormatted() throws Exception {
        TimeZone utc = TimeZone.getTimeZone("UTC");
        // The null entry is dropped from the copied list, giving ["1970-01-01 00:00:01.000",5],
        // while the source list still has all 3 entries.
        JSONArray list = new JSONArray().put(new Date(1000)).put((Object) null).put(5);
        JSONObject src = new JSONObject().put("at", new Date(0)).put("inner", new JSONObject().put("list", list));

        // "at" is overwritten with the formatted date, while "kept", which is absent from src,
        // stays in dest.
        JSONObject dest = new JSONObject().put("at", "old").put("kept", true);
        JsonDates.copyWithFormattedDates(src, dest, utc);
        assertEquals("1970-01-01 00:00:00.000", dest.getString("at"));
        assertTrue(dest.getBoolean("kept"));
        assertEquals("[\"1970-01-01 00:00:01.000\",5]", dest.getJSONObject("inner").getJSONArray("list").toString());
        assertEquals(3, list.length());

        // At time 0 the Kolkata zone is 5.5 hours ahead of UTC, a half-hour offset that an integer
        // result could not hold.
        assertEquals(5.5, JsonDates.getOffsetHours(0, TimeZone.getTimeZone("Asia/Kolkata")), 0);
        assertTrue(JsonDates.randomHexString().matches("[0-9a-f]{16}"));
        assertTrue(JsonDates.randomLongString().matches("[0-9]{1,19}"));
    }

    @Test
    public void emulatorIsToldFromSystemProperties() {
        // An ARM ABI with qemu "0" is not an emulator, and an x86_64 ABI alone is enough to count
        // as one. With an empty ABI, qemu "1" alone is still enough, so either sign suffices.
        ShadowSystemProperties.override("ro.kernel.qemu", "0");
        ShadowSystemProperties.override("ro.product.cpu.abi", "arm64-v8a");
        assertEquals("arm64-v8a", EmulatorDetector.getSystemProperty("ro.product.cpu.abi"));
        assertFalse(EmulatorDetector.isEmulator());

        ShadowSystemProperties.override("ro.product.cpu.abi", "x86_64");
        assertTrue(EmulatorDetector.isEmulator());

        ShadowSystemProperties.override("ro.product.cpu.abi", "");
        ShadowSystemProperties.override("ro.kernel.qemu", "1");
        assertFalse(EmulatorDetector.isX86Cpu());
        assertTrue(EmulatorDetector.isEmulator());
    }
}
