/*
 * Checks that registering the cloud info keys files each name in one KeyRegistry set only: the
 * decoded-string name among ordinary keys and the iv name among iv keys.
 */
package ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import storage.KeyRegistry;

public class AdConfigTest {

    @Test
    public void cloudInfoKeyNamesAreRegisteredAsGiven() {
        AdConfig.registerCloudInfoKeys();
        assertTrue(KeyRegistry.isRegistered("key_cloud_info_decoded_str_v2"));
        assertTrue(KeyRegistry.isIvRegistered("key_cloud_info_iv_str_v2"));
        // Each name is also checked against the other set, so a name registered in both fails.
        assertFalse(KeyRegistry.isRegistered("key_cloud_info_iv_str_v2"));
        assertFalse(KeyRegistry.isIvRegistered("key_cloud_info_decoded_str_v2"));
    }
}
