/*
 * Int codes for VPN service events and errors, grouped by range: -1 for no error, 1001 and 2010
 * for request start and connect result, 3000 to 3004 for stop and failure reasons, and 4000 for
 * unknown. The fields are public static and not final, so any code can reassign them.
 */
package vpn.constants;

/**
 * 定义所有的error code
 */
public class ErrorCodes {
    //当前没有error信息
    public static int NONE = -1;


    /****************************************service 请求开始的信息************************************************/
    //Service 开始请求
    public static int START_REQUEST = 1001;
    //服务连接结果返回
    public static int CONNECT_RESULT = 2010;

    /****************************************定义3000系列的错误信息************************************************/

    //3000错误信息
    public static int STOP_REQUEST = 3000;
    /**
     * These follow STOP_REQUEST in the same 3000 series.
     */
    public static int STATE_CHANGE = 3001;
    public static int PERMISSION_DENIED = 3002;
    public static int CONFIG_ERROR = 3003;
    public static int SERVICE_ERROR = 3004;
    //未知错误
    public static int UNKNOWN_ERROR = 4000;

}
