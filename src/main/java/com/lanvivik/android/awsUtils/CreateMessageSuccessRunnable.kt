/*
 * Delivers the fully built Message as SUCCESS to the listener held by the CreateMessageCallback
 * that created this runnable.
 */
package com.lanvivik.android.awsUtils

import com.lanvivik.android.model2.Result
import com.lanvivik.android.viewmodel.Message

class CreateMessageSuccessRunnable(private val message: Message,
                                   private val callback: CreateMessageCallback) : Runnable {

    override fun run() {
        callback.listener.onValue(Result(message, Result.ResultState.SUCCESS))
    }
}
