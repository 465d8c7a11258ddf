/*
 * Handles a GraphQL query for active content ids and reports a paged list of strings to a
 * ValueListener on the UI thread. A failure, or a response without the activeContentIds2 object,
 * yields ERROR. Otherwise the object goes to GetActiveContentIdsSuccessRunnable, which builds the
 * PagedResult and reads the public listener from this callback.
 */
package com.lanvivik.android.awsUtils

import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import timber.log.Timber
import com.amazonaws.amplify.generated.graphql.GetActiveContentIdsQuery
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.lanvivik.android.model2.PagedResult
import com.lanvivik.android.model2.Result
import com.lanvivik.android.model2.ValueListener
import java.util.Locale

class GetActiveContentIdsCallback(val listener: ValueListener<Result<PagedResult<String>>>) :
        GraphQLCall.Callback<GetActiveContentIdsQuery.Data>() {

    override fun onFailure(e: ApolloException) {
        ThreadUtils.runOnUiThread(object : Runnable {
            override fun run() {
                listener.onValue(Result(null, Result.ResultState.ERROR, e.message))
            }
        })

        Timber.e(e,
                String.format(Locale.ENGLISH,
                              "Error during GraphQL Operation: %s",
                              e.message))
    }


    override fun onResponse(response: Response<GetActiveContentIdsQuery.Data>) {

        // Missing data counts as an error whether or not GraphQL errors were returned. The first
        // error's message, or null, is passed along.
        if (response.data()?.activeContentIds2() == null) {

            ThreadUtils.runOnUiThread(object : Runnable {
                override fun run() {
                    listener.onValue(Result(null,
                                            Result.ResultState.ERROR,
                                            response.errors().firstOrNull()?.message()))
                }
            })

            return
        }

        // Reaching here means the value was non-null in the check above, so the success runnable
        // is posted with it.
        response.data()?.activeContentIds2()?.let {
            ThreadUtils.runOnUiThread(GetActiveContentIdsSuccessRunnable(it, this))
        }
    }
}
