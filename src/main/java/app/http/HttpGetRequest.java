/*
 * Sends one HTTPS GET request and returns its status code and body as an HttpResponse. The
 * constructor keeps the base URL and the query parameters, and addHeader and addHeaderEntry
 * collect headers that execute later sets on the connection. execute encodes the parameters with
 * buildQuery and joins them to the URL with appendQuery. It then connects with 10-second connect
 * and read timeouts and reads the body through readStream. The finally block closes the stream and
 * disconnects whether reading succeeds or throws.
 */
package app.http;

import com.google.firebase.crashlytics.internal.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class HttpGetRequest {

	private static final String GET_METHOD = "GET";

	private static final int CONNECT_TIMEOUT_MS = 10000;

	private static final int BUFFER_SIZE = 8192;

	private final String url;

	private final Map<String, String> params;

	private final Map<String, String> headers;

	public HttpGetRequest(String url, Map<String, String> params) {
		this.url = url;
		this.params = params;
		this.headers = new HashMap<>();
	}

	/**
	 * Joins the entries as key=value pairs separated by &, in the map's iteration order. Only
	 * values are URL-encoded as UTF-8; keys go in as given. A null value becomes an empty value,
	 * so {a=null, b="x y"} gives a=&b=x+y.
	 */
	private String buildQuery(Map<String, String> params) throws UnsupportedEncodingException {

		StringBuilder builder = new StringBuilder();
		Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
		if (!iterator.hasNext()) {
			return "";
		}
		Map.Entry<String, String> entry = iterator.next();
		builder.append(entry.getKey()).append("=")
				.append(entry.getValue() == null ? "" : URLEncoder.encode(entry.getValue(), "UTF-8"));
		while (iterator.hasNext()) {
			entry = iterator.next();
			builder.append("&").append(entry.getKey()).append("=")
					.append(entry.getValue() == null ? "" : URLEncoder.encode(entry.getValue(), "UTF-8"));
		}
		return builder.toString();
	}

	private String appendQuery(String url, Map<String, String> params) throws UnsupportedEncodingException {
		String query = buildQuery(params);
		if (query.isEmpty()) {
			return url;
		}
		// An existing query is extended with & unless the URL already ends in &, so host/p?x=1
		// plus a=2 gives host/p?x=1&a=2.
		if (url.contains("?")) {
			return url + (url.endsWith("&") ? query : "&" + query);
		} else {
			return url + "?" + query;
		}
	}

	private String readStream(InputStream stream) throws IOException {
		BufferedReader br = new BufferedReader(
				new InputStreamReader(stream, "UTF-8"));
		char[] buf = new char[BUFFER_SIZE];
		int len;
		StringBuilder builder = new StringBuilder();
		while ((len = br.read(buf)) != -1) {
			builder.append(buf, 0, len);
		}
		return builder.toString();
	}

	public HttpResponse execute() throws IOException {
		HttpsURLConnection con = null;
		InputStream stream = null;
		String responseString = null;
		int code;
		try {
			String url = appendQuery(this.url, this.params);
			Logger.getLogger().d("GET Request URL: " + url);
			// The cast throws ClassCastException when the URL does not open an HTTPS connection.
			con = (HttpsURLConnection) new URL(url).openConnection();
			con.setReadTimeout(CONNECT_TIMEOUT_MS);
			con.setConnectTimeout(CONNECT_TIMEOUT_MS);
			con.setRequestMethod(GET_METHOD);
			for (Map.Entry<String, String> entry : this.headers.entrySet()) {
				con.addRequestProperty(entry.getKey(), entry.getValue());
			}
			con.connect();
			code = con.getResponseCode();
			// getInputStream throws for a 4xx or 5xx answer; its body, if any, is the error stream.
			stream = code >= 400 ? con.getErrorStream() : con.getInputStream();
			// getErrorStream can return null when the error reply has no body, and the response
			// string then stays null.
			if (stream != null) {
				responseString = readStream(stream);
			}
		} finally {
			if (stream != null) {
				stream.close();
			}
			if (con != null) {
				con.disconnect();
			}
		}
		return new HttpResponse(code, responseString);
	}

	/**
	 * Returns this so calls can be chained; a repeated key replaces the earlier value because
	 * headers is a HashMap.
	 */
	public HttpGetRequest addHeader(String key, String value) {
		this.headers.put(key, value);
		return this;
	}

	public HttpGetRequest addHeaderEntry(Map.Entry<String, String> header) {
		return this.addHeader(header.getKey(), header.getValue());
	}

}
