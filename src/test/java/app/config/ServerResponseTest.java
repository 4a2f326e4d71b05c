/*
 * Checks Gson's mapping of ServerResponse and its nested ServerConfig: all keys set, an empty cfg
 * object, and an empty top-level object.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import java.util.Arrays;

import org.junit.Test;

public class ServerResponseTest {

    private final Gson gson = new Gson();

    @Test
    public void parsedWithAndWithoutItsKeys() {
        // The keys ss and cfg feed getServers and getConfig; the two empty objects in ss only have
        // to count as two entries.
        ServerResponse full = gson.fromJson("{\"code\":1,\"error\":\"e\",\"ss\":[{},{}],\"cfg\":{\"rank_delay\":100,"
                + "\"servs\":[\"a\",\"b\"],\"test_conn_timeout\":1,\"test_read_timeout\":2,\"up_suggest\":3,"
                + "\"up_force\":4,\"up_link\":\"l\"}}", ServerResponse.class);
        assertEquals(1, full.getCode());
        assertEquals("e", full.getError());
        assertEquals(2, full.getServers().size());
        ServerConfig cfg = full.getConfig();
        assertEquals(100, cfg.getRankDelay());
        assertEquals(Arrays.asList("a", "b"), cfg.getServers());
        assertEquals(1, cfg.getTestConnTimeout());
        assertEquals(2, cfg.getTestReadTimeout());
        assertEquals(3, cfg.getUpSuggest());
        assertEquals(4, cfg.getUpForce());
        assertEquals("l", cfg.getUpLink());

        // Gson keeps the defaults 500 and 8000 only if it builds ServerConfig through a
        // no-argument constructor; otherwise it skips field initializers and these would read 0.
        ServerConfig defaults = gson.fromJson("{\"cfg\":{}}", ServerResponse.class).getConfig();
        assertEquals(500, defaults.getRankDelay());
        assertNull(defaults.getServers());
        assertEquals(8000, defaults.getTestConnTimeout());
        assertEquals(8000, defaults.getTestReadTimeout());
        assertEquals(0, defaults.getUpSuggest());
        assertEquals(0, defaults.getUpForce());
        assertNull(defaults.getUpLink());

        // With no cfg key the config is null, not a defaults-filled object, so callers must check
        // it.
        ServerResponse empty = gson.fromJson("{}", ServerResponse.class);
        assertNull(empty.getConfig());
        assertNull(empty.getServers());
        assertNull(empty.getError());
    }
}
