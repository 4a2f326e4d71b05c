/*
 * Static holder for four theme color resource ids plus a flag that records whether they were
 * customized. setColors and setColorsAndFlag both overwrite all four colors together. setColors
 * always clears the flag, so isCustomized reports true only if the latest call was
 * setColorsAndFlag with custom set to true.
 */
package config;

import res.R;

import androidx.annotation.ColorRes;

@SuppressWarnings("ResourceType")
public class ThemeColors {

    @ColorRes
    private static int primaryTextColor = R.color.textColorPrimary;
    @ColorRes
    private static int secondaryTextColor = R.color.textColorSecondary;
    @ColorRes
    private static int redColor = R.color.materialRed;
    @ColorRes
    private static int blueColor = R.color.materialBlue;
    @ColorRes
    public static int getRedColor() {
        return redColor;
    }

    @ColorRes
    public static int getSecondaryTextColor() {
        return secondaryTextColor;
    }

    @ColorRes
    public static int getPrimaryTextColor() {
        return primaryTextColor;
    }

    @ColorRes
    public static int getBlueColor() {
        return blueColor;
    }

    /**
     * Example: after setColorsAndFlag(a, b, c, d, true), a later setColors(a, b, c, d) resets
     * isCustomized to false.
     */
    public static void setColors(@ColorRes int primaryText, @ColorRes int secondaryText, @ColorRes int red, @ColorRes int blue) {
        setColorsAndFlag(primaryText, secondaryText, red, blue, false);
    }


    /**
     * Starts false, matching the resource defaults assigned above.
     */
    private static boolean customized = false;
    public static void setColorsAndFlag(@ColorRes int primaryText, @ColorRes int secondaryText, @ColorRes int red, @ColorRes int blue, boolean custom) {
        primaryTextColor = primaryText;
        secondaryTextColor = secondaryText;
        redColor = red;
        blueColor = blue;
        customized = custom;
    }
    public static boolean isCustomized() {
        return customized;
    }
}
