/*
 * A Runnable posted through TaskDispatcher to report a heartbeat outcome. Its run method only logs
 * the response on success or the error code on failure, and never calls the stored listener.
 */
package network;

import app.logging.Logger;

import response.BaseResponse;

public class ResultTask implements Runnable {
    public final boolean success;
    public final Listener listener;
    public final BaseResponse response;
    public final int errorCode;

    public ResultTask(boolean isSuccess, Listener listener, BaseResponse response, int errorCode) {
        this.success = isSuccess;
        this.listener = listener;
        this.response = response;
        this.errorCode = errorCode;
    }

    @Override
    public void run() {
        if (success) {
            BaseResponse resp = response;
            Logger.info("RequestManager", "success " + resp);
        } else {
            int code = errorCode;
            Logger.info("RequestManager", "fail " + code);
        }
    }
}
