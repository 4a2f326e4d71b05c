/*
 * Builds a 16-byte handshake from a domain name. It draws two fresh 4-byte random masks, writes
 * mask A, then the domain's first four ASCII bytes XORed with A, then mask B, then the same four
 * bytes XORed with B. Only the first four domain bytes are ever used, and a domain shorter than
 * four bytes raises VpnServerNotResolvedException.
 */
package network;

import com.kaziland.tahiti.coreservice.connection.VpnServerNotResolvedException;

import java.io.UnsupportedEncodingException;
import java.util.Random;

public class HandshakeBuilder {

    public static byte[] buildHandshake(String domain) throws VpnServerNotResolvedException {
        byte[] handshakeRequest = new byte[16];

        byte[] firstFourContent = new byte[4];
        new Random().nextBytes(firstFourContent);

        byte[] lastFourContent = new byte[4];
        new Random().nextBytes(lastFourContent);

        try {
            byte[] domainBytes = domain.getBytes("US-ASCII");
            // Four bytes are needed because offsets 0 to 3 of domainBytes are read twice below. A
            // null domain throws NullPointerException before this check.
            if (domainBytes.length < 4) {
                throw new VpnServerNotResolvedException();
            }
            for (int i = 0; i < 16; i++) {
                if (i >= 0 && i < 4) {
                    handshakeRequest[i] = firstFourContent[i];
                }

                if (i >= 4 && i < 8) {
                    int index = i - 4;
                    byte domainByte = domainBytes[index];
                    byte sentByte = (byte) domainByte;
                    // Example: for domain "abcd" and firstFourContent[0] = 0x10, byte 4 is 0x61 ^
                    // 0x10 = 0x71. XORing byte 4 with byte 0 gives back 0x61.
                    handshakeRequest[i] = (byte) (sentByte ^ firstFourContent[index]);
                }

                if (i >= 8 && i < 12) {
                    handshakeRequest[i] = lastFourContent[i - 8];
                }

                if (i >= 12 && i < 16) {
                    int index = i - 12;
                    byte domainByte = domainBytes[index];
                    byte sentByte = (byte) domainByte;
                    handshakeRequest[i] = (byte) (sentByte ^ lastFourContent[index]);
                }
            }
            return handshakeRequest;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only when the encoding lookup fails, so callers see the same exception as for a
        // short domain.
        throw new VpnServerNotResolvedException();
    }
}
