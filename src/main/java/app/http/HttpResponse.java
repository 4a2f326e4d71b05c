package app.http;

/**
 * A finished HTTP exchange: the status code and the body text (null when there was none).
 */
public class HttpResponse {

	private final int code;

	private final String body;

	public HttpResponse(int code, String body) {
		this.code = code;
		this.body = body;
	}

	public int getCode() {
		return code;
	}

	public String getBody() {
		return body;
	}
}
