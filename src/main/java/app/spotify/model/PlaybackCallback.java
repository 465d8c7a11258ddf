package app.spotify.model;

/**
 * Callback interface to play tracks and control their playback.
 */
public interface PlaybackCallback {
    /**
     * Play the track.
     *
     * @param track the track to play
     * @param controller the controller of the playback
     */
    void onPlayTrack(Track track, PlaybackController controller);

    /**
     * Notify that the track changed.
     *
     * @param track the new track
     */
    void onTrackChanged(Track track);

    /**
     * Notify that the playback started.
     */
    void onStarted();
}
