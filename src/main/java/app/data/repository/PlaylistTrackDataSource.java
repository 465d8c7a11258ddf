/*
 * Pages the tracks of one playlist from SpotifyApi into the Paging library, keyed by the integer
 * offset of each page's first item. loadInitial fetches offset 0 synchronously on the calling
 * thread, while loadAfter sends the request asynchronously and hands its outcome to
 * PlaylistTrackCallback. Both first take a token from the CredentialsProvider and publish progress
 * through networkState, which loadInitial mirrors into initialState. The callback writes back into
 * this instance through setRetry and getNetworkState.
 */
package app.data.repository;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import app.common.data.network.NetworkState;
import app.spotify.model.PlaylistTrack;
import app.spotify.model.SpotifyPage;
import app.spotify.model.Track;
import app.spotify.net.CredentialsProvider;
import app.spotify.net.SpotifyApi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;
import retrofit2.Call;

public final class PlaylistTrackDataSource extends PageKeyedDataSource<Integer, Track> {
   
   private final SpotifyApi spotifyApi;
   private final CredentialsProvider credentialsProvider;
   private final String playlistId;
   /**
    * Posted to from whichever thread runs a load or callback; postValue delivers the value to
    * observers on the main thread.
    */
   @NotNull
   private final MutableLiveData<NetworkState> networkState;
   /**
    * Receives the first page's loading, loaded and error states, plus token failures from either
    * load method.
    */
   @NotNull
   private final MutableLiveData<NetworkState> initialState;
   /**
    * Action that repeats the most recent failed page load, or null after a successful page; in
    * this code only PlaylistTrackCallback sets it, through setRetry.
    */
   private Function0<?> retry;
   
   
   public PlaylistTrackDataSource(@NotNull SpotifyApi spotifyApi, @NotNull CredentialsProvider credentialsProvider, @NotNull String playlistId) {
      super();
      this.spotifyApi = spotifyApi;
      this.credentialsProvider = credentialsProvider;
      this.playlistId = playlistId;
      this.networkState = new MutableLiveData<NetworkState>();
      this.initialState = new MutableLiveData<NetworkState>();
   }
   
   // Lets the page callback store the action that repeats a failed load
   public static final void setRetry(PlaylistTrackDataSource dataSource, Function0 retry) {
      dataSource.retry = retry;
   }
   
   // Loads the page that starts at params.key
   @Override
   public void loadAfter(@NotNull final PageKeyedDataSource.LoadParams<Integer> params, @NotNull final PageKeyedDataSource.LoadCallback<Integer, Track> callback) {
      // getAccessToken returns synchronously; a null token ends this load without calling the
      // callback and reports the error on both state streams.
      String token = credentialsProvider.getAccessToken();
      if (token == null) {
         NetworkState err = NetworkState.Companion.error("Failed to fetch token");
         networkState.postValue(err);
         initialState.postValue(err);
      } else {
         // The fields filter trims each item to the listed track and album properties; market US,
         // page size from requestedLoadSize, offset from params.key.
         Call<SpotifyPage<PlaylistTrack>> call = spotifyApi.getPlaylistTracks(token, playlistId, "items(added_at,track(name,id,popularity,preview_url,artists,explicit,external_urls,album(name,id,images,album_group,album_type))),limit", "US", params.requestedLoadSize, params.key);
         networkState.postValue(NetworkState.Companion.loading());
         // Loading is posted before enqueue, which keeps it ahead of the error or loaded value the
         // callback posts.
         call.enqueue(new PlaylistTrackCallback(this, params, callback));
      }
   }
   
   // Pages before the first one are never loaded
   @Override
   public void loadBefore(@NotNull PageKeyedDataSource.LoadParams<Integer> params, @NotNull PageKeyedDataSource.LoadCallback<Integer, Track> callback) {
   }
   
   @Override
   public void loadInitial(@NotNull PageKeyedDataSource.LoadInitialParams<Integer> params, @NotNull final PageKeyedDataSource.LoadInitialCallback<Integer, Track> callback) {
      // Same token handling as loadAfter: a null token stops the load and posts the error to both
      // state streams.
      String token = credentialsProvider.getAccessToken();
      if (token == null) {
         NetworkState err = NetworkState.Companion.error("Failed to fetch token");
         networkState.postValue(err);
         initialState.postValue(err);
      } else {
         SpotifyApi api = spotifyApi;
         String id = playlistId;
         Integer loadSize = params.requestedLoadSize;
         // The first page starts at offset 0, with its size taken from requestedLoadSize.
         Call<SpotifyPage<PlaylistTrack>> call = api.getPlaylistTracks(token, id, "items(added_at,track(name,id,popularity,preview_url,artists,explicit,external_urls,album(name,id,images,album_group,album_type))),limit", "US", loadSize, 0);
         networkState.postValue(NetworkState.Companion.loading());
         initialState.postValue(NetworkState.Companion.loading());
         try {
            // execute blocks this thread until the response arrives or an IOException is thrown.
            SpotifyPage<PlaylistTrack> searchResult = call.execute().body();
            List<PlaylistTrack> items;
            List<Track> trackList;
            if (searchResult != null && (items = searchResult.getItems()) != null) {
               List<PlaylistTrack> withPreview = new ArrayList<>();
               Iterator<PlaylistTrack> filterIterator = items.iterator();
               
               // Keep only entries whose track has a preview URL
               while(filterIterator.hasNext()) {
                  PlaylistTrack it = filterIterator.next();
                  if (it.getTrack().getPreviewUrl() != null) {
                     withPreview.add(it);
                  }
               }
               
               trackList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(withPreview, 10));
               Iterator<PlaylistTrack> mapIterator = withPreview.iterator();
               
               while(mapIterator.hasNext()) {
                  PlaylistTrack it = mapIterator.next();
                  trackList.add(it.getTrack());
               }
            } else {
               trackList = CollectionsKt.emptyList();
            }
            
            networkState.postValue(NetworkState.Companion.loaded());
            initialState.postValue(NetworkState.Companion.loaded());
            // As in PlaylistTrackCallback, the next key is the unfiltered item count: 20 items
            // with 3 lacking previews give 17 tracks and a next key of 20.
            Integer nextKey = searchResult != null && (items = searchResult.getItems()) != null ? items.size() : 0;
            // Previous key 0 marks the start of the list; loadBefore does nothing with it.
            callback.onResult(trackList, (Integer)0, nextKey);
         } catch (IOException e) {
            String message = e.getMessage();
            if (message == null) {
               message = "unknown error";
            }
            
            NetworkState err = NetworkState.Companion.error(message);
            networkState.postValue(err);
            initialState.postValue(err);
         }
      }
   }
   
   
   /**
    * Returned as mutable so PlaylistTrackCallback can post states into it.
    */
   @NotNull
   public final MutableLiveData<NetworkState> getNetworkState() {
      return networkState;
   }
}
