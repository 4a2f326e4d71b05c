package provider;

import org.json.JSONException;
import org.json.JSONObject;

import app.constants.AppConstants;
import core.TrackerCore;

/**
 * The value shared with third parties: a JSON object holding the distinct id under AppConstants.dtIdKey.
 */
public final class ShareInfoProvider {

    private static final ShareInfoProvider INSTANCE = new ShareInfoProvider();

    public static ShareInfoProvider getInstance() {
        return INSTANCE;
    }

    public String getShareInfo() throws JSONException {
        return new JSONObject().put(AppConstants.dtIdKey, TrackerCore.getInstance().getDistinctId()).toString();
    }
}
