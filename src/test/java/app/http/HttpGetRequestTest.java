/*
 * Runs HttpGetRequest against a local HTTPS MockWebServer and checks the path, query encoding,
 * headers, status and body it gives. Responses are queued in order, and each takeRequest pairs
 * with the execute before it.
 */
package app.http;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

@RunWith(RobolectricTestRunner.class)
public class HttpGetRequestTest {

    @Test
    public void getsWithQueryAndHeaders() throws Exception {
        HeldCertificate cert = new HeldCertificate.Builder().addSubjectAlternativeName("localhost").build();
        SSLSocketFactory saved = HttpsURLConnection.getDefaultSSLSocketFactory();
        // Swaps the JVM-wide HttpsURLConnection default factory for one that trusts the test
        // certificate; the finally block puts the saved one back so other tests keep the usual
        // one.
        HttpsURLConnection.setDefaultSSLSocketFactory(new HandshakeCertificates.Builder()
                .addTrustedCertificate(cert.certificate()).build().sslSocketFactory());
        MockWebServer server = new MockWebServer();
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(cert).build().sslSocketFactory(), false);
        try {
            // These three responses serve the next three requests in the same order; the 503 is
            // queued later for the fourth.
            server.enqueue(new MockResponse().setResponseCode(201).setBody("hello"));
            server.enqueue(new MockResponse().setBody(""));
            server.enqueue(new MockResponse());
            String base = "https://localhost:" + server.getPort();
            // LinkedHashMap keeps q before n in the query; the null value is sent as an empty n=,
            // and the space and ampersand in a b&c are form-encoded as + and %26.
            Map<String, String> params = new LinkedHashMap<>();
            params.put("q", "a b&c");
            params.put("n", null);

            HttpResponse response = new HttpGetRequest(base + "/p?x=1", params).addHeader("X-A", "1").addHeader("X-A", "2").execute();
            assertEquals(201, response.getCode());
            assertEquals("hello", response.getBody());
            RecordedRequest request = server.takeRequest();
            assertEquals("GET", request.getMethod());
            assertEquals("/p?x=1&q=a+b%26c&n=", request.getPath());
            // getHeader returns the last value sent under a name, so this shows 2 came after 1,
            // not whether 1 was dropped.
            assertEquals("2", request.getHeader("X-A"));

            // A trailing & on the base URL is not doubled when the params are appended.
            assertEquals("", new HttpGetRequest(base + "/p?x=1&", params).execute().getBody());
            assertEquals("/p?x=1&q=a+b%26c&n=", server.takeRequest().getPath());
            // With no params the path gets no question mark.
            new HttpGetRequest(base + "/p", new LinkedHashMap<>()).execute();
            assertEquals("/p", server.takeRequest().getPath());

            // A 4xx or 5xx answer still gives its code and body.
            server.enqueue(new MockResponse().setResponseCode(503).setBody("busy"));
            HttpResponse failed = new HttpGetRequest(base + "/p", new LinkedHashMap<>()).execute();
            assertEquals(503, failed.getCode());
            assertEquals("busy", failed.getBody());
        } finally {
            server.shutdown();
            HttpsURLConnection.setDefaultSSLSocketFactory(saved);
        }
    }
}
