package com.lanvivik.android.awsUtils

import timber.log.Timber
import com.amazonaws.amplify.generated.graphql.GetUploadUrlQuery
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.lanvivik.android.model2.UploadForm
import com.lanvivik.android.model2.ValueListener
import java.util.Locale

/**
 * Fills an UploadForm for the listener.
 */
class GetUploadUrlCallback(val listener: ValueListener<UploadForm?>) :
        h.b.a.c.a<GetUploadUrlQuery.Data>() {

    /**
     * A request failure yields an empty UploadForm, not null, so a failure here looks different
     * from missing data.
     */
    override fun b(e: h.b.a.h.b) {
        val errorStr = String.format(Locale.ENGLISH,
                                     "Error during GraphQL Operation: %s",
                                     e.message)
        Timber.e(e, errorStr)

        ThreadUtils.a(object : Runnable {
            override fun run() {
                listener.onValue(UploadForm())
            }
        })

    }

    override fun f(response: h.b.a.f.j_2<GetUploadUrlQuery.Data>) {


        // Missing data gives the listener null.
        val runnable: Runnable = if (null == response.b()) {
            object : Runnable {
                override fun run() {
                    listener.onValue(null)
                }
            }
        } else {
            // All fields are filled only when both uploadUrl and its fields are present. Otherwise
            // the listener still receives this form with nothing set.
            val form = UploadForm()

            response.b()?.let { data ->
                data.uploadUrl()?.let { uploadUrl ->
                    uploadUrl.fields()?.let { fields ->
                        form.url = uploadUrl.url()
                        form.acl = fields.acl()
                        form.awsAccessKeyId = fields.awsAccessKeyId()
                        form.key = fields.key()
                        form.policy = fields.policy()
                        form.token = fields.token()
                        form.signature = fields.signature()
                        form.algorithm = fields.algorithm()
                        form.credential = fields.credential()
                        form.date = fields.date()
                    }
                }
            }
            object : Runnable {
                override fun run() {
                    listener.onValue(form)
                }


            }
        }

        ThreadUtils.a(runnable)
    }
}
