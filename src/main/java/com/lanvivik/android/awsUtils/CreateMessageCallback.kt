package com.lanvivik.android.awsUtils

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
 * Turns the createMessage mutation callbacks into one Result<Message> for the listener. Every
 * outcome is posted through ThreadUtils.a, so the listener is never called directly from here.
 */
class CreateMessageCallback(private val outer: AppSyncApi,
                            val listener: ValueListener<Result<Message>>) :
        h.b.a.c.a<CreateMessageMutation.Data>() {

    override fun b(e: h.b.a.h.b) {
        Timber.e(e,
                String.format(Locale.ENGLISH,
                              "Error during GraphQL Operation: %s",
                              e.message))

        // The failure is logged first and only then posted to the listener.
        ThreadUtils.a(CreateMessageErrorRunnable(this, e))
    }


    override fun f(response: h.b.a.f.j_2<CreateMessageMutation.Data>) {

        // A response with errors goes down the error path even if it also holds data.
        val runnable: Runnable = if (response.d()) {
            getErrorRunnable(response)
        } else {
            Timber.d("createMessage response")

            // Missing data or a null createMessage returns early after posting the empty-result
            // runnable, so the ThreadUtils.a call at the end is not reached.
            val createMessage = response.b()?.createMessage() ?: return ThreadUtils.a(
                    CreateMessageEmptyRunnable(this))


            // A null sticker list becomes an empty list. Missing colour falls back to "ff000000",
            // missing size to 0.0, missing protocol version to 1, and scaleY is always fixed at
            // 1.0.
            val stickers = createMessage.stickers()?.map {
                Sticker(stickerType = outer.toLocalStickerType(it.stickerType()),
                        colorHex = it.colorHex() ?: "ff000000",
                        resourceId = it.resourceId(),
                        text = it.text(),
                        rotation = it.rotation(),
                        positionX = it.positionX(),
                        positionY = it.positionY(),
                        scale = it.scale(),
                        scaleY = 1.0,
                        textSize = it.textSize(),
                        height = it.height() ?: 0.0,
                        width = it.width() ?: 0.0,
                        protocolVersion = it.protocolVersion() ?: 1)

            } ?: emptyList()

            // The title part of backgroundContent becomes the background sticker; it stays null
            // when backgroundContent or its title is absent.
            val backgroundSticker = createMessage.backgroundContent()?.let { backgroundContent ->
                backgroundContent.title()?.let {
                    Sticker(stickerType = outer.toLocalStickerType(it.stickerType()),
                            colorHex = it.colorHex() ?: "ff000000",
                            resourceId = it.resourceId(),
                            text = it.text(),
                            rotation = it.rotation(),
                            positionX = it.positionX(),
                            positionY = it.positionY(),
                            scale = it.scale(),
                            scaleY = 1.0,
                            textSize = it.textSize(),
                            height = it.height() ?: 0.0,
                            width = it.width() ?: 0.0,
                            protocolVersion = it.protocolVersion() ?: 1)
                }
            }


            // The body part of backgroundContent becomes the positioning sticker.
            val bg = createMessage.backgroundContent()?.let { backgroundContent ->
                backgroundContent.body()?.let {
                    Sticker(stickerType = outer.toLocalStickerType(it.stickerType()),
                            colorHex = it.colorHex() ?: "ff000000",
                            resourceId = it.resourceId(),
                            text = it.text(),
                            rotation = it.rotation(),
                            positionX = it.positionX(),
                            positionY = it.positionY(),
                            scale = it.scale(),
                            scaleY = 1.0,
                            textSize = it.textSize(),
                            height = it.height() ?: 0.0,
                            width = it.width() ?: 0.0,
                            protocolVersion = it.protocolVersion() ?: 1)
                }
            }

            // Background content exists only when the body sticker exists; a title without a body
            // is dropped. With no gradient angle in the response the angle defaults to -45.0f.
            val backgroundContent = bg?.let {
                BackgroundContent(backgroundSticker = backgroundSticker,
                                  backgroundPositionSticker = bg,
                                  gradientColors = createMessage.backgroundContent()?.gradientColors() ?: emptyList(),
                                  gradientAngle = createMessage.backgroundContent()?.gradientAngle()?.toFloat() ?: -45.0f)
            }


            // A missing sender becomes "", a missing aspect ratio 1.0, received defaults to true
            // and openingMessage to false. The unnamed positional argument is always false.
            val message = Message(conversationId = createMessage.conversationId(),
                                  sourceUserId = createMessage.sourceUserId() ?: "",
                                  messageType = outer.toLocalMessageType(createMessage.messageType()),
                                  text = createMessage.text(),
                                  createdAt = createMessage.createdAt(),
                                  contentId = createMessage.contentId(),
                                  stickers = stickers,
                                  contentAspectRatio = createMessage.contentAspectRatio() ?: 1.0,
                                  received = createMessage.received() ?: true,
                                  false,
                                  backgroundContent = backgroundContent,
                                  openingMessage = createMessage.openingMessage() ?: false)

            CreateMessageSuccessRunnable(message, this)
        }

        ThreadUtils.a(runnable)
    }

    /**
     * Shows and logs every error, then picks the runnable. The first error containing "not
     * authorized", ignoring case, wins over the plain error result.
     */
    private fun getErrorRunnable(response: h.b.a.f.j_2<CreateMessageMutation.Data>): Runnable {
        showErrors(outer, response.c())
        Timber.e("ERROR in RESPONSE: Message")

        // a "not authorized" error is reported as UNAUTHORIZED instead of a plain error
        for (error in response.c()) {
            if (error.b()?.toLowerCase(Locale.ROOT)?.contains("not authorized") ==
                    true) {
                return CreateMessageUnauthorizedRunnable(this, error)
            }
        }
        return CreateMessageErrorsRunnable(this, response)
    }
}
