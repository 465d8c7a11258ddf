/*
 * Retrofit description of the token request: a form-encoded POST to /api/token that sends
 * grant_type and an Authorization header built by the caller, with the response decoded as an
 * AccessToken.
 */
package app.spotify.net;

import app.spotify.model.AccessToken;
import app.spotify.model.GrantType;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface AuthApi {
    @POST("/api/token")
    @FormUrlEncoded
    Call<AccessToken> requestToken(
            @Header("Authorization") String authorization,
            @Field("grant_type") GrantType grantType);
}
