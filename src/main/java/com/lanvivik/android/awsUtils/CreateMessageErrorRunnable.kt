package com.lanvivik.android.awsUtils

import com.lanvivik.android.model2.Result

/**
 * Delivers a failed GraphQL request to the listener as an ERROR result carrying the exception's
 * message.
 */
class CreateMessageErrorRunnable(private val callback: CreateMessageCallback,
                                 private val exception: h.b.a.h.b) : Runnable {

    override fun run() {
        callback.listener.onValue(Result(data = null,
                                         state = Result.ResultState.ERROR,
                                         message = exception.message))
    }
}
