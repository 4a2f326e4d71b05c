package cloud.freevpn.common.server;

/**
 * Hears how a config fetch goes. Each fetch ends in exactly one of onSuccess, onFailed or onError;
 * onRetry comes before each further server is asked.
 */
public interface FetchCallback {

    void onSuccess();

    /**
     * No server could be asked at all.
     */
    void onFailed();

    void onRetry();

    /**
     * Every server was asked and none answered with a usable config; code is the last one's.
     */
    void onError(int code);
}
