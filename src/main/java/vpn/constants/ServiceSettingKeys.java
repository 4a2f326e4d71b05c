/*
 * String keys for VPN service settings and stored state.
 */
package vpn.constants;

/**
 * Service 的dns ipv6等一些key的规划
 */
public class ServiceSettingKeys {
    /**
     * Four keys share the core_service_ prefix; the uid and beat keys do not, so a lookup by that
     * prefix misses them.
     */
    public static final String KEY_BYPASS_APPS = "core_service_apps_bypass_package_name";
    public static final String KEY_UID_GENERATED = "uid_by_generate";
    public static final String KEY_UDP_DNS = "core_service_setting_udp_dns";
    public static final String KEY_IPV6 = "core_service_setting_ipv6";
    public static final String KEY_TCP_FAST_OPEN = "core_service_setting_tcp_fast_open";

    /**
     * The last beat time and IP are stored under two separate keys.
     */
    public static final String KEY_LAST_BEAT_TIME = "last_beat_time";
    public static final String KEY_LAST_BEAT_IP = "last_beat_ip";
}
