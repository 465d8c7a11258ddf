/*
 * Tests PageLoader's per-position request tracking and the NetworkState LiveData that
 * ReportStatusKt.createStatusLiveData builds from it. The loader runs work on the calling thread.
 * Each Loader lambda stores its callback in pending, so the test decides when and how every
 * request ends. current() drains the main looper before reading, so posted state changes are
 * visible. In the first test, one INITIAL and one AFTER request keep the state loading until both
 * succeed. In the second, a failure shows its message until a new AFTER request succeeds.
 */
package com.lanvivik.android.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.common.data.network.NetworkState;
import app.common.data.network.Status;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Page requests and the network state that ReportStatusKt derives from them. */
@RunWith(RobolectricTestRunner.class)
public class PageLoaderTest {
    /**
     * Callbacks of accepted requests, in the order they were accepted.
     */
    private final List<PageLoader.Loader.Callback> pending = new ArrayList<>();
    /**
     * Runnable::run as the executor runs each load synchronously inside load().
     */
    private final PageLoader loader = new PageLoader(Runnable::run);
    private final LiveData<NetworkState> state = ReportStatusKt.createStatusLiveData(loader);

    private NetworkState current() {
        shadowOf(Looper.getMainLooper()).idle();
        return state.getValue();
    }

    @Test
    public void runningRequestIsLoadingAndASecondOfTheSamePositionIsRefused() {
        // The first INITIAL request is accepted and the state turns loading.
        assertTrue(loader.load(PageLoader.Position.INITIAL, pending::add));
        assertEquals(NetworkState.Companion.loading(), current());
        // A second INITIAL request while the first is still open is refused, and its callback is
        // never stored, hence two pending, not three.
        assertFalse(loader.load(PageLoader.Position.INITIAL, pending::add));
        assertTrue(loader.load(PageLoader.Position.AFTER, pending::add));
        assertEquals(2, pending.size());

        pending.get(0).onSuccess();
        // With the AFTER request still open, the state stays loading after the INITIAL one
        // succeeds.
        assertEquals(Status.LOADING, current().getStatus());
        pending.get(1).onSuccess();
        assertEquals(NetworkState.Companion.loaded(), current());
    }

    @Test
    public void failureReportsItsMessageUntilTheNextRequestOfThatPosition() {
        loader.load(PageLoader.Position.AFTER, pending::add);
        // The failure's message becomes the error state.
        pending.get(0).onFailure(new Throwable("offline"));
        assertEquals(NetworkState.Companion.error("offline"), current());

        // A new AFTER request after the failure is accepted, and its success replaces the error.
        loader.load(PageLoader.Position.AFTER, pending::add);
        pending.get(1).onSuccess();
        assertEquals(Status.SUCCESS, current().getStatus());
    }
}
