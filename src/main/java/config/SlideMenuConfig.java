package config;

import res.R;

import cloud.freevpn.compat.moremenu.MoreMenuItemType;
import cloud.freevpn.compat.moremenu.SlideMenuType;

import i.n_2;
import i.v_2;

@SuppressWarnings("ResourceType")
public class SlideMenuConfig {

    @n_2 private static int textColor = R.color.black;
    @n_2 private static int selectedTextColor  = R.color.black;
    @v_2
    private static int backgroundRes  = R.color.white;
    @v_2
    private static int headerBgRes  = R.drawable.menu_header_bg;

    @n_2
    private static int highlightColor = R.color.white;
    /**
     * Stays TYPE0 until setMenuStyle is called.
     */
    private static SlideMenuType menuType = SlideMenuType.TYPE0;

    /**
     * Null until setItemClickListener is called, so callers of getItemClickListener must handle
     * null.
     */
    private static MenuItemClickListener itemClickListener = null;

    public static MenuItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    @n_2
    public static int getHighlightColor() {
        return highlightColor;
    }

    @v_2
    public static int getBackgroundRes() {
        return backgroundRes;
    }

    @v_2
    public static int getHeaderBgRes() {
        return headerBgRes;
    }

    @n_2
    public static int getSelectedTextColor() {
        return selectedTextColor;
    }

    @n_2
    public static int getTextColor() {
        return textColor;
    }


    public static SlideMenuType getMenuType() {
        return menuType;
    }

    /**
     * Changes only the two text colors. Background, header, highlight and menu type keep their
     * values.
     */
    public static void setSelectedAndTextColor(@n_2 int selectedColor, @n_2 int dColor) {
        selectedTextColor = selectedColor;
        textColor = dColor;
    }
    /**
     * Replaces every style value at once, including the menu type. The click listener is left as
     * it was.
     */
    public static void setMenuStyle(@n_2 int selectedColor, @n_2 int dColor, @v_2 int background,
                                    @v_2 int headerBg,
            @n_2 int highlightColor,
                                    SlideMenuType type) {
        selectedTextColor = selectedColor;
        textColor = dColor;
        backgroundRes = background;
        headerBgRes = headerBg;
        SlideMenuConfig.highlightColor = highlightColor;
        menuType = type;
    }

    public interface MenuItemClickListener{
        void onMenuItemClick(MoreMenuItemType type);
    }

    public static void setItemClickListener(MenuItemClickListener listener) {
        itemClickListener = listener;
    }
}
