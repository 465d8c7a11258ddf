package com.lanvivik.android.awsUtils

import timber.log.Timber
import com.amazonaws.amplify.generated.graphql.GetVersionInfoQuery
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.lanvivik.android.model2.Result
import com.lanvivik.android.model2.ValueListener
import com.lanvivik.android.model2.VersionInfo
import java.util.Locale

/**
 * Delivers version info as a Result; all of the specific error hooks below only log and then defer
 * to the base class.
 */
class GetVersionInfoCallback(val listener: ValueListener<Result<VersionInfo>>) :
        h.b.a.c.a<GetVersionInfoQuery.Data>() {

    override fun b(e: h.b.a.h.b) {
        Timber.e("Got version Info Failed %s", e.message)
        Timber.e(e,
                String.format(Locale.ENGLISH,
                              "Error during GraphQL Operation: %s",
                              e.message))

        ThreadUtils.a(object : Runnable {
            override fun run() {
                // The ERROR result is sent without a message.
                listener.onValue(Result(null, Result.ResultState.ERROR))
            }
        })
    }


    override fun e(e: h.b.a.h.e_2) {
        Timber.e(e, "onParseError event")

        super.e(e)
    }

    override fun a(e: h.b.a.h.a) {
        Timber.e(e, "onCanceledError event")

        super.a(e)
    }

    override fun d(e: h.b.a.h.d) {
        Timber.e(e, "onNetworkError event")

        super.d(e)
    }

    override fun g(event: h.b.a.c.b) {
        Timber.e("Status event %s", event)
        super.g(event)
    }

    override fun c(e: h.b.a.h.c) {
        Timber.e(e, "onHttpError event")

        super.c(e)
    }

    override fun f(response: h.b.a.f.j_2<GetVersionInfoQuery.Data>) {

        Timber.e("Got version Info %s", response)

        // Missing data is an ERROR result.
        val runnable: Runnable = if (null == response.b()) {
            object : Runnable {
                override fun run() {
                    listener.onValue(Result(null, Result.ResultState.ERROR))
                }
            }
        } else {
            // If getVersionInfo is null, a SUCCESS result with null data is still sent. Missing
            // codes default to 0 and missing names to "1.0.0".
            val versionInfo = response.b()?.getVersionInfo()?.let {
                VersionInfo(minVersionCode = it.minVersionCode() ?: 0,
                            minVersionName = it.minVersionName() ?: "1.0.0",
                            suggestedVersionCode = it.suggestedVersionCode() ?: 0,
                            suggestedVersionName = it.suggestedVersionName() ?: "1.0.0")
            }

            object : Runnable {
                override fun run() {
                    listener.onValue(Result(versionInfo, Result.ResultState.SUCCESS))
                }


            }
        }

        ThreadUtils.a(runnable)
    }
}
