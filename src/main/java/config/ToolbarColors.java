/*
 * Static holder for toolbar color resource ids that are read through getters and replaced all at
 * once through setColors.
 */
package config;

import res.R;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

@SuppressWarnings("ResourceType")
public class ToolbarColors {

    @DrawableRes
    private static int grayRes = R.color.gray;
    @ColorRes
    private static int whiteColor = R.color.white;
    @ColorRes
    private static int blackColor = R.color.black;
    /**
     * Takes grayRes's starting value once at class load; after that the two fields are independent
     * and change only through setColors.
     */
    @ColorRes
    private static int backgroundColor = grayRes;

    @DrawableRes
    public static int getGrayRes() {
        return grayRes;
    }

    @ColorRes
    public static int getBlackColor() {
        return blackColor;
    }

    @ColorRes
    public static int getBackgroundColor() {
        return backgroundColor;
    }

    @ColorRes
    public static int getWhiteColor() {
        return whiteColor;
    }

    /**
     * Overwrites all four fields in one call, so no earlier value survives it.
     */
    public static void setColors(@DrawableRes int gray, @ColorRes int white, @ColorRes int black,
                          @ColorRes
                          int background) {
        grayRes = gray;
        whiteColor = white;
        blackColor = black;
        backgroundColor = background;
    }
}
