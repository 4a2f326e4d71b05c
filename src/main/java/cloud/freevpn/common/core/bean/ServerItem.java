package cloud.freevpn.common.core.bean;

/**
 * One entry of a server config's "ss" list (Gson). The app reads no field of it: only whether the
 * list is present matters (ServerConfigManager), so it maps none.
 */
public class ServerItem {
}
