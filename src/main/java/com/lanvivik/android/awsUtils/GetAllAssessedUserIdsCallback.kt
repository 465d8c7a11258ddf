package com.lanvivik.android.awsUtils

import timber.log.Timber
import com.amazonaws.amplify.generated.graphql.GetAllMyAssessedUserIdsQuery
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.lanvivik.android.model2.PagedResult
import com.lanvivik.android.model2.UserIdHolder
import com.lanvivik.android.model2.ValueListener
import java.util.Locale

/**
 * Collects assessed user ids into a PagedResult. Failure of any kind reaches the listener as null
 * rather than as an error result.
 */
class GetAllAssessedUserIdsCallback(val listener: ValueListener<PagedResult<UserIdHolder>?>) :
        h.b.a.c.a<GetAllMyAssessedUserIdsQuery.Data>() {


    override fun b(e: h.b.a.h.b) {
        val errorStr = String.format(Locale.ENGLISH,
                                     "Error during GraphQL Operation: %s",
                                     e.message)
        Timber.e(e, errorStr)

        ThreadUtils.a(object : Runnable {
            override fun run() {
                listener.onValue(null)
            }
        })

    }

    override fun f(response: h.b.a.f.j_2<GetAllMyAssessedUserIdsQuery.Data>) {
        // Only missing data counts as failure; errors that come with data are not checked.
        if (response.b() == null) {
            Timber.e("Error in response: getAllMyAssessedUserIds")

            ThreadUtils.a(object : Runnable {
                override fun run() {
                    listener.onValue(null)

                }
            })

        } else {

            val userIdsList = ArrayList<UserIdHolder>()
            // If getAllMyAssessedUserIds2 or its userIds is null, the list stays empty and the
            // result is still delivered, not null.
            response.b()?.getAllMyAssessedUserIds2()?.userIds()?.forEach {
                userIdsList.add(UserIdHolder(it))

            }
            // Unlike every other path, this call is not posted through ThreadUtils.a but runs on
            // the callback's own thread. nextToken may be null.
            listener.onValue(PagedResult(userIdsList, response.b()?.getAllMyAssessedUserIds2()?.nextToken()))
        }
    }
}
