/*
 * Single-method callback that receives one result value of type T.
 */
package com.lanvivik.android.model2;

public interface ResultCallback<T> {
    void onResult(T result);
}
