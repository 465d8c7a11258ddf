/*
 * Single-method listener notified with one value of type T.
 */
package com.lanvivik.android.model2;

public interface ValueListener<T> {
    void onValue(T value);
}
