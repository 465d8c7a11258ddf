/*
 * Delivers ERROR carrying the ApolloException's message to the callback's listener. It is posted
 * to the UI thread by CreateMessageCallback.onFailure.
 */
package com.lanvivik.android.awsUtils

import com.apollographql.apollo.exception.ApolloException
import com.lanvivik.android.model2.Result

class CreateMessageErrorRunnable(private val callback: CreateMessageCallback,
                                 private val exception: ApolloException) : Runnable {

    override fun run() {
        callback.listener.onValue(Result(null, Result.ResultState.ERROR, exception.message))
    }
}
