/*
 * Fetches the ids of users the caller has assessed and reports them as one page of UserIdHolder
 * objects. A failure and a response with no data both deliver null, posted on the UI thread. A
 * response with data wraps each returned id in a UserIdHolder and passes the list along with the
 * server's next token.
 */
package com.lanvivik.android.awsUtils

import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import timber.log.Timber
import com.amazonaws.amplify.generated.graphql.GetAllMyAssessedUserIdsQuery
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.lanvivik.android.model2.PagedResult
import com.lanvivik.android.model2.UserIdHolder
import com.lanvivik.android.model2.ValueListener
import java.util.Locale

class GetAllAssessedUserIdsCallback(val listener: ValueListener<PagedResult<UserIdHolder>?>) :
        GraphQLCall.Callback<GetAllMyAssessedUserIdsQuery.Data>() {


    override fun onFailure(e: ApolloException) {
        val errorStr = String.format(Locale.ENGLISH,
                                     "Error during GraphQL Operation: %s",
                                     e.message)
        Timber.e(e, errorStr)

        ThreadUtils.runOnUiThread(object : Runnable {
            override fun run() {
                // Failure is signalled by null rather than by an empty page, so listeners must
                // check for null before reading the page.
                listener.onValue(null)
            }
        })

    }

    override fun onResponse(response: Response<GetAllMyAssessedUserIdsQuery.Data>) {
        // Only absent data counts as an error; GraphQL errors returned alongside data are not
        // inspected.
        if (response.data() == null) {
            Timber.e("Error in response: getAllMyAssessedUserIds")

            ThreadUtils.runOnUiThread(object : Runnable {
                override fun run() {
                    listener.onValue(null)

                }
            })

        } else {

            // A missing container or id list yields an empty page rather than null. The next token
            // passed with the page may be null.
            val userIdsList = ArrayList<UserIdHolder>()
            response.data()?.getAllMyAssessedUserIds2()?.userIds()?.forEach {
                userIdsList.add(UserIdHolder(it))

            }
            listener.onValue(PagedResult(userIdsList, response.data()?.getAllMyAssessedUserIds2()?.nextToken()))
        }
    }
}
