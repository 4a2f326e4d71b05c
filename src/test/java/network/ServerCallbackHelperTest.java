/*
 * Calls ServerCallbackHelper.handleResponse with a series of responses from a worker thread. It
 * checks that every callback is delivered on the main thread, in call order, with the expected
 * success flag and code. The callback turns each call into one line in heard: the thread, the ok
 * flag, the code and, for a parsed response, its error, raw body and decoded text.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import response.BaseResponse;

@RunWith(RobolectricTestRunner.class)
public class ServerCallbackHelperTest {

    private final List<String> heard = new ArrayList<>();

    /**
     * The "main "/"other " prefix records which thread made the call, so the expected list proves
     * that delivery happens on the main thread.
     */
    private final ResponseCallback<BaseResponse> callback = (ok, code, response, raw, decoded) -> heard.add(
            (Looper.myLooper() == Looper.getMainLooper() ? "main " : "other ") + ok + " " + code
                    + (response == null ? "" : " " + response.getError() + " " + raw + " [" + decoded + "]"));

    @Test
    public void answersBecomeCodesOnTheMainThread() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Expected codes in call order: a null context gives -12, a null response -13, HTTP 503
        // passes through as 503, an empty body gives -14, a blank body -15, and a JSON array -16.
        // An object body succeeds with its own code 7 and error "e".
        Thread worker = new Thread(() -> {
            ServerCallbackHelper.handleResponse(null, callback, response(200, "{}"), BaseResponse.class);
            ServerCallbackHelper.handleResponse(context, callback, null, BaseResponse.class);
            ServerCallbackHelper.handleResponse(context, callback, response(503, "{}"), BaseResponse.class);
            ServerCallbackHelper.handleResponse(context, callback, response(200, ""), BaseResponse.class);
            ServerCallbackHelper.handleResponse(context, callback, response(200, " "), BaseResponse.class);
            ServerCallbackHelper.handleResponse(context, callback, response(200, "[1]"), BaseResponse.class);
            ServerCallbackHelper.handleResponse(context, callback, response(200, "{\"code\":7,\"error\":\"e\"}"), BaseResponse.class);
        });
        worker.start();
        worker.join();
        // Nothing has arrived after the worker ends, so the calls were posted to the main looper
        // rather than made directly; idling the looper below delivers them.
        assertEquals(0, heard.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("main false -12", "main false -13", "main false 503", "main false -14",
                "main false -15", "main false -16", "main true 7 e {\"code\":7,\"error\":\"e\"} []"), heard);
    }

    /**
     * Builds the smallest okhttp Response the builder accepts: a request URL, a protocol, the
     * given status and a plain body with no media type.
     */
    private static Response response(int code, String body) {
        return new Response.Builder().request(new Request.Builder().url("https://h.test/").build())
                .protocol(Protocol.HTTP_1_1).code(code).message("m").body(ResponseBody.create(body, null)).build();
    }
}
