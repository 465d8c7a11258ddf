/*
 * Builds a fresh TrackSearchDataSource for one search query each time the Paging library asks for
 * one. Every new instance is published through sources, so observers can reach the current source
 * and its network state.
 */
package app.data.repository;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import app.spotify.model.Track;
import app.spotify.net.CredentialsProvider;
import app.spotify.net.SpotifyApi;

import org.jetbrains.annotations.NotNull;

public final class TrackSearchDataSourceFactory extends DataSource.Factory<Integer, Track> {
   
   private final SpotifyApi spotifyApi;
   private final CredentialsProvider credentialsProvider;
   private final String queryText;
   @NotNull
   private final MutableLiveData<TrackSearchDataSource> sources;
   
   
   public TrackSearchDataSourceFactory(@NotNull SpotifyApi spotifyApi, @NotNull CredentialsProvider credentialsProvider, @NotNull String queryText) {
      super();
      this.spotifyApi = spotifyApi;
      this.credentialsProvider = credentialsProvider;
      this.queryText = queryText;
      this.sources = new MutableLiveData<TrackSearchDataSource>();
   }
   
   @NotNull
   @Override
   public DataSource<Integer, Track> create() {
      // Each instance gets the same API, credentials provider and query, so a replacement source
      // repeats the search from offset 0.
      TrackSearchDataSource result = new TrackSearchDataSource(spotifyApi, credentialsProvider, queryText);
      // postValue works from any thread; if several sources are created before delivery, observers
      // see only the newest.
      sources.postValue(result);
      return result;
   }
   
   @NotNull
   public final MutableLiveData<TrackSearchDataSource> getSources() {
      return sources;
   }
}
