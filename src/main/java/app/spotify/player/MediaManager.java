/*
 * Process-wide wrapper around one Android MediaPlayer. It mirrors the player's lifecycle in
 * LiveData and passes start, pause and stop on to an optional PlaybackController. load resets the
 * player, sets the data source and prepares it asynchronously; onPrepared then starts playback by
 * itself, applies looping, publishes the duration and schedules progressUpdater. play, pause and
 * stop act only in the states listed in their switches and ignore the call otherwise. State
 * changes go through postValue, so getValue can still return the previous state right after a
 * change.
 */
package app.spotify.player;

import timber.log.Timber;
import android.media.MediaPlayer;
import android.os.Handler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.spotify.model.PlaybackController;

import java.io.IOException;

public class MediaManager
        implements MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener,
        MediaPlayer.OnInfoListener,
        MediaPlayer.OnPreparedListener {
    /**
     * Created lazily by getInstance; every caller shares this one player.
     */
    private static MediaManager instance = null;

    private MediaPlayer player;
    // Media controller to external update progress
    private PlaybackController controller;
    // play state of the track
    private final MutableLiveData<PlaybackState> state = new MutableLiveData<>();
    // play position of the media
    private final MutableLiveData<Integer> position = new MutableLiveData<>();
    // duration of the media
    private final MutableLiveData<Integer> duration = new MutableLiveData<>();
    // loop play or once play
    private final MutableLiveData<Boolean> looping = new MutableLiveData<>();
    /**
     * A Handler built with no arguments binds to the looper of the thread that creates the
     * singleton, so progressUpdater runs on that thread.
     */
    private final Handler handler = new Handler();
    /**
     * Every 15 ms it reads the player position into LiveData and reschedules itself only while
     * state reads STARTED. Once pause posts PAUSED, the next tick logs the state and stops the
     * loop.
     */
    private Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            int pos = player.getCurrentPosition();
            position.postValue(pos);
            if (duration.getValue() == null || pos != duration.getValue()) {
                duration.postValue(pos);
            }
            /* only update if player still running */
            if (state.getValue() == PlaybackState.STARTED) {
                handler.postDelayed(this, 15L);
            }
            else {
                Timber.d("Stop Progress updates %s", state.getValue());
            }
        }
    };

    private MediaManager() {
        // Every listener is registered on this object, so all player callbacks come back to the
        // methods below.
        player = new MediaPlayer();
        player.setOnBufferingUpdateListener(this);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        player.setOnInfoListener(this);
        player.setOnPreparedListener(this);
        /* set free state after construction */
        state.setValue(PlaybackState.IDLE);
    }

    public static MediaManager getInstance() {
        if (instance == null) {
            instance = new MediaManager();
        }
        return instance;
    }

    /**
     * Any previous controller is stopped before the new one is stored. If setDataSource fails, the
     * error is logged, state stays at the IDLE that reset posted, and prepareAsync is never
     * called.
     */
    public void load(String resourceId, PlaybackController controller) {
        reset();
        setController(controller);
        try {
            player.setDataSource(resourceId);
            state.postValue(PlaybackState.INITIALIZED);
        }
        catch (IllegalArgumentException | IOException | IllegalStateException | SecurityException we) {
            Timber.e(we, "Unable to play track");
            return;
        }
        // Returns at once; the player calls onPrepared when it is ready, and only then does
        // playback begin.
        player.prepareAsync();
        this.state.postValue(PlaybackState.PREPARING);
    }

    /**
     * MediaPlayer accepts setDataSource only in its Idle state, so load must call this first. If
     * release has already set player to null, only the state and the controller are updated.
     */
    private void reset() {
        if (player != null) {
            // reset the media player
            player.reset();
        }
        state.postValue(PlaybackState.IDLE);
        if (controller != null) {
            controller.stop();
        }
    }

    public LiveData<PlaybackState> getState() {
        return state;
    }

    /**
     * Stops the outgoing controller so that only one controller receives playback updates.
     */
    public void setController(PlaybackController controller) {
        if (this.controller != null) {
            this.controller.stop();
        }
        this.controller = controller;
    }

    /**
     * Frees the native player and drops the controller, but does not post a new state value.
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
     * PREPARED falls through to PAUSED, so both states start the player; calls in any other state
     * do nothing.
     */
    public void play() {
        switch (state.getValue()) {
            case PREPARED:
            case PAUSED:
                player.start();
                if (controller != null) {
                    controller.resume();
                }
                state.postValue(PlaybackState.STARTED);
        }
    }

    /**
     * Acts only in PREPARED or STARTED; in every other state, including PAUSED, the call has no
     * effect.
     */
    public void stop() {
        switch (state.getValue()) {
            case  PREPARED:
            case STARTED:
                player.stop();
                if (controller != null) {
                    controller.stop();
                }
                state.postValue(PlaybackState.STOPPED);
        }
    }

    public void pause() {
        switch (state.getValue()) {
            case STARTED:
                player.pause();
                if (controller != null) {
                    controller.pause();
                }
                state.postValue(PlaybackState.PAUSED);
        }
    }

    /**
     * Uses setValue, so it must be called on the main thread. The value is applied to the player
     * only at the next onPrepared.
     */
    public void setLooping(boolean loop) {
        looping.setValue(loop);
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Because state leaves STARTED, the next progressUpdater tick stops rescheduling.
        state.postValue(PlaybackState.PLAYBACK_COMPLETED);
        if (controller != null) {
            controller.stop();
        }
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
        if (controller != null) {
            controller.stop();
        }
        state.postValue(PlaybackState.IDLE);
        return false;
    }

    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int i, int i1) {
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        state.postValue(PlaybackState.PREPARED);
        // play on prepared
        player.start();
        player.setLooping(looping.getValue());
        // start update progress
        position.postValue(0);
        duration.postValue(player.getDuration());
        state.postValue(PlaybackState.STARTED);
        if (controller != null) {
            controller.resume();
        }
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
