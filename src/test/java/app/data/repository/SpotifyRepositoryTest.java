/*
 * Signs in and fetches a real token through AccessTokenProvider. It then builds a
 * SpotifyRepository whose credentials return that token with one extra character appended. A track
 * request made with these credentials must come back with no value and a FAILED network state.
 */
package app.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanvivik.android.TestSession;
import com.lanvivik.android.model.AccessTokenProvider;
import com.lanvivik.android.model2.ResultCallback;

import app.common.data.network.Status;
import app.spotify.model.Track;
import app.spotify.net.CredentialsProvider;
import app.spotify.player.RetrofitClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The music API takes only the tokens that the backend hands out. */
@RunWith(RobolectricTestRunner.class)
public class SpotifyRepositoryTest {
    @Test
    public void aTokenTheBackendDidNotIssueIsRefused() {
        TestSession.signIn("stranger");
        String issued = TestSession.<String>await(done -> new AccessTokenProvider().fetchToken(done::onValue));
        // Both methods return the altered token, so neither a fresh fetch nor a direct read can
        // give the repository a valid one.
        CredentialsProvider forged = new CredentialsProvider() {
            @Override
            public void fetchToken(ResultCallback<String> callback) {
                callback.onResult(issued + "0");
            }

            @Override
            public String getAccessToken() {
                return issued + "0";
            }
        };
        RetrofitClient client = RetrofitClient.getInstance();
        // The repository gets the shared RetrofitClient's auth and API services, so only the
        // credentials differ from normal use.
        SpotifyRepository repository = new SpotifyRepository(client.auth(), client.api(), forged);
        StatefulResult<Track> result = TestSession.<StatefulResult<Track>>await(done -> repository.getTrack("tr01", done::onValue));
        assertNull(result.getValue());
        assertEquals(Status.FAILED, result.getNetworkState().getStatus());
    }
}
