package app.spotify.player;

import android.media.MediaPlayer;
import android.os.Handler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.w;

import app.spotify.model.PlaybackController;

import java.io.IOException;

/**
 * Singleton wrapper around one MediaPlayer that mirrors its state machine into observable values
 * and forwards play, pause and stop to an optional PlaybackController.
 */
public class MediaManager
        implements MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener,
        MediaPlayer.OnInfoListener,
        MediaPlayer.OnPreparedListener {
    /**
     * Lazily created on first getInstance call with no synchronization, so the first call must
     * come from a single thread.
     */
    private static MediaManager instance = null;

    private MediaPlayer player;
    // Media controller to external update progress
    private PlaybackController controller;
    // play state of the track
    private final w<PlaybackState> state = new w<>();
    // play position of the media
    private final w<Integer> position = new w<>();
    // duration of the media
    private final w<Integer> duration = new w<>();
    // loop play or once play
    private final w<Boolean> looping = new w<>();
    private final Handler handler = new Handler();
    /**
     * Polls the player every 15 ms while the state is STARTED and publishes the position; it stops
     * rescheduling itself as soon as the state changes.
     */
    private Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            int pos = player.getCurrentPosition();
            position.m(pos);
            // The duration value is overwritten with the current position whenever they differ, so
            // after the first tick it tracks position rather than the value set in onPrepared.
            if (duration.f() == null || pos != duration.f()) {
                duration.m(pos);
            }
            /* only update if player still running */
            if (state.f() == PlaybackState.STARTED) {
                // Reposting only in STARTED means a pause or stop ends the loop; play after a
                // pause does not restart it.
                handler.postDelayed(this, 15L);
            }
            else {
                q.a.a.a("Stop Progress updates %s", state.f());
            }
        }
    };

    /**
     * Listeners are registered before any data source is set, so every callback of this player
     * lands here.
     */
    private MediaManager() {
        player = new MediaPlayer();
        player.setOnBufferingUpdateListener(this);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        player.setOnInfoListener(this);
        player.setOnPreparedListener(this);
        /* set free state after construction */
        state.p(PlaybackState.IDLE);
    }

    public static MediaManager getInstance() {
        if (instance == null) {
            instance = new MediaManager();
        }
        return instance;
    }

    /**
     * Loads a new track: the previous one is reset and its controller stopped, then preparation
     * runs asynchronously and onPrepared starts playback.
     */
    public void load(String resourceId, PlaybackController controller) {
        reset();
        setController(controller);
        try {
            player.setDataSource(resourceId);
            state.m(PlaybackState.INITIALIZED);
        }
        catch (IllegalArgumentException | IOException | IllegalStateException | SecurityException we) {
            q.a.a.d(we, "Unable to play track");
            // On failure the state stays INITIALIZED only if setDataSource succeeded; otherwise it
            // remains IDLE from reset.
            return;
        }
        player.prepareAsync();
        this.state.m(PlaybackState.PREPARING);
    }

    /**
     * Player reset must precede setDataSource, since MediaPlayer only accepts a data source in the
     * idle state.
     */
    private void reset() {
        if (player != null) {
            // reset the media player
            player.reset();
        }
        state.m(PlaybackState.IDLE);
        if (controller != null) {
            controller.stop();
        }
    }

    public LiveData<PlaybackState> getState() {
        return state;
    }

    /**
     * The outgoing controller is stopped before being replaced, so two controllers never both
     * think they are playing.
     */
    public void setController(PlaybackController controller) {
        if (this.controller != null) {
            this.controller.stop();
        }
        this.controller = controller;
    }

    /**
     * After release the player field is null, so load, play and the progress updater would fail
     * until a new instance exists; getInstance keeps returning this one.
     */
    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        if (controller != null) {
            controller.stop();
            controller = null;
        }
    }

    /**
     * Only PREPARED and PAUSED allow start; any other state is ignored silently.
     */
    public void play() {
        switch (state.f()) {
            case PREPARED:
            case PAUSED:
                player.start();
                if (controller != null) {
                    controller.resume();
                }
                state.m(PlaybackState.STARTED);
        }
    }

    /**
     * Stop is accepted only from PREPARED or STARTED; a paused track cannot be stopped through
     * this method.
     */
    public void stop() {
        switch (state.f()) {
            case  PREPARED:
            case STARTED:
                player.stop();
                if (controller != null) {
                    controller.stop();
                }
                state.m(PlaybackState.STOPPED);
        }
    }

    public void pause() {
        switch (state.f()) {
            case STARTED:
                player.pause();
                if (controller != null) {
                    controller.pause();
                }
                state.m(PlaybackState.PAUSED);
        }
    }

    public void setLooping(boolean loop) {
        looping.p(loop);
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        state.m(PlaybackState.PLAYBACK_COMPLETED);
        if (controller != null) {
            controller.stop();
        }
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
        if (controller != null) {
            controller.stop();
        }
        state.m(PlaybackState.IDLE);
        return false;
    }

    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int i, int i1) {
        return false;
    }

    /**
     * Playback starts automatically once preparation finishes, and the looping flag is applied
     * only at this moment, so later setLooping calls do not affect the current track.
     */
    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        state.m(PlaybackState.PREPARED);
        // play on prepared
        player.start();
        player.setLooping(looping.f());
        // start update progress
        position.m(0);
        duration.m(player.getDuration());
        state.m(PlaybackState.STARTED);
        if (controller != null) {
            controller.resume();
        }
        // Starts the polling loop; the state is already STARTED here, so the first tick reposts
        // itself.
        handler.postDelayed(progressUpdater, 15L);
    }

    /* states of the android media player */
    public enum PlaybackState {
        // release or reset method puts into free state
        IDLE,
        // object is in initialized state after setting data source was successful
        INITIALIZED,
        // object is preparing asynchronously
        PREPARING,
        // object is prepared and ready to play
        PREPARED,
        // object is playing the track
        STARTED,
        // object was stopped
        STOPPED,
        // object is paused
        PAUSED,
        // object hit the end of the track and stops playback
        PLAYBACK_COMPLETED,
        // object has an error state
        ERROR,
        // object was released
        END
    }
}
