package cloud.freevpn.common.app;

import androidx.appcompat.app.AppCompatActivity;

import lifecycle.AppCleanup;

/**
 * The launcher activity. Closing it runs the app's cleanup.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onDestroy() {
        AppCleanup.cleanUp(this);
        super.onDestroy();
    }
}
