package app.spotify.player;

/** View ids that the song picker, the art player and the snack bar look up. */
public final class Ids {
    public static final int album_head = R.id.album_head;
    public static final int pause_button = R.id.pause_button;
    public static final int track_progress_bar = R.id.track_progress_bar;
    public static final int recycler_view = R.id.recycler_view;
    public static final int search_view = R.id.search_view;
    public static final int open_button = R.id.open_button;

    private Ids() {
    }
}
