/*
 * Handles the asynchronous response for one playlist page requested by
 * PlaylistTrackDataSource.loadAfter. On a transport failure or a non-success status it stores a
 * retry wrapper on the data source and posts an error state. On success it keeps only tracks with
 * a preview URL and clears the retry action. It then passes the tracks and the next offset to the
 * paging callback and posts the loaded state.
 */
package app.data.repository;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import app.common.data.network.NetworkState;
import app.spotify.model.PlaylistTrack;
import app.spotify.model.SpotifyPage;
import app.spotify.model.Track;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import org.jetbrains.annotations.NotNull;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PlaylistTrackCallback implements Callback<SpotifyPage<PlaylistTrack>> {
   
   /**
    * These three fields are read back by the retry wrappers to repeat the identical loadAfter
    * call.
    */
   final PlaylistTrackDataSource dataSource;
   final PageKeyedDataSource.LoadParams<Integer> params;
   final PageKeyedDataSource.LoadCallback<Integer, Track> callback;
   
   PlaylistTrackCallback(PlaylistTrackDataSource dataSource, PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, Track> callback) {
      this.dataSource = dataSource;
      this.params = params;
      this.callback = callback;
   }
   
   @Override
   public void onFailure(@NotNull Call<SpotifyPage<PlaylistTrack>> call, @NotNull Throwable t) {
      PlaylistTrackDataSource.setRetry(dataSource, new PlaylistRetryAfterError(this));
      MutableLiveData<NetworkState> state = dataSource.getNetworkState();
      NetworkState.Companion companion = NetworkState.Companion;
      // A Throwable's message can be null; the fixed fallback keeps the error state's text
      // non-null.
      String message = t.getMessage();
      if (message == null) {
         message = "unknown err";
      }
      
      state.postValue(companion.error(message));
   }
   
   @Override
   public void onResponse(@NotNull Call<SpotifyPage<PlaylistTrack>> call, @NotNull Response<SpotifyPage<PlaylistTrack>> response) {
      List<Track> trackList;
      if (!response.isSuccessful()) {
         PlaylistTrackDataSource.setRetry(dataSource, new PlaylistRetryAfterHttpError(this));
         // Only the status code is reported; the error response body is not read.
         dataSource.getNetworkState().postValue(NetworkState.Companion.error("error code: " + response.code()));
      } else {
         SpotifyPage<PlaylistTrack> searchResult = response.body();
         List<PlaylistTrack> items;
         // A null body or a null items list produces an empty page rather than an error.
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
            
            // collectionSizeOrDefault returns the filtered list's size here, so the mapped list is
            // allocated to fit exactly.
            trackList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(withPreview, 10));
            Iterator<PlaylistTrack> mapIterator = withPreview.iterator();
            
            while(mapIterator.hasNext()) {
               PlaylistTrack it = mapIterator.next();
               trackList.add(it.getTrack());
            }
         } else {
            trackList = CollectionsKt.emptyList();
         }
         
         PlaylistTrackDataSource.setRetry(dataSource, null);
         PageKeyedDataSource.LoadCallback<Integer, Track> pageCallback = callback;
         // The offset advances by the raw item count before filtering, so it follows the server's
         // positions: with key 20 and 20 items of which 5 lack a preview, 15 tracks are delivered
         // and the next key is 40.
         int nextKey = params.key + (searchResult != null && (items = searchResult.getItems()) != null ? items.size() : 0);
         // Tracks reach the paging callback before the loaded state is posted.
         pageCallback.onResult(trackList, (Integer)nextKey);
         dataSource.getNetworkState().postValue(NetworkState.Companion.loaded());
      }
   }
}
