package cloud.freevpn.compat.moremenu;

/**
 * The slide menu's layout style; TYPE0 is the default style.
 */
public enum SlideMenuType {
    TYPE0
}
