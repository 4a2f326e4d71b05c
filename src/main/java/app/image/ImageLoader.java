package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.Nullable;

import java.util.Locale;

/**
 * Loads a country's flag from the app's drawables, named flag_ followed by the lower-case code
 * (flag_us for "US").
 */
public class ImageLoader {

    private final Context context;

    private ImageLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    /** Returns null for an empty code or one without a flag drawable. */
    @Nullable
    public Bitmap load(@Nullable String code) {
        if (code == null || code.isEmpty()) return null;
        int resId = context.getResources().getIdentifier(
            "flag_" + code.toLowerCase(Locale.ROOT), "drawable", context.getPackageName());
        if (resId == 0) return null;
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }
}
