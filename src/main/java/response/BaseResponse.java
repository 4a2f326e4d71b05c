package response;

/**
 * The fields every server answer carries (Gson): a status code and an error message.
 */
public class BaseResponse {

    private int code;

    private String error;

    public int getCode() {
        return code;
    }

    public String getError() {
        return error;
    }
}
