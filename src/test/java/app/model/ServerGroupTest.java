/*
 * Checks that Gson maps the short JSON keys of ServerGroup onto its getters, that missing keys
 * leave 0 or null, and the toString forms of ServerGroup and ServerScore.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import java.math.BigDecimal;

import org.junit.Test;

public class ServerGroupTest {

    @Test
    public void parsedWithAndWithoutItsKeysAndPrinted() {
        Gson gson = new Gson();
        ServerGroup group = gson.fromJson("{\"cc\":\"US\",\"gname\":\"United States\",\"ugid\":\"g1\",\"vip\":1,"
                + "\"hosts\":[{\"id\":\"1\",\"host\":\"localhost\",\"label\":\"US 1\"}]}", ServerGroup.class);
        assertEquals("US", group.getCountryCode());
        assertEquals("United States", group.getGroupName());
        assertEquals(1, group.getVip());
        // toString starts with the country code, group id and host count, then the host list on a
        // new line.
        assertTrue(group.toString().startsWith("{US g1 size =1\n["));

        ServerGroup bare = gson.fromJson("{}", ServerGroup.class);
        assertEquals(0, bare.getVip());
        assertNull(bare.getGroupId());
        assertNull(bare.getHosts());

        // ServerScore fields are set directly; its toString shows the host's label, not its id or
        // host name.
        ServerScore score = new ServerScore();
        score.server = group.getHosts().get(0);
        score.cost = 120;
        score.length = 3;
        score.score = new BigDecimal("1.5");
        assertEquals("{US 1 cost=120 length=3 score=1.5}", score.toString());
    }
}
