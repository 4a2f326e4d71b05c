package config;

import res.R;

import i.n_2;

/**
 * Defaults are R.color resource IDs. Setters store whatever int is passed, without checks.
 */
@SuppressWarnings("ResourceType")
public class ThemeColors {

    @n_2
    private static int primaryTextColor = R.color.textColorPrimary;
    @n_2
    private static int secondaryTextColor = R.color.textColorSecondary;
    @n_2
    private static int redColor = R.color.materialRed;
    @n_2
    private static int blueColor = R.color.materialBlue;
    @n_2
    public static int getRedColor() {
        return redColor;
    }

    @n_2
    public static int getSecondaryTextColor() {
        return secondaryTextColor;
    }

    @n_2
    public static int getPrimaryTextColor() {
        return primaryTextColor;
    }

    @n_2
    public static int getBlueColor() {
        return blueColor;
    }

    /**
     * Always clears the customized flag, even after an earlier call that set it.
     */
    public static void setColors(@n_2 int primaryText, @n_2 int secondaryText, @n_2 int red, @n_2 int blue) {
        setColorsAndFlag(primaryText, secondaryText, red, blue, false);
    }


    /**
     * Changed only through setColorsAndFlag, together with all four colors.
     */
    private static boolean customized = false;
    public static void setColorsAndFlag(@n_2 int primaryText, @n_2 int secondaryText, @n_2 int red, @n_2 int blue, boolean custom) {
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
