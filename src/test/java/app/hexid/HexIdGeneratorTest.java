/*
 * Checks that one generated id is sixteen lower-case hex characters; uniqueness is not tested.
 */
package app.hexid;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HexIdGeneratorTest {

    @Test
    public void sixteenLowerCaseHexDigits() {
        assertTrue(HexIdGenerator.generate().matches("[0-9a-f]{16}"));
    }
}
