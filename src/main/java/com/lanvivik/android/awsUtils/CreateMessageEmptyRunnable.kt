/*
 * Reports ERROR, with no value and no message, when the mutation returned no payload.
 */
package com.lanvivik.android.awsUtils

import com.lanvivik.android.model2.Result

class CreateMessageEmptyRunnable(private val callback: CreateMessageCallback) : Runnable {

    override fun run() {
        callback.listener.onValue(Result(null, Result.ResultState.ERROR))
    }
}
