package network;

import response.BaseResponse;

/**
 * Receives one request outcome: the success flag, a code, the parsed response and two raw strings.
 */
public interface ResponseCallback<T extends BaseResponse> {
    void onResponse(boolean isSuccess, int errorCode, T response, String rawResponse, String rawDecodedString);
}
