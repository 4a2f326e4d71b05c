package account;

import app.vip.VipPrefs;

/**
 * The signed-in user, known by the uuid the sign-in stores in VipPrefs.
 */
public class UserSession {

    private static final UserSession INSTANCE = new UserSession();

    private UserSession() {
    }

    public static UserSession getInstance() {
        return INSTANCE;
    }

    public boolean isLoggedIn() {
        return VipPrefs.getInstance().getCurrentUserUuid() != null;
    }
}
