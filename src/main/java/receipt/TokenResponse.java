/*
 * Gson-mapped response that adds the token_pwd string to the base response; toString joins it with
 * the base error.
 */
package receipt;

import com.google.gson.annotations.SerializedName;

import response.BaseResponse;

public class TokenResponse extends BaseResponse {

    public TokenResponse() {
    }

    @SerializedName("token_pwd")
    private String tokenPwd = null;

    public String getTokenPwd() {
        return tokenPwd;
    }

    public void setTokenPwd(final String token) {
        tokenPwd = token;
    }

    @Override
    public String toString() {
        // No separator is placed between the two parts, so the output reads {error = Etoken_pwd =
        // T}.
        return "{" +
                "error = " + getError() +
                "token_pwd = " + getTokenPwd() + "}";
    }
}
