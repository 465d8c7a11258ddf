package app.spotify.client;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread: the one poster that the repositories and token providers use.
 */
public final class MainThread {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private MainThread() {
    }

    public static void post(Runnable runnable) {
        HANDLER.post(runnable);
    }
}
