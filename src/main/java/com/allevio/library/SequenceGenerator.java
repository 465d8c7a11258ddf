/*
 * Returns indices from 0 to count-1 in a repeating cycle, remembering the last index between
 * calls.
 */
package com.allevio.library;

import android.util.Log;

public final class SequenceGenerator {
    /**
     * Starts at -1 so that the first next call returns 0.
     */
    private int current = -1;

    private int nextIndex(int index, int count) {
        int next = index + 1;
        // This also wraps when count has shrunk.
        if (next >= count) {
            return 0;
        }
        return next;
    }

    public final int next(int count) {
        if (count < 1) {
            Log.w("SequenceGenerator", "You need have at least 1 element to work properly");
            return 0;
        }
        int current = this.nextIndex(this.current, count);
        this.current = current;
        return this.current;
    }
}
