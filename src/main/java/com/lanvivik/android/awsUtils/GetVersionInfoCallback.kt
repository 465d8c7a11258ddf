/*
 * Receives the version info query result and reports the minimum and suggested app versions as a
 * Result on the UI thread. onFailure and a response without data both deliver ERROR, with no value
 * and no message. The parse, canceled, network, status and HTTP hooks only log at error level and
 * then call the base implementation, so this class adds no delivery of its own for those cases.
 */
package com.lanvivik.android.awsUtils

import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloCanceledException
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.ApolloParseException
import timber.log.Timber
import com.amazonaws.amplify.generated.graphql.GetVersionInfoQuery
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.lanvivik.android.model2.Result
import com.lanvivik.android.model2.ValueListener
import com.lanvivik.android.model2.VersionInfo
import java.util.Locale

class GetVersionInfoCallback(val listener: ValueListener<Result<VersionInfo>>) :
        GraphQLCall.Callback<GetVersionInfoQuery.Data>() {

    override fun onFailure(e: ApolloException) {
        Timber.e("Got version Info Failed %s", e.message)
        Timber.e(e,
                String.format(Locale.ENGLISH,
                              "Error during GraphQL Operation: %s",
                              e.message))

        ThreadUtils.runOnUiThread(object : Runnable {
            override fun run() {
                listener.onValue(Result(null, Result.ResultState.ERROR))
            }
        })
    }


    /**
     * Each of these hooks logs and then calls the base implementation, so whatever the base does
     * with the error still happens.
     */
    override fun onParseError(e: ApolloParseException) {
        Timber.e(e, "onParseError event")

        super.onParseError(e)
    }

    override fun onCanceledError(e: ApolloCanceledException) {
        Timber.e(e, "onCanceledError event")

        super.onCanceledError(e)
    }

    override fun onNetworkError(e: ApolloNetworkException) {
        Timber.e(e, "onNetworkError event")

        super.onNetworkError(e)
    }

    /**
     * Status events are logged at error level along with the event itself.
     */
    override fun onStatusEvent(event: GraphQLCall.StatusEvent) {
        Timber.e("Status event %s", event)
        super.onStatusEvent(event)
    }

    override fun onHttpError(e: ApolloHttpException) {
        Timber.e(e, "onHttpError event")

        super.onHttpError(e)
    }

    override fun onResponse(response: Response<GetVersionInfoQuery.Data>) {

        // The whole response is logged at error level for every response, successful or not.
        Timber.e("Got version Info %s", response)

        // A response with data but no versionInfo object still reports SUCCESS, with a null value.
        val runnable: Runnable = if (null == response.data()) {
            object : Runnable {
                override fun run() {
                    listener.onValue(Result(null, Result.ResultState.ERROR))
                }
            }
        } else {
            // Missing codes default to 0 and missing names to "1.0.0". For example, a server
            // sending only minVersionCode 12 yields VersionInfo(12, "1.0.0", 0, "1.0.0").
            val versionInfo = response.data()?.getVersionInfo()?.let {
                VersionInfo(it.minVersionCode() ?: 0,
                            it.minVersionName() ?: "1.0.0",
                            it.suggestedVersionCode() ?: 0,
                            it.suggestedVersionName() ?: "1.0.0")
            }

            object : Runnable {
                override fun run() {
                    listener.onValue(Result(versionInfo, Result.ResultState.SUCCESS))
                }


            }
        }

        ThreadUtils.runOnUiThread(runnable)
    }
}
