package app.spotify.player;

/** Layouts of the song picker, the art player and the snack bar. */
public final class Layouts {
    public static final int view_image_player = R.layout.view_image_player;
    public static final int fragment_select_song = R.layout.fragment_select_song;
    public static final int view_spotify_snack_bar = R.layout.view_spotify_snack_bar;

    private Layouts() {
    }
}
