package app.spotify.player;

/* IDs for drawable resources */
public final class PlayerIds {
    /* play ids*/
    public final static int playIcon = R.drawable.ic_baseline_play_24;
    public final static int pauseIcon = R.drawable.ic_baseline_pause_24;
}
