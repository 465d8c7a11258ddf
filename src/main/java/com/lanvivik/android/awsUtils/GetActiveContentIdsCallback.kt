package com.lanvivik.android.awsUtils

import timber.log.Timber
import com.amazonaws.amplify.generated.graphql.GetActiveContentIdsQuery
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.lanvivik.android.model2.PagedResult
import com.lanvivik.android.model2.Result
import com.lanvivik.android.model2.ValueListener
import java.util.Locale

/**
 * Delivers paged active content ids, or an ERROR result, to the listener.
 */
class GetActiveContentIdsCallback(val listener: ValueListener<Result<PagedResult<String>>>) :
        h.b.a.c.a<GetActiveContentIdsQuery.Data>() {

    override fun b(e: h.b.a.h.b) {
        // Here the error is posted before it is logged, the reverse of the other callbacks.
        ThreadUtils.a(object : Runnable {
            override fun run() {
                listener.onValue(Result(null, Result.ResultState.ERROR, e.message))
            }
        })

        Timber.e(e,
                String.format(Locale.ENGLISH,
                              "Error during GraphQL Operation: %s",
                              e.message))
    }


    override fun f(response: h.b.a.f.j_2<GetActiveContentIdsQuery.Data>) {

        // A response without activeContentIds2 is an ERROR carrying the first GraphQL error's
        // text, or null when there are none.
        if (response.b()?.activeContentIds2() == null) {

            ThreadUtils.a(object : Runnable {
                override fun run() {
                    listener.onValue(Result(null,
                                            Result.ResultState.ERROR,
                                            response.c().firstOrNull()?.b()))
                }
            })

            return
        }

        // Already non-null after the check above; the let only satisfies the nullable call chain.
        response.b()?.activeContentIds2()?.let {
            ThreadUtils.a(GetActiveContentIdsSuccessRunnable(it, this))
        }
    }
}
