/*
 * Handles the result of a create-message GraphQL mutation. It turns the returned record into a
 * local Message, with its stickers and background, and hands the outcome to a ValueListener on the
 * UI thread. Each path shown posts one of five small Runnable classes through
 * ThreadUtils.runOnUiThread, and each of those reads the public listener field back from this
 * callback. The outer AppSyncApi is used only as an argument to EnumMapperKt, which converts
 * server enum values and shows errors.
 */
package com.lanvivik.android.awsUtils

import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import timber.log.Timber
import com.amazonaws.amplify.generated.graphql.CreateMessageMutation
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.lanvivik.android.model2.Result
import com.lanvivik.android.model2.ValueListener
import com.lanvivik.android.viewmodel.Message
import com.lanvivik.writepopview.sticker.BackgroundContent
import com.lanvivik.writepopview.sticker.Sticker
import java.util.Locale

/**
 * listener is public because the Runnable classes deliver into it through this callback. outer is
 * only passed on to EnumMapperKt.
 */
class CreateMessageCallback(private val outer: AppSyncApi,
                            val listener: ValueListener<Result<Message>>) :
        GraphQLCall.Callback<CreateMessageMutation.Data>() {

    /**
     * Called when the call fails without a usable response. It logs the exception and reports
     * ERROR with the exception's message.
     */
    override fun onFailure(e: ApolloException) {
        Timber.e(e,
                String.format(Locale.ENGLISH,
                              "Error during GraphQL Operation: %s",
                              e.message))

        // The result is posted, so the listener runs on the UI thread rather than on the thread
        // Apollo calls back on.
        ThreadUtils.runOnUiThread(CreateMessageErrorRunnable(this, e))
    }


    override fun onResponse(response: Response<CreateMessageMutation.Data>) {

        // GraphQL errors take priority: if any are present, the data is never examined, even when
        // partial data came back.
        val runnable: Runnable = if (response.hasErrors()) {
            getErrorRunnable(response)
        } else {
            Timber.d("createMessage response")

            // A response with no errors but no createMessage payload posts an empty-result ERROR
            // and returns at once, so nothing else is posted.
            val createMessage = response.data()?.getCreateMessage() ?: return ThreadUtils.runOnUiThread(
                    CreateMessageEmptyRunnable(this))


            // Each server sticker is mapped field by field. A null color becomes "ff000000", a
            // null width or height becomes 0.0, and a null protocol version becomes 1. A null
            // sticker list becomes an empty list.
            val stickers = createMessage.getStickers()?.map {
                Sticker(EnumMapperKt.toLocalStickerType(outer, it.getStickerType()),
                        it.getResourceId(),
                        it.getText(),
                        it.getRotation(),
                        it.getX(),
                        it.getY(),
                        it.getScale(),
                        1.0,
                        it.getColorHex() ?: "ff000000",
                        it.getTextSize(),
                        it.getWidth() ?: 0.0,
                        it.getHeight() ?: 0.0,
                        it.getProtocolVersion() ?: 1)

            } ?: emptyList()

            // The title sticker is optional. It is null when the background content or its title
            // is missing, and it uses the same mapping defaults as the stickers.
            val backgroundSticker = createMessage.getBackgroundContent()?.let { backgroundContent ->
                backgroundContent.getTitle()?.let {
                    Sticker(EnumMapperKt.toLocalStickerType(outer, it.getStickerType()),
                        it.getResourceId(),
                        it.getText(),
                        it.getRotation(),
                        it.getX(),
                        it.getY(),
                        it.getScale(),
                        1.0,
                        it.getColorHex() ?: "ff000000",
                        it.getTextSize(),
                        it.getWidth() ?: 0.0,
                        it.getHeight() ?: 0.0,
                        it.getProtocolVersion() ?: 1)
                }
            }


            // The body sticker alone decides whether any background content is built.
            val bg = createMessage.getBackgroundContent()?.let { backgroundContent ->
                backgroundContent.getBody()?.let {
                    Sticker(EnumMapperKt.toLocalStickerType(outer, it.getStickerType()),
                        it.getResourceId(),
                        it.getText(),
                        it.getRotation(),
                        it.getX(),
                        it.getY(),
                        it.getScale(),
                        1.0,
                        it.getColorHex() ?: "ff000000",
                        it.getTextSize(),
                        it.getWidth() ?: 0.0,
                        it.getHeight() ?: 0.0,
                        it.getProtocolVersion() ?: 1)
                }
            }

            // Background content is built only when a body sticker exists, so a title without a
            // body is dropped. Missing gradient colors become an empty list and a missing angle
            // becomes -45.0f; for example, an angle of 90 arrives as 90.0f.
            val backgroundContent = bg?.let {
                BackgroundContent(backgroundSticker,
                                  bg,
                                  createMessage.getBackgroundContent()?.getGradientColors() ?: emptyList(),
                                  createMessage.getBackgroundContent()?.getGradientAngle()?.toFloat() ?: -45.0f)
            }


            // Defaults apply for missing fields: sender becomes "", aspect ratio becomes 1.0,
            // received becomes true and opening message becomes false. The sticker list is passed
            // as a new ArrayList.
            val message = Message(createMessage.getConversationId(),
                                  createMessage.getSourceUserId() ?: "",
                                  EnumMapperKt.toLocalMessageType(outer, createMessage.getMessageType()),
                                  createMessage.getText(),
                                  createMessage.getCreatedAt(),
                                  createMessage.getContentId(),
                                  ArrayList(stickers),
                                  createMessage.getContentAspectRatio() ?: 1.0,
                                  createMessage.getReceived() ?: true,
                                  false,
                                  createMessage.getOpeningMessage() ?: false,
                                  backgroundContent)

            // This is the value of the else branch: a runnable holding the finished Message, which
            // it delivers as SUCCESS.
            CreateMessageSuccessRunnable(message, this)
        }

        // Posts whichever runnable was chosen above. The empty-payload case has already returned
        // before this point.
        ThreadUtils.runOnUiThread(runnable)
    }

    /**
     * The errors are first shown through EnumMapperKt. If no error matches, the result is ERROR
     * carrying the first error's message.
     */
    private fun getErrorRunnable(response: Response<CreateMessageMutation.Data>): Runnable {
        EnumMapperKt.showErrors(outer, response.errors())
        Timber.e("ERROR in RESPONSE: Message")

        // a "not authorized" error is reported as UNAUTHORIZED instead of a plain error
        for (error in response.errors()) {
            // Lowercasing with Locale.ROOT makes the match case-insensitive, so "Not Authorized"
            // also matches. A null message is not equal to true, so that error is skipped.
            if (error.message()?.toLowerCase(Locale.ROOT)?.contains("not authorized") ==
                    true) {
                return CreateMessageUnauthorizedRunnable(this, error)
            }
        }
        return CreateMessageErrorsRunnable(this, response)
    }
}
