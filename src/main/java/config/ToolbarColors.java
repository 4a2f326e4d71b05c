package config;

import res.R;

import i.n_2;
import i.v_2;

@SuppressWarnings("ResourceType")
public class ToolbarColors {

    @v_2
    private static int grayRes = R.color.gray;
    @n_2
    private static int whiteColor = R.color.white;
    @n_2
    private static int blackColor = R.color.black;
    /**
     * Copies the gray resource ID once at class load. After that it changes only when setColors
     * passes a background.
     */
    @n_2
    private static int backgroundColor = grayRes;

    @v_2
    public static int getGrayRes() {
        return grayRes;
    }

    @n_2
    public static int getBlackColor() {
        return blackColor;
    }

    @n_2
    public static int getBackgroundColor() {
        return backgroundColor;
    }

    @n_2
    public static int getWhiteColor() {
        return whiteColor;
    }

    public static void setColors(@v_2 int gray, @n_2 int white, @n_2 int black,
                          @n_2
                          int background) {
        grayRes = gray;
        whiteColor = white;
        blackColor = black;
        backgroundColor = background;
    }
}
