package com.lanvivik.android.status;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * Runs the page requests of a paged list's boundary callback: at most one request of each position
 * at a time, on the given executor, and reports the state of all positions to its listeners.
 */
public class PageLoader {

    public enum Position { INITIAL, BEFORE, AFTER }

    /** One page request; it must end by calling onSuccess or onFailure on its callback. */
    public interface Loader {
        void run(Callback callback);

        interface Callback {
            void onSuccess();

            void onFailure(Throwable error);
        }
    }

    /** Receives a report whenever a request starts or ends. */
    public interface Listener {
        void onReport(Report report);
    }

    /** The state of every position: running, and the error of the last request if it failed. */
    public static final class Report {
        private final EnumMap<Position, Boolean> running;
        private final EnumMap<Position, Throwable> errors;

        Report(EnumMap<Position, Boolean> running, EnumMap<Position, Throwable> errors) {
            this.running = running;
            this.errors = errors;
        }

        public boolean hasRunning() {
            return running.containsValue(true);
        }

        public boolean hasError() {
            return !errors.isEmpty();
        }

        /** No request is running and none failed. */
        public boolean isSuccessful() {
            return !hasRunning() && !hasError();
        }

        public Throwable getError(Position position) {
            return errors.get(position);
        }
    }

    private final Executor executor;
    private final EnumMap<Position, Boolean> running = new EnumMap<>(Position.class);
    private final EnumMap<Position, Throwable> errors = new EnumMap<>(Position.class);
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public PageLoader(Executor executor) {
        this.executor = executor;
    }

    public void observe(Listener listener) {
        listeners.add(listener);
    }

    /**
     * Starts the request unless one of the same position is running; returns whether it started.
     */
    public boolean load(Position position, Loader loader) {
        Report report;
        synchronized (this) {
            if (Boolean.TRUE.equals(running.get(position))) {
                return false;
            }
            running.put(position, true);
            errors.remove(position);
            report = report();
        }
        dispatch(report);
        executor.execute(() -> loader.run(new Loader.Callback() {
            @Override
            public void onSuccess() {
                finish(position, null);
            }

            @Override
            public void onFailure(Throwable error) {
                finish(position, error);
            }
        }));
        return true;
    }

    private void finish(Position position, Throwable error) {
        Report report;
        synchronized (this) {
            running.put(position, false);
            if (error != null) {
                errors.put(position, error);
            }
            report = report();
        }
        dispatch(report);
    }

    private Report report() {
        return new Report(new EnumMap<>(running), new EnumMap<>(errors));
    }

    private void dispatch(Report report) {
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onReport(report);
        }
    }
}
