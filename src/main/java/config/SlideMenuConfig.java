/*
 * Holds process-wide static styling for a slide menu: text colors, background and header
 * drawables, a highlight color, the menu type, and a click listener. Setters overwrite the static
 * fields and getters return them, so every reader sees the values from the most recent setter
 * call, with no per-instance copies. setMenuStyle replaces all six style fields together, while
 * setSelectedAndTextColor changes only the two text colors. Style fields start from resource
 * defaults and TYPE0, but the listener starts null, so callers of getItemClickListener must handle
 * null.
 */
package config;

import res.R;

import cloud.freevpn.compat.moremenu.MoreMenuItemType;
import cloud.freevpn.compat.moremenu.SlideMenuType;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

@SuppressWarnings("ResourceType")
public class SlideMenuConfig {

    @ColorRes private static int textColor = R.color.black;
    @ColorRes private static int selectedTextColor  = R.color.black;
    /**
     * A color resource id is stored under a drawable annotation here; the class-level
     * SuppressWarnings keeps resource-type lint from flagging such mixes.
     */
    @DrawableRes
    private static int backgroundRes  = R.color.white;
    @DrawableRes
    private static int headerBgRes  = R.drawable.menu_header_bg;

    @ColorRes
    private static int highlightColor = R.color.white;
    private static SlideMenuType menuType = SlideMenuType.TYPE0;

    private static MenuItemClickListener itemClickListener = null;

    public static MenuItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    @ColorRes
    public static int getHighlightColor() {
        return highlightColor;
    }

    @DrawableRes
    public static int getBackgroundRes() {
        return backgroundRes;
    }

    @DrawableRes
    public static int getHeaderBgRes() {
        return headerBgRes;
    }

    @ColorRes
    public static int getSelectedTextColor() {
        return selectedTextColor;
    }

    @ColorRes
    public static int getTextColor() {
        return textColor;
    }


    public static SlideMenuType getMenuType() {
        return menuType;
    }

    /**
     * The selected color comes first and the default text color second; the other style fields
     * keep their current values.
     */
    public static void setSelectedAndTextColor(@ColorRes int selectedColor, @ColorRes int dColor) {
        selectedTextColor = selectedColor;
        textColor = dColor;
    }
    public static void setMenuStyle(@ColorRes int selectedColor, @ColorRes int dColor, @DrawableRes int background,
                                    @DrawableRes int headerBg,
            @ColorRes int highlightColor,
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

    /**
     * Replaces any earlier listener; passing null clears it.
     */
    public static void setItemClickListener(MenuItemClickListener listener) {
        itemClickListener = listener;
    }
}
