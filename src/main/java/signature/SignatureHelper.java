/*
 * Reads the app's first signing certificate through the package manager. computeSignatureHash
 * takes a SHA digest of that certificate and Base64-encodes it, then returns the Signature
 * object's hashCode, or -1 on any exception. logSignatureInfo builds text from the package name
 * and that result.
 */
package signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import cloud.freevpn.base.util.AppInfo;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public class SignatureHelper {

    private static final String TAG = "SignatureTool";

    private static int computeSignatureHash(@NonNull final Context context) {
        try {
            // GET_SIGNATURES asks for the signature array to be filled, and only index 0 is read
            // from it.
            final PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    AppInfo.getInstance().getPackageName(), PackageManager.GET_SIGNATURES);
            Signature signature = packageInfo.signatures[0];
            MessageDigest md = MessageDigest.getInstance("SHA");
            md.update(signature.toByteArray());
            String hash = Base64.encodeToString(md.digest(), Base64.DEFAULT);

            // message is built but not logged
            "hash: ".concat(hash);
            // The returned value is Signature.hashCode, not the digest computed above.
            return signature.hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including an unknown package or a missing or empty signature array,
            // ends up here as -1.
            return -1;
        }
    }

    public static void logSignatureInfo(@NonNull  final Context context) {
        // messages are built but not logged
        new StringBuilder().append("pkg name: ").append(AppInfo.getInstance().getPackageName());
        "signature: ".concat(String.valueOf(computeSignatureHash(context)));
    }

}
