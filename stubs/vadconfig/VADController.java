// Stand-in for the ads SDK's remote ad configuration (vadconfig.VADController), which is not served:
// with no remote configuration its one AdController holds no placements.
package vadconfig;

import android.content.Context;

import com.free.iab.vip.vad.AdController;

public class VADController {
    private static VADController instance;
    private final AdController adController = new AdController();

    public static synchronized VADController getInstance(Context context) {
        if (instance == null) {
            instance = new VADController();
        }
        return instance;
    }

    public AdController getAdController() {
        return adController;
    }
}
