/*
 * Checks Md5Util.md5 against fixed digests as 32 lower-case hex characters, including a non-ASCII
 * input, and that null in gives null out.
 */
package app.md5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class Md5UtilTest {

    @Test
    public void knownDigestsAsLowerCaseHex() {
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", Md5Util.md5(""));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Util.md5("abc"));
        assertEquals("a7bac2239fcdcb3a067903d8077c4a07", Md5Util.md5("中文"));
        assertNull(Md5Util.md5(null));
    }
}
