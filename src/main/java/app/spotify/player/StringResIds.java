package app.spotify.player;

/**
 * Holds the ID of the cancel message string.
 */
public final class StringResIds {
    /* string resource id of a message */
    public final static int messageId = R.string.bottom_sheet_cancel_msg;
}
