/*
 * Retrofit description of three read calls: track search, a single track by id, and one page of a
 * playlist's tracks. Each call takes the complete Authorization header value as its first
 * argument, so callers pass the full header value rather than the bare token.
 */
package app.spotify.net;

import app.spotify.model.PlaylistTrack;
import app.spotify.model.SearchResult;
import app.spotify.model.SpotifyPage;
import app.spotify.model.Track;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SpotifyApi {
    @GET("/v1/search")
    Call<SearchResult> searchTracks(@Header("Authorization") String accessToken,
                                    @Query("q") String query,
                                    @Query("type") String type,
                                    @Query("market") String market,
                                    @Query("limit") Integer limit,
                                    @Query("offset") Integer offset);

    /**
     * Retrofit URL-encodes trackId and places it in the path.
     */
    @GET("/v1/tracks/{id}")
    Call<Track> getTrack(@Header("Authorization") String accessToken,
                         @Path("id") String trackId);

    /**
     * fields is passed through as given, to limit which keys the playlist response includes; keys
     * left out stay null in the decoded objects.
     */
    @GET("/v1/playlists/{playlist_id}/tracks")
    Call<SpotifyPage<PlaylistTrack>> getPlaylistTracks(@Header("Authorization") String accessToken,
                                                       @Path("playlist_id") String playlistId,
                                                       @Query("fields") String fields,
                                                       @Query("market") String market,
                                                       @Query("limit") Integer limit,
                                                       @Query("offset") Integer offset);

}
