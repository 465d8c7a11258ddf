/*
 * Builds paged track lists from the Spotify api, either for a playlist or for a search, and
 * fetches single tracks. For each paged request a new data source factory is created. Page loads
 * run on a thread pool shared by the whole repository. Network state follows whichever data source
 * the factory published last. For a single track, a token is fetched first, then the Retrofit call
 * is enqueued, and its outcome is wrapped in a StatefulResult.
 */
package app.data.repository;

import timber.log.Timber;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.spotify.model.Track;
import app.spotify.net.AuthApi;
import app.spotify.net.CredentialsProvider;
import app.spotify.net.SpotifyApi;
import com.lanvivik.android.model2.ResultCallback;
import app.common.data.network.NetworkState;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Encapsulates Spotify api. Takes the api and access token provider
 * as constructor dependencies.
 */
public final class SpotifyRepository {

  private final AuthApi spotifyAuth;
  private final SpotifyApi spotifyApi;
  private final CredentialsProvider credentialsProvider;
  private final Executor executor;

  public SpotifyRepository(
      AuthApi spotifyAuth,
      SpotifyApi spotifyApi,
      CredentialsProvider credentialsProvider
  ) {
    this.spotifyAuth = spotifyAuth;
    this.spotifyApi = spotifyApi;
    this.credentialsProvider = credentialsProvider;
    // One fixed pool of five threads, created per repository, serves as the fetch executor for
    // every paged list it builds.
    executor = Executors.newFixedThreadPool(5);
  }

  /**
   * Fetches paged playlist from spotify by given id
   */
  public PagedResult<Track> fetchPlaylist(final String playlistId, int pageSize) {
    // A fresh factory per call gives each playlist request its own stream of data sources.
    final PlaylistTrackDataSourceFactory sourceFactory =
        new PlaylistTrackDataSourceFactory(spotifyApi, credentialsProvider, playlistId);

    // Page loads run on the shared pool rather than the paging library's default fetch executor.
    final LiveData<PagedList<Track>> data =
        new LivePagedListBuilder<>(sourceFactory, pageSize).setFetchExecutor(executor).build();

    // switchMap rewires state to each newly published data source, so after an invalidation only
    // the current source's state is reported.
    final LiveData<NetworkState> state =
        Transformations.switchMap(sourceFactory.getSources(), new PlaylistLiveDataMapper<>());

    return new PagedResult<>(data, state);
  }

  public void getTrack(final String trackId, final ResultCallback<StatefulResult<Track>> callback) {
    // The track request is only made once a token arrives, and the token is passed as the first
    // api argument.
    credentialsProvider.fetchToken(new ResultCallback<String>() {
      @Override public void onResult(String result) {
        spotifyApi.getTrack(result, trackId).enqueue(new retrofit2.Callback<Track>() {
          @Override public void onResponse(Call<Track> call, Response<Track> response) {
            // A non-successful response yields null data with the string form of the error body,
            // which is "null" when there is no error body.
            callback.onResult(response.isSuccessful() ?
                new StatefulResult<>(response.body(), NetworkState.Companion.success()) :
                new StatefulResult<>(null, NetworkState.Companion.error(String.valueOf(response.errorBody()))));
          }

          // On transport failure the callback still receives a result, so callers get exactly one
          // callback for either outcome.
          @Override public void onFailure(Call<Track> call, Throwable t) {
            Timber.e(t, "Failed to fetch data");
            callback.onResult(new StatefulResult<>(null, NetworkState.Companion.error(t.getMessage())));
          }
        });
      }
    });

  }

  /**
   * Casts whatever the factory publishes to a playlist data source and returns its network state
   * LiveData.
   */
  private static class PlaylistLiveDataMapper<I, O> implements Function {
    @Override
    public LiveData apply(Object input) {
      return ((PlaylistTrackDataSource) input).getNetworkState();
    }
  }


  /**
   * Search for tracks by query parameter provided.
   *
   * @param queryText Search query text
   */
  public PagedResult<Track> search(String queryText, int pageSize) {
    // Mirrors fetchPlaylist but pages search results for the given query text.
    final TrackSearchDataSourceFactory sourceFactory =
        new TrackSearchDataSourceFactory(spotifyApi, credentialsProvider, queryText);

    final LiveData<PagedList<Track>> data =
        new LivePagedListBuilder<>(sourceFactory, pageSize).setFetchExecutor(executor).build();

    final LiveData<NetworkState> state =
        Transformations.switchMap(sourceFactory.getSources(), new SearchLiveDataMapper<>());

    return new PagedResult<>(data, state);
  }

  /**
   * Casts each published search data source to read its network state.
   */
  private static class SearchLiveDataMapper<I, O> implements Function {
    @Override
    public LiveData apply(Object input) {
      return ((TrackSearchDataSource) input).getNetworkState();
    }
  }
}
