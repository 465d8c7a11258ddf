package app.spotify.model;

/**
 * Interface to control the playback.
 */
public interface PlaybackController {
    /**
     * Stop the playback.
     */
    void stop();

    /**
     * Pause the playback.
     */
    void pause();

    /**
     * Resume the playback.
     */
    void resume();
}
