/*
 * Checks that DeviceInfo.refresh publishes a device name built from Build's manufacturer and
 * model, and the text "Android <release>". ShadowBuild sets those fields before each refresh. The
 * main looper is idled before each read, so the values are read only after queued main-thread work
 * has run.
 */
package device;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {

    @Test
    public void refreshPublishesDeviceNameAndAndroidVersion() {
        ShadowBuild.setManufacturer("samsung");
        ShadowBuild.setModel("SM-G991B");
        ShadowBuild.setVersionRelease("14");
        // The same instance is refreshed twice, so the second result shows that refresh rebuilds
        // the values from the new Build fields.
        DeviceInfo info = DeviceInfo.getInstance(RuntimeEnvironment.getApplication());
        info.refresh();
        shadowOf(Looper.getMainLooper()).idle();
        // The lower-case manufacturer "samsung" comes out capitalized and is put before the model.
        assertEquals("Samsung SM-G991B", info.getPrimaryInfo().getValue());
        assertEquals("Android 14", info.getSecondaryInfo().getValue());

        // A model that already names its maker is not prefixed again.
        ShadowBuild.setManufacturer("Google");
        ShadowBuild.setModel("Google Pixel 8");
        info.refresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Google Pixel 8", info.getPrimaryInfo().getValue());
    }
}
