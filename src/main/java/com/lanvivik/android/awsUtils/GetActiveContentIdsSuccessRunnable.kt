package com.lanvivik.android.awsUtils

import com.amazonaws.amplify.generated.graphql.GetActiveContentIdsQuery
import com.lanvivik.android.model2.PagedResult
import com.lanvivik.android.model2.Result

/**
 * Converts the query's id container into a PagedResult on the UI thread and delivers it as
 * SUCCESS. The ids come from activeContentIds3, and a null nextIndex becomes
 * PagedResult.END_INDEX.
 */
class GetActiveContentIdsSuccessRunnable(private val ids: GetActiveContentIdsQuery.GetActiveContentIds,
                                         private val callback: GetActiveContentIdsCallback) :
        Runnable {

    override fun run() {

        val data = PagedResult(ids.activeContentIds3(),
                               ids.nextIndex() ?: PagedResult.END_INDEX)
        callback.listener.onValue(Result(data, Result.ResultState.SUCCESS))
    }
}
