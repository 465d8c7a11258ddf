/*
 * Logs album request failures with their stack trace under the picker's log tag. AlbumPicker
 * passes the one shared instance to its album request.
 */
package facebook.picker.control;

import android.util.Log;

import j.a.q.c;

/**
 * Error handler for album reactive chain
 */
final class AlbumErrorHandler<T> implements c<Throwable> {

    public static final AlbumErrorHandler instance = new AlbumErrorHandler<Throwable>();

    @Override
    public final void d(Throwable throwable) {
        Log.e("FACEBOOKIMAGEPICKER", "Error requesting albums from Facebook", throwable);
    }
}
