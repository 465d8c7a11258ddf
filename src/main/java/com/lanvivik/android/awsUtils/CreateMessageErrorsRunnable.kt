/*
 * Delivers ERROR for a response that carried GraphQL errors, using only the first error's message.
 * If the error list is empty, the message is null.
 */
package com.lanvivik.android.awsUtils

import com.apollographql.apollo.api.Response
import com.amazonaws.amplify.generated.graphql.CreateMessageMutation
import com.lanvivik.android.model2.Result

class CreateMessageErrorsRunnable(private val callback: CreateMessageCallback,
                                  private val response: Response<CreateMessageMutation.Data>) : Runnable {

    override fun run() {
        callback.listener.onValue(Result(null, Result.ResultState.ERROR, response.errors().firstOrNull()?.message()))
    }
}
