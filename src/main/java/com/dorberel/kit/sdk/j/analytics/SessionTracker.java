package com.dorberel.kit.sdk.j.analytics;

import android.text.TextUtils;

import java.util.Date;
import java.util.HashSet;
import java.util.UUID;
import java.util.WeakHashMap;

/**
 * Provides a simple way of tracking when the user starts and ends a Sticker Picker session.
 */
public final class SessionTracker {
    /**
     * Weak keys mean listeners drop out once nothing else references them.
     */
    private final WeakHashMap<SessionListener, Void> listeners = new WeakHashMap<>();

    private String sessionId;
    private Date currentSessionStart;

    // The last ended session, resumed if a new session starts shortly after it ended.
    private String previousSessionId = null;
    private Date previousSessionStart;
    private Date previousSessionEnd;

    SessionTracker(){
    }

    private void notifySessionStarted() {
        for (final SessionListener listener : new HashSet<>(listeners.keySet())) {
            listener.onSessionStarted();
        }
    }

    /**
     * Marks the beginning of a Sticker Picker session. If a session is already active,
     * this method becomes a no-op.
     */
    public final void startSession() {
        // Leaves an already active session untouched, so repeated starts keep its id and start
        // time and fire no extra events.
        if (hasActiveSession()) {
            return;
        }

        // Resume the previous session if it ended less than 15 seconds ago.
        if (!TextUtils.isEmpty(previousSessionId)
                && previousSessionStart != null
                && previousSessionEnd != null
                && System.currentTimeMillis() - previousSessionEnd.getTime() < 15000) {

            sessionId = previousSessionId;
            currentSessionStart = previousSessionStart;
            notifySessionStarted();
            return;
        }

        sessionId = UUID.randomUUID().toString();
        currentSessionStart = new Date();
        notifySessionStarted();
    }

    /**
     * Adds a listener for session events. Methods on the listener are called when a session is started or ended.
     *
     * @param listener The {@link SessionListener} to attach.
     */
    public final void addListener(final SessionListener listener) {
        listeners.put(listener, null);
    }

    /**
     * Ends the current session. If no session is active, this method becomes a no-op.
     */
    public final void endSession() {
        if (!hasActiveSession()) {
            return;
        }

        // Listeners are notified while the session is still active, so they can still read its id
        // and start time.
        for (final SessionListener listener : new HashSet<>(listeners.keySet())) {
            listener.onSessionEnded();
        }

        previousSessionId = sessionId;
        previousSessionStart = currentSessionStart;
        // The end time is taken after the listeners run, so slow listeners shrink the window for
        // resumption.
        previousSessionEnd = new Date();

        sessionId = null;
        currentSessionStart = null;
    }

    /**
     * @return The id of the current session, or {@code null} if no session is active.
     */
    public final String getSessionId() {
        return sessionId;
    }

    /**
     * @return The date the current session was started, or {@code null} if {@link #hasActiveSession()} returns false.
     */
    public final Date getSessionStartTime() {
        return currentSessionStart;
    }

    /**
     * @return True if a session is active, false otherwise.
     */
    public final boolean hasActiveSession() {
        return (sessionId != null);
    }

    /**
     * Listener interface for session events.
     */
    public interface SessionListener {
        /**
         * Called when a Sticker Picker session has been started.
         */
        void onSessionStarted();

        /**
         * Called when a Sticker Picker session has ended.
         */
        void onSessionEnded();
    }
}
