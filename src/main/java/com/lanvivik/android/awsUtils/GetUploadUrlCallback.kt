/*
 * Turns the getUploadUrl query result into an UploadForm holding the URL and the form fields
 * returned with it, delivered on the UI thread. A failure delivers a new, unfilled UploadForm,
 * while a response with no data delivers null. When data exists, the form is filled only if both
 * the upload URL object and its fields object are present; otherwise the unfilled form is
 * delivered.
 */
package com.lanvivik.android.awsUtils

import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import timber.log.Timber
import com.amazonaws.amplify.generated.graphql.GetUploadUrlQuery
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.lanvivik.android.model2.UploadForm
import com.lanvivik.android.model2.ValueListener
import java.util.Locale

class GetUploadUrlCallback(val listener: ValueListener<UploadForm?>) :
        GraphQLCall.Callback<GetUploadUrlQuery.Data>() {

    override fun onFailure(e: ApolloException) {
        val errorStr = String.format(Locale.ENGLISH,
                                     "Error during GraphQL Operation: %s",
                                     e.message)
        Timber.e(e, errorStr)

        ThreadUtils.runOnUiThread(object : Runnable {
            override fun run() {
                // A failure yields a blank UploadForm, not null, so listeners cannot tell it from
                // a response that lacked the URL fields.
                listener.onValue(UploadForm())
            }
        })

    }

    override fun onResponse(response: Response<GetUploadUrlQuery.Data>) {


        // Only a null data object produces null; partial data still produces a form.
        val runnable: Runnable = if (null == response.data()) {
            object : Runnable {
                override fun run() {
                    listener.onValue(null)
                }
            }
        } else {
            val form = UploadForm()

            // The URL and all fields are copied together or not at all. A missing uploadUrl or
            // fields object leaves the form exactly as constructed.
            response.data()?.let { data ->
                data.getUploadUrl()?.let { uploadUrl ->
                    uploadUrl.getFields()?.let { fields ->
                        form.setUrl(uploadUrl.getUrl())
                        form.acl = fields.getAcl()
                        form.setAWSAccessKeyId(fields.getAwsAccessKeyId())
                        form.key = fields.getKey()
                        form.policy = fields.getPolicy()
                        form.token = fields.getToken()
                        form.signature = fields.getSignature()
                        form.algorithm = fields.getAlgorithm()
                        form.credential = fields.getCredential()
                        form.date = fields.getDate()
                    }
                }
            }
            // The runnable captures the form as it was filled above and delivers it when the UI
            // thread runs it.
            object : Runnable {
                override fun run() {
                    listener.onValue(form)
                }


            }
        }

        ThreadUtils.runOnUiThread(runnable)
    }
}
