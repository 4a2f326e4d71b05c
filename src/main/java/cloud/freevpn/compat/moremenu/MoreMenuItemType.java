package cloud.freevpn.compat.moremenu;

/**
 * The items of the more (slide) menu, passed to SlideMenuConfig's click listener.
 */
public enum MoreMenuItemType {
    SERVERS,
    VIP,
    SHARE
}
