package app.spotify.viewmodel;

import timber.log.Timber;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.spotify.model.PlaybackController;
import app.spotify.model.Track;
import app.spotify.player.MediaManager;

import java.util.Objects;

/**
 * This viewModel only purpose is play music and share state across components.
 * Media player can be shared between multiple media slots as well.
 */
@SuppressWarnings("FieldCanBeLocal")
public final class PlaybackViewModel extends ViewModel {

  private final MutableLiveData<Track> currentTrack;
  private final MediaManager mediaManager;

  public PlaybackViewModel(MediaManager mediaManager) {
    super();
    this.mediaManager = mediaManager;
    this.currentTrack = new MutableLiveData<>();
    final MutableLiveData<MediaManager.PlaybackState> playbackState = new MutableLiveData<>();
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    //media manager is not used anymore
    mediaManager.release();
  }

  public void play(Track track, boolean looping) {
    play(track, looping, null, false);
  }

  /**
   * The three branches are resume, toggle to pause, or a fresh load. With force set, a playing
   * track is loaded again instead of being paused.
   */
  public void play(Track track, final boolean looping, PlaybackController controller, boolean force) {
    final Track current = currentTrack.getValue();
    //if current track wasn't changed and player is in paused state
    //call resume from paused position
    final LiveData<MediaManager.PlaybackState> state = mediaManager.getState();
    MediaManager.PlaybackState playbackState = state.getValue();
    //reset looping parameter
    mediaManager.setLooping(looping);

    // Tracks are compared by id only, and a null id matches when no track has been set.
    if (Objects.equals(track.getId(), current != null ? current.getId() : null)
        && playbackState == MediaManager.PlaybackState.PAUSED) {
      currentTrack.setValue(track);
      // On resume the controller is replaced, so passing null here removes the previous
      // controller.
      mediaManager.setController(controller);
      mediaManager.play();
    }

    //if the same track is already playing and playback isn't forced, pause it
    else if (playbackState == MediaManager.PlaybackState.STARTED && Objects.equals(track.getId(),
        current != null ? current.getId() : null) && !force) {
      Timber.e("Already playing track %s", track.getId());
      mediaManager.pause();
    }

    else {
      // The current track is updated before the load finishes, so it changes even if loading the
      // preview URL fails.
      currentTrack.setValue(track);
      //load and play
      mediaManager.load(track.getPreviewUrl(), controller);
    }

  }

  /**
   * Stops playback
   */
  public void stopPlayback() {
    mediaManager.stop();
  }
}
