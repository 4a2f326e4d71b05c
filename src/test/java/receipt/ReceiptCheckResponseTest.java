/*
 * Checks that Gson fills ReceiptCheckResponse and TokenResponse from their snake_case JSON keys,
 * and what each getter returns when a key is missing.
 */
package receipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import org.junit.Test;

public class ReceiptCheckResponseTest {

    @Test
    public void receiptAndTokenParsedWithAndWithoutTheirKeys() {
        Gson gson = new Gson();
        ReceiptCheckResponse receipt = gson.fromJson(
                "{\"code\":200,\"error\":\"none\",\"nonce\":\"n1\",\"notification_type\":4}", ReceiptCheckResponse.class);
        assertEquals(200, receipt.getCode());
        assertEquals("none", receipt.getError());
        assertEquals("n1", receipt.getNonce());
        assertEquals(4, receipt.getPaymentState());

        // The camel-case key paymentState is not read, so the payment state stays at -1, the nonce
        // stays null and the code stays 0.
        ReceiptCheckResponse bare = gson.fromJson("{\"paymentState\":3}", ReceiptCheckResponse.class);
        assertEquals(-1, bare.getPaymentState());
        assertNull(bare.getNonce());
        assertEquals(0, bare.getCode());

        TokenResponse token = gson.fromJson("{\"token_pwd\":\"pw\",\"error\":\"e\"}", TokenResponse.class);
        assertEquals("pw", token.getTokenPwd());
        // toString puts no separator between fields, so the error value e runs straight into
        // token_pwd.
        assertEquals("{error = etoken_pwd = pw}", token.toString());
        // Only token_pwd is read; a tokenPwd key leaves the password null.
        assertNull(gson.fromJson("{\"tokenPwd\":\"pw\"}", TokenResponse.class).getTokenPwd());
    }
}
