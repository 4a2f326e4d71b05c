/*
 * Gson-mapped response that adds a nonce and a payment state to the base response, with toString
 * printing both together with the base error.
 */
package receipt;

import com.google.gson.annotations.SerializedName;

import response.BaseResponse;

public class ReceiptCheckResponse extends BaseResponse {
    public String getNonce() {
        return nonce;
    }

    public int getPaymentState() {
        return paymentState;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setPaymentState(int paymentState) {
        this.paymentState = paymentState;
    }

    public ReceiptCheckResponse() {

    }

    /**
     * Stays null when the JSON has no nonce key, because the no-arg constructor lets this
     * initializer run.
     */
    @SerializedName("nonce")
    private String nonce = null;

    @Override
    public String toString() {
        return "ReceiptCheckResponse{" +
                "error=" + getError() +
                " nonce='" + nonce + '\'' +
                " paymentState='" + paymentState + '\'' +
                '}';
    }

    /**
     * Filled from the JSON key notification_type, and stays -1 when that key is absent.
     */
    @SerializedName("notification_type")
    private int paymentState = -1;
}
