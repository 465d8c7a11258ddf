/*
 * Logs image request failures with their stack trace under the picker's log tag. ImagePicker
 * passes the one shared instance to its image request.
 */
package facebook.picker.control;

import android.util.Log;

import j.a.q.c;

/**
 * Error handler for image reactive chain
 */
final class ImageErrorHandler<T> implements c<Throwable> {

    public static final ImageErrorHandler instance = new ImageErrorHandler<Throwable>();

    @Override
    public final void d(Throwable throwable) {
        Log.e("FACEBOOKIMAGEPICKER", "Error requesting images from Facebook", throwable);
    }
}
