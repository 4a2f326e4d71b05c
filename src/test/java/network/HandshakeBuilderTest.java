/*
 * Checks the 16-byte result of HandshakeBuilder.buildHandshake: bytes 4–7 XORed with bytes 0–3,
 * and bytes 12–15 XORed with bytes 8–11, must both give the first four ASCII characters of the
 * domain. A four-character domain is accepted, and a three-character domain is rejected with
 * VpnServerNotResolvedException.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.kaziland.tahiti.coreservice.connection.VpnServerNotResolvedException;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class HandshakeBuilderTest {

    @Test
    public void bothMaskedBlocksUnmaskToTheDomainStart() throws Exception {
        byte[] handshake = HandshakeBuilder.buildHandshake("example.org");
        assertEquals(16, handshake.length);
        byte[] first = new byte[4];
        byte[] second = new byte[4];
        // For "example.org", both XOR results spell "exam".
        for (int i = 0; i < 4; i++) {
            first[i] = (byte) (handshake[4 + i] ^ handshake[i]);
            second[i] = (byte) (handshake[12 + i] ^ handshake[8 + i]);
        }
        assertEquals("exam", new String(first, StandardCharsets.US_ASCII));
        assertEquals("exam", new String(second, StandardCharsets.US_ASCII));

        HandshakeBuilder.buildHandshake("abcd");
        try {
            HandshakeBuilder.buildHandshake("abc");
            fail();
        } catch (VpnServerNotResolvedException expected) {
        }
    }
}
