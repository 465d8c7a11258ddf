/*
 * Builds a fresh PlaylistTrackDataSource for one playlist each time the Paging library asks for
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

public final class PlaylistTrackDataSourceFactory extends DataSource.Factory<Integer, Track> {
   
   private final SpotifyApi spotifyApi;
   private final CredentialsProvider credentialsProvider;
   private final String playlistId;
   @NotNull
   private final MutableLiveData<PlaylistTrackDataSource> sources;
   
   
   public PlaylistTrackDataSourceFactory(@NotNull SpotifyApi spotifyApi, @NotNull CredentialsProvider credentialsProvider, @NotNull String playlistId) {
      super();
      this.spotifyApi = spotifyApi;
      this.credentialsProvider = credentialsProvider;
      this.playlistId = playlistId;
      this.sources = new MutableLiveData<PlaylistTrackDataSource>();
   }
   
   @NotNull
   @Override
   public DataSource<Integer, Track> create() {
      // Each instance gets the same API, credentials provider and playlist id, so a replacement
      // source pages the same playlist from offset 0.
      PlaylistTrackDataSource result = new PlaylistTrackDataSource(spotifyApi, credentialsProvider, playlistId);
      // postValue works from any thread; if several sources are created before delivery, observers
      // see only the newest.
      sources.postValue(result);
      return result;
   }
   
   @NotNull
   public final MutableLiveData<PlaylistTrackDataSource> getSources() {
      return sources;
   }
}
