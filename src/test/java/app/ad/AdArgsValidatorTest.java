/*
 * Checks that validateArgs takes value and name pairs, accepts empty strings, and throws
 * NullPointerException carrying the name of the first null value.
 */
package app.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.roiquery.ad.AdPlatform;
import com.roiquery.ad.AdType;

import org.junit.Test;

public class AdArgsValidatorTest {

    @Test
    public void namesTheFirstNullArgumentAndAcceptsEmptyStrings() {
        AdArgsValidatorKt.validateArgs("", "key", AdType.BANNER, "adType", AdPlatform.ADMOB, "adPlatform", "", "value", "", "extra");
        // Both adPlatform and value are null, and the message names adPlatform, the earlier of the
        // two.
        NullPointerException e = assertThrows(NullPointerException.class, () -> AdArgsValidatorKt.validateArgs(
                "k", "key", AdType.BANNER, "adType", null, "adPlatform", null, "value", "x", "extra"));
        assertEquals("adPlatform", e.getMessage());
        e = assertThrows(NullPointerException.class, () -> AdArgsValidatorKt.validateArgs(
                "k", "key", AdType.BANNER, "adType", AdPlatform.ADMOB, "adPlatform", "v", "value", null, "extra"));
        assertEquals("extra", e.getMessage());
    }
}
