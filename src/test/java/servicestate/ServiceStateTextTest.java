/*
 * Checks under Robolectric the labels ServiceStateText builds for each ConnectionStates value.
 * getStateText gives one fixed label per state. getStateTextWithTesting uses shorter labels for
 * disconnected and connected, and adds the server-test progress while testing. Both methods return
 * an empty string for a state they do not know.
 */
package servicestate;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vpn.constants.ConnectionStates;

@RunWith(RobolectricTestRunner.class)
public class ServiceStateTextTest {

    /**
     * Robolectric's application context, so getString resolves the app's string resources under
     * Robolectric's default configuration.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void stateTextForEachState() {
        assertEquals("Tap to connect", ServiceStateText.getStateText(ConnectionStates.DISCONNECTED, context));
        assertEquals("Connecting…", ServiceStateText.getStateText(ConnectionStates.TESTING, context));
        assertEquals("Setting up a secure connection", ServiceStateText.getStateText(ConnectionStates.CONNECTING, context));
        assertEquals("Your connection is protected", ServiceStateText.getStateText(ConnectionStates.CONNECTED, context));
        assertEquals("Closing the secure connection", ServiceStateText.getStateText(ConnectionStates.DISCONNECTING, context));
        // A state outside the known values gives an empty string, not an exception.
        assertEquals("", ServiceStateText.getStateText(99, context));
    }

    @Test
    public void stateTextWithTestingShowsProgress() {
        assertEquals("Disconnected", ServiceStateText.getStateTextWithTesting(ConnectionStates.DISCONNECTED, 0, context));
        assertEquals("Finding the fastest server 40%", ServiceStateText.getStateTextWithTesting(ConnectionStates.TESTING, 40, context));
        assertEquals("Setting up a secure connection", ServiceStateText.getStateTextWithTesting(ConnectionStates.CONNECTING, 0, context));
        assertEquals("Connected", ServiceStateText.getStateTextWithTesting(ConnectionStates.CONNECTED, 0, context));
        assertEquals("Closing the secure connection", ServiceStateText.getStateTextWithTesting(ConnectionStates.DISCONNECTING, 0, context));
        // An unknown state gives an empty string even when a progress is passed.
        assertEquals("", ServiceStateText.getStateTextWithTesting(99, 40, context));
    }
}
