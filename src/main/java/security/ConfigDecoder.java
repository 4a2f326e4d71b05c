package security;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import app.md5.Md5Util;

/**
 * The transport encoding of a server config: the payload is Base64 text of the config JSON, and
 * its vi is the MD5 of that text, which guards against a cut or altered payload. It hides nothing.
 */
public class ConfigDecoder {

    /**
     * Gives the config JSON, or null when either value is empty, the vi does not match the
     * payload, or the payload is not Base64.
     */
    public static String decode(Context context, String payload, String vi) {
        if (TextUtils.isEmpty(payload) || TextUtils.isEmpty(vi) || !vi.equalsIgnoreCase(Md5Util.md5(payload))) {
            return null;
        }
        try {
            return new String(Base64.decode(payload, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static String encode(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
