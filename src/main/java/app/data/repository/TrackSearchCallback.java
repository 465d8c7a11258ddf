/*
 * Handles the asynchronous response for one search-results page requested by
 * TrackSearchDataSource.loadAfter. On a transport failure or a non-success status it stores a
 * retry wrapper on the data source and posts an error state. On success it keeps only tracks with
 * a preview URL and clears the retry action. It then passes the tracks and the next offset to the
 * paging callback and posts the loaded state.
 */
package app.data.repository;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import app.common.data.network.NetworkState;
import app.spotify.model.SearchResult;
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

public final class TrackSearchCallback implements Callback<SearchResult> {
   
   /**
    * Read back by the retry wrappers to repeat the identical loadAfter call.
    */
   final TrackSearchDataSource dataSource;
   final PageKeyedDataSource.LoadParams<Integer> params;
   final PageKeyedDataSource.LoadCallback<Integer, Track> callback;
   
   TrackSearchCallback(TrackSearchDataSource dataSource, PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, Track> callback) {
      this.dataSource = dataSource;
      this.params = params;
      this.callback = callback;
   }
   
   @Override
   public void onFailure(@NotNull Call<SearchResult> call, @NotNull Throwable t) {
      TrackSearchDataSource.setRetry(dataSource, new SearchRetryAfterError(this));
      MutableLiveData<NetworkState> state = dataSource.getNetworkState();
      NetworkState.Companion companion = NetworkState.Companion;
      // A Throwable's message can be null; the fixed fallback keeps the error text non-null.
      String message = t.getMessage();
      if (message == null) {
         message = "unknown err";
      }
      
      state.postValue(companion.error(message));
   }
   
   @Override
   public void onResponse(@NotNull Call<SearchResult> call, @NotNull Response<SearchResult> response) {
      List<Track> trackList;
      if (!response.isSuccessful()) {
         TrackSearchDataSource.setRetry(dataSource, new SearchRetryAfterHttpError(this));
         // Only the status code is reported; the error response body is not read.
         dataSource.getNetworkState().postValue(NetworkState.Companion.error("error code: " + response.code()));
      } else {
         SearchResult searchResult = response.body();
         SpotifyPage<Track> tracks;
         List<Track> items;
         // A null body, a null tracks page or a null items list all produce an empty page rather
         // than an error.
         if (searchResult != null && (tracks = searchResult.getTracks()) != null && (items = tracks.getItems()) != null) {
            trackList = new ArrayList<>();
            Iterator<Track> iterator = items.iterator();
            
            // Keep only tracks that have a preview URL
            while(iterator.hasNext()) {
               Track it = iterator.next();
               if (it.getPreviewUrl() != null) {
                  trackList.add(it);
               }
            }
         } else {
            trackList = CollectionsKt.emptyList();
         }
         
         TrackSearchDataSource.setRetry(dataSource, null);
         PageKeyedDataSource.LoadCallback<Integer, Track> pageCallback = callback;
         // The offset advances by the raw item count before filtering: with key 40 and 20 items of
         // which 2 lack a preview, 18 tracks are delivered and the next key is 60.
         int nextKey = params.key + (searchResult != null && (tracks = searchResult.getTracks()) != null && (items = tracks.getItems()) != null ? items.size() : 0);
         pageCallback.onResult(trackList, (Integer)nextKey);
         dataSource.getNetworkState().postValue(NetworkState.Companion.loaded());
      }
   }
}
