/*
 * String keys and values passed as Intent extras to the VPN service. KEY_METHOD carries one of the
 * two VALUE_METHOD strings to pick start or stop. The connect keys go with a start request,
 * KEY_VPN_CONFIG is used at service launch, and KEY_STOP_ERROR_CODE goes with a stop.
 */
package vpn.constants;

/**
 * intent extra 中用到的 key 与 value
 */
public class IntentExtras {
    //***********************************启动/停止方法***********************************

    public static final String KEY_METHOD = "extra_key_method";
    /**
     * Both method values are read under KEY_METHOD, so they must differ from each other.
     */
    public static final String VALUE_METHOD_START = "extra_value_method_start";
    public static final String VALUE_METHOD_STOP = "extra_value_method_stop";

    //*****************************************intent extra在连接时用到**********************************************
    public static final String KEY_VPN_SERVER_LIST = "extra_key_to_connect_vpn_server_list";
    /**
     * Connect-time extras, sent together with KEY_VPN_SERVER_LIST.
     */
    public static final String KEY_REGION_UUID = "extra_key_to_connect_region_uuid";
    public static final String KEY_LIMITED_SECONDS = "extra_key_to_connect_limited_seconds";

    //*****************************************Vpn服务启动时
    public static final String KEY_VPN_CONFIG = "extra_key_vpn_config";


    //*****************************************intent extra在连接停止服务时用到**********************************************
    public static final String KEY_STOP_ERROR_CODE = "extra_key_to_stop_error_code";

}
