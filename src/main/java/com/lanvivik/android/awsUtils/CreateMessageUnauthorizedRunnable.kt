package com.lanvivik.android.awsUtils

import com.lanvivik.android.model2.Result

/**
 * Used when a response error mentions "not authorized"; the listener gets UNAUTHORIZED with that
 * error's text.
 */
class CreateMessageUnauthorizedRunnable(private val callback: CreateMessageCallback,
                                        private val error: h.b.a.f.a) : Runnable {

    override fun run() {

        callback.listener.onValue(Result(data = null,
                                         state = Result.ResultState.UNAUTHORIZED,
                                         message = error.b()))
    }
}
