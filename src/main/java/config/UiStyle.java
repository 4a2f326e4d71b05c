package config;

import res.R;

import i.n_2;
import i.v_2;

@SuppressWarnings("ResourceType")
public class UiStyle {

    @n_2
    private static int greenColor = R.color.green;
    @n_2
    private static int orangeColor = R.color.materialOrrange;
    @n_2
    private static int transparentColor = R.color.transparent_white;
    /**
     * Copies transparentColor at class load. Changing transparentColor later does not carry over
     * here.
     */
    @n_2
    private static int overlayColor = transparentColor;
    @n_2
    private static int whiteColor = R.color.white;

    @v_2
    private static int enableButtonRes = R.drawable.shape_enable_btn_bg;
    /**
     * Copies enableButtonRes at class load. Afterwards the two values are set independently.
     */
    @v_2
    private static int enableButtonBgRes = enableButtonRes;
    @v_2
    private static int disableButtonBgRes = R.drawable.shape_disable_btn_bg;

    @v_2
    private static int fastIconRes = R.mipmap.ic_fast;
    @n_2
    private static int greenAccentColor = R.color.materialGreen;
    @n_2
    private static int goldColor = R.color.gold;
    /**
     * -1 is the default until setAllColors supplies a value.
     */
    @v_2
    private static int defaultRes = -1;

    @n_2
    public static int getOrangeColor() {
        return orangeColor;
    }


    @v_2
    public static int getEnableButtonRes() {
        return enableButtonRes;
    }

    @n_2
    public static int getOverlayColor() {
        return overlayColor;
    }

    @v_2
    public static int getDisableButtonBgRes() {
        return disableButtonBgRes;
    }

    @v_2
    public static int getEnableButtonBgRes() {
        return enableButtonBgRes;
    }

    @n_2
    public static int getWhiteColor() {
        return whiteColor;
    }

    @v_2
    public static int getFastIconRes() {
        return fastIconRes;
    }

    @n_2
    public static int getGreenAccentColor() {
        return greenAccentColor;
    }

    @v_2
    public static int getDefaultRes() {
        return defaultRes;
    }

    @n_2
    public static int getGreenColor() {
        return greenColor;
    }

    @n_2
    public static int getTransparentColor() {
        return transparentColor;
    }

    @n_2
    public static int getGoldColor() {
        return goldColor;
    }

    /**
     * Sets green and orange and also overwrites the other eight values with -1, including the
     * defaults from R. For example, getWhiteColor returns -1 afterwards.
     */
    public static void setPrimaryColors(@n_2 int green, @n_2 int orange) {
        setAllColors(green, orange,-1, -1, -1,
                -1, -1, -1, -1, -1);
    }

    /**
     * Assigns all ten values in parameter order. Nothing is validated, so -1 or any other int is
     * stored as given.
     */
    public static void setAllColors(@n_2 int green, @n_2 int orange,
                                    @n_2 int transparent,
                                    @n_2 int overlay,
                                    @n_2 int white,
                             @v_2 int enableButton, @v_2 int enableButtonBg, @v_2 int disableButtonBg,
                             @v_2 int fastIcon, @v_2 int defaultResId) {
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
