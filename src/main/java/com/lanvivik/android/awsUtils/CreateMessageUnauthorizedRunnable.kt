/*
 * Delivers UNAUTHORIZED with the message of the error that matched "not authorized", so callers
 * can tell this case apart from a plain ERROR.
 */
package com.lanvivik.android.awsUtils

import com.apollographql.apollo.api.Error
import com.lanvivik.android.model2.Result

class CreateMessageUnauthorizedRunnable(private val callback: CreateMessageCallback,
                                        private val error: Error) : Runnable {

    override fun run() {

        callback.listener.onValue(Result(null, Result.ResultState.UNAUTHORIZED, error.message()))
    }
}
