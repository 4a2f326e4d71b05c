/*
 * Static holder for UI style resource ids: several colors, button background drawables, an icon,
 * and a default resource id that starts at -1. Getters return the current static values.
 * setAllColors overwrites all ten fields in one call, and setPrimaryColors goes through it, so
 * changing only green and orange also sets the other eight fields to -1. After setPrimaryColors,
 * the getters for those eight fields return -1 instead of the defaults assigned at class load.
 */
package config;

import res.R;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

@SuppressWarnings("ResourceType")
public class UiStyle {

    @ColorRes
    private static int greenColor = R.color.green;
    @ColorRes
    private static int orangeColor = R.color.materialOrrange;
    @ColorRes
    private static int transparentColor = R.color.transparent_white;
    /**
     * Copies transparentColor's starting value at class load; afterwards the two fields are set
     * separately.
     */
    @ColorRes
    private static int overlayColor = transparentColor;
    @ColorRes
    private static int whiteColor = R.color.white;

    @DrawableRes
    private static int enableButtonRes = R.drawable.shape_enable_btn_bg;
    /**
     * Copies enableButtonRes's starting value at class load; afterwards setAllColors assigns each
     * field from its own argument.
     */
    @DrawableRes
    private static int enableButtonBgRes = enableButtonRes;
    @DrawableRes
    private static int disableButtonBgRes = R.drawable.shape_disable_btn_bg;

    @DrawableRes
    private static int fastIconRes = R.mipmap.ic_fast;
    @ColorRes
    private static int greenAccentColor = R.color.materialGreen;
    @ColorRes
    private static int goldColor = R.color.gold;
    /**
     * Unlike the other fields, this one starts at -1 rather than at a resource id.
     */
    @DrawableRes
    private static int defaultRes = -1;

    @ColorRes
    public static int getOrangeColor() {
        return orangeColor;
    }


    @DrawableRes
    public static int getEnableButtonRes() {
        return enableButtonRes;
    }

    @ColorRes
    public static int getOverlayColor() {
        return overlayColor;
    }

    @DrawableRes
    public static int getDisableButtonBgRes() {
        return disableButtonBgRes;
    }

    @DrawableRes
    public static int getEnableButtonBgRes() {
        return enableButtonBgRes;
    }

    @ColorRes
    public static int getWhiteColor() {
        return whiteColor;
    }

    @DrawableRes
    public static int getFastIconRes() {
        return fastIconRes;
    }

    @ColorRes
    public static int getGreenAccentColor() {
        return greenAccentColor;
    }

    @DrawableRes
    public static int getDefaultRes() {
        return defaultRes;
    }

    @ColorRes
    public static int getGreenColor() {
        return greenColor;
    }

    @ColorRes
    public static int getTransparentColor() {
        return transparentColor;
    }

    @ColorRes
    public static int getGoldColor() {
        return goldColor;
    }

    /**
     * Example: setPrimaryColors(g, o) leaves greenColor = g and orangeColor = o, and sets
     * transparentColor, overlayColor, whiteColor, the three button drawables, fastIconRes and
     * defaultRes all to -1.
     */
    public static void setPrimaryColors(@ColorRes int green, @ColorRes int orange) {
        setAllColors(green, orange,-1, -1, -1,
                -1, -1, -1, -1, -1);
    }

    /**
     * Arguments map to fields in the order they are assigned below, five colors and then five
     * drawable ids. Values are stored unchecked, so -1 is kept exactly as given.
     */
    public static void setAllColors(@ColorRes int green, @ColorRes int orange,
                                    @ColorRes int transparent,
                                    @ColorRes int overlay,
                                    @ColorRes int white,
                             @DrawableRes int enableButton, @DrawableRes int enableButtonBg, @DrawableRes int disableButtonBg,
                             @DrawableRes int fastIcon, @DrawableRes int defaultResId) {
        greenColor = green;
        orangeColor = orange;
        transparentColor = transparent;
        overlayColor = overlay;
        whiteColor = white;
        enableButtonRes = enableButton;
        enableButtonBgRes = enableButtonBg;
        disableButtonBgRes = disableButtonBg;
        fastIconRes = fastIcon;
        defaultRes = defaultResId;
    }
}
