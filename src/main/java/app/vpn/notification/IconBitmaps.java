/*
 * Turns a source bitmap into an 80x80 transparent square for a notification's large icon. The
 * image is scaled to the full width, keeping its aspect ratio, and drawn centred vertically.
 */
package app.vpn.notification;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import androidx.annotation.Nullable;

import cloud.freevpn.base.util.Log;

public class IconBitmaps {

    /**
     * Scales the bitmap to a width of 80 and centers it vertically on a transparent 80x80 canvas.
     */
    @Nullable
    public static Bitmap scaleToSquare(Bitmap sourceBitmap) {
        Bitmap scaleBitmap = null;
        // A null or recycled source returns null at once.
        if (sourceBitmap == null || sourceBitmap.isRecycled()) return scaleBitmap;
        try {
            int requiredWidth = 80;
            int requiredHeight = 80;

            int bmWidth = sourceBitmap.getWidth();
            int bmHeight = sourceBitmap.getHeight();

            // The name holds the scaled height: a 160x100 source gives 80/160*100 = 50.
            float scaledWidth = ((float) requiredWidth / (float) bmWidth) * bmHeight;
            // For that 50-pixel height the top offset is (80-50)/2 = 15. A source taller than
            // wide, such as 100x200, gives a height of 160 and an offset of -40, so its top and
            // bottom are cropped.
            int shiftStartHeight = (int) ((requiredHeight - scaledWidth) / 2);
            Bitmap newScaleBitmap = Bitmap.createScaledBitmap(sourceBitmap, requiredWidth, (int) scaledWidth, true);

            Bitmap dest = Bitmap.createBitmap(requiredWidth, requiredHeight, Bitmap.Config.ARGB_8888);
            dest.eraseColor(Color.parseColor("#00000000"));
            scaleBitmap = dest.copy(Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(scaleBitmap);

            Rect srcBgR = new Rect(0, 0, dest.getWidth(), dest.getHeight());
            Rect destBgR1 = new Rect(0, shiftStartHeight, newScaleBitmap.getWidth(), newScaleBitmap.getHeight() + shiftStartHeight);

            canvas.drawBitmap(dest, null, srcBgR, null);
            canvas.drawBitmap(newScaleBitmap, null, destBgR1, null);

        } catch (Exception e) {
            // A failure after the copy is made still returns that partly drawn bitmap; a failure
            // before it returns null.
            Log.error("error", e);
        }

        return scaleBitmap;
    }
}
