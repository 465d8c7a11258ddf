/*
 * Hosts a message composer: init inflates the layout, reads the hasPass attribute, then wires the
 * header, the PopMotionView canvas and the send and dislike buttons to one optional
 * WritePopCallback. Content reaches the canvas as layers added to motionView (Glide-loaded images,
 * GIF, sticker and music layers), and header events such as color changes act on the canvas's
 * selected layer. Canvas events are forwarded to the host. The host shows it with open or
 * animateIn and closes it with dismiss or cancelPop. Getters expose the text, stickers, selection
 * area, color and optional background card.
 */
package com.lanvivik.writepopview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce

import app.spotify.model.Track

import com.android.motionviews.MotionView
import com.android.motionviews.utils.FontProvider2
import com.android.motionviews.widget.layer.GiphyLayer as GifLayer
import com.android.motionviews.widget.layer.BitmojiLayer as ImageLayer
import com.android.motionviews.layer.Layer
import com.android.motionviews.layer.MusicLayer
import com.android.motionviews.widget.layer.SelectionLayer as SeekBarLayer
import com.android.motionviews.widget.layer.ImageLayer as StickerLayer
import com.android.motionviews.layer.TextLayer
import com.android.motionviews.entity.MotionEntity as LayerModel
import com.android.motionviews.entity.MotionEntity as MusicLayerModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.giphy.sdk.core.models.Media
import com.android.spotifyintegration.ui.SpotifySnackBar
import com.lanvivik.writepopview.components.BackgroundSelector
import com.lanvivik.writepopview.components.CustomTextInputLayout
import com.lanvivik.writepopview.sticker.BackgroundContent
import com.lanvivik.writepopview.sticker.ColoredRect
import com.lanvivik.writepopview.sticker.Sticker

import com.lanvivik.android.profileFeedPage2.PopMotionView

import java.util.ArrayList

/**
 * The child view that allows the user to
 *  - Write Message With Content
 *  - Style the message with text , color and sticker
 *  - Select a background for their message
 */
@Suppress("unused") // Public consumable APIs
open class WritePopView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?

) : FrameLayout(context, attrs), View.OnClickListener {

    //APIs
    fun setWritePopInteractionCallback(callback: WritePopCallback) {
        // Replaces any earlier callback; every forward in this class uses ?. so events are dropped
        // while none is set.
        this.callback = callback
    }

    fun loadBackgroundImage(url: String){
         // Glide loads the bitmap asynchronously, bound to this view's lifecycle; the layer is
         // built only when the bitmap arrives, using motionView's size at that moment.
         Glide.with(this)
            .asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                    // not handled
                }
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val layer = ImageLayer(
                        LayerModel(),
                        resource,
                        url,
                        motionView.width,
                        motionView.height,
                        2)
                    motionView.addEntity(layer)
                }

            })
    }

    fun getSelectionArea(): ColoredRect? = motionView.selectionArea

    /**
     * Reflects the last color from the header's onColorChanged; before any pick it is a fresh
     * Paint's default color.
     */
    fun getCurrentColor() = paint.color

    /**
     * Null unless showBackgroundContent has run and the selector has not been hidden since,
     * because setBackgroundSelectorVisible(false) clears the card.
     */
    fun getBackgroundContent(): BackgroundContent? = backgroundContent?.toBackgroundContent()

    fun getStickers(): ArrayList<Sticker> {
        return motionView.getStickers()
    }

    fun addGifSticker(media: Media) {
        // Posted to the UI thread queue so motionView's width and height are read later rather
        // than at call time.
        motionView.post {
            val entity = GifLayer(
                motionView,
                media.id,
                (media.images.fixedWidth?.width ?: 0).toFloat(),
                (media.images.fixedWidth?.height ?: 0).toFloat(),
                LayerModel(),
                motionView.width,
                motionView.height,
                2)
            entity.layer.setScale(entity.layer.getInitialScale())
            // The border stroke width is the motionviews stroke_size dimension, in pixels.
            val size =
                resources.getDimensionPixelSize(com.android.motionviews.R.dimen.stroke_size)
            val mDstPaint = Paint()
            mDstPaint.strokeWidth = size.toFloat()
            mDstPaint.isAntiAlias = true
            entity.setBorderPaint(mDstPaint)
            motionView.addEntityWithDefaults(entity)
        }
    }

    fun addStickerResource(resource: Int) {
        // Posted for the same reason as addGifSticker, so the canvas size is read later.
        motionView.post {
            val layer =
                StickerLayer(
                    context, LayerModel(), resource, motionView.width,
                    motionView.height, 2)
            motionView.addEntity(layer)
        }
    }

    override fun invalidate() {
        super.invalidate()
        // motionView is a child, so it is invalidated explicitly as well, and the canvas redraws
        // together with this view.
        motionView.invalidate()
    }

    fun addSpotifyTrack(track: Track): MusicLayer {
        // Runs at once rather than posted, so the layer takes motionView's size at call time; it
        // is returned so the caller can keep working with it.
        val layer = MusicLayer(
            motionView,
            track.id,
            200f,
            80f,
            MusicLayerModel(),
            motionView.width,
            motionView.height,
            2)
        motionView.addEntity(layer)
        return layer
    }

    fun setHeaderStyle(@DrawableRes typefaceDrawable: Int, currentTypeface: Float) {
        write_pop_header.setStyle(typefaceDrawable, currentTypeface)
    }

    // Removes the text entity when the text is empty, otherwise updates and selects it
    fun updateSelectedText(text: String) {
        val textEntity = motionView.selectedTextEntity ?: return
        if (text.isEmpty()) {
            motionView.removeEntity(textEntity)
        } else {
            val layer = textEntity.layer
            // The entity is refreshed only when the text really changed, but it is reselected and
            // the canvas redrawn either way.
            if (text != layer.text) {
                layer.text = text
                textEntity.refresh()
            }
            textEntity.setSelected(true)
            motionView.invalidate()
        }
    }

    open fun reset() {
        motionView.clearEntities()
        // Passing null empties the EditText, since TextView treats null text as empty.
        setPopText(null)
        write_pop_header.showMainHeader()
    }

    open fun hideTutorial() {
        this.write_pop_tutorial_container.visibility = View.GONE
    }

    fun dismiss(): Boolean {
        // Only a visible view is dismissed; INVISIBLE or GONE returns false and does nothing.
        // While the fade runs the view is still VISIBLE, so a second call starts new animations
        // and calls onDismissed again.
        if (this@WritePopView.visibility == View.VISIBLE) {
            val yAnim = SpringAnimation(
                this@WritePopView,
                DynamicAnimation.SCALE_Y,
                0f
            )
            val xAnim = SpringAnimation(
                this@WritePopView,
                DynamicAnimation.SCALE_X,
                0f
            )
            val alphaAnim = SpringAnimation(
                this@WritePopView,
                DynamicAnimation.ALPHA,
                0f
            )
            yAnim.spring.dampingRatio = SpringForce.DAMPING_RATIO_NO_BOUNCY
            xAnim.spring.dampingRatio = SpringForce.DAMPING_RATIO_NO_BOUNCY
            alphaAnim.spring.dampingRatio = SpringForce.DAMPING_RATIO_NO_BOUNCY
            // Visibility turns GONE only when the alpha spring ends, so the view keeps its layout
            // space until then.
            alphaAnim.addEndListener { _, _, _, _ -> this.visibility = View.GONE }
            yAnim.start()
            xAnim.start()
            alphaAnim.start()
            // The host hears of the dismissal at once, before the animations finish.
            callback?.onDismissed()
            return true
        }
        return false
    }

    protected fun showBackgroundContent(title: String, body: String) {
        // The card is sized to motionView at call time and replaces any earlier card.
        backgroundContent = TextEntity.FACTORY.fromTitleAndBody(
            title,
            body,
            motionView.width,
            motionView.height)
        background_selector.setBackgroundInteractionCallback(object : BackgroundSelector.BackgroundAdapter.OnBackgroundSelectedListener {
            override fun onBackgroundSelected(colors: IntArray) {
                // Uses ?. because setBackgroundSelectorVisible(false) can clear the card while
                // this listener stays attached.
                backgroundContent?.setColors(colors)
                background_content_preview.setImageBitmap(backgroundContent?.bitmap)
            }
        })
        background_content_preview.setImageBitmap(backgroundContent?.bitmap)
        // Shows the selector without telling the tutorial, unlike
        // setBackgroundSelectorVisible(true).
        background_selector.visibility = View.VISIBLE
    }

    protected fun setBackgroundSelectorVisible(show: Boolean) {
        if (show) {
            background_selector.visibility = View.VISIBLE
            write_pop_tutorial.setHasBackgroundContent(true)
        } else {
            background_selector.visibility = View.GONE
            write_pop_tutorial.setHasBackgroundContent(false)
            // Dropping the card makes getBackgroundContent return null, so hiding the selector
            // also discards any chosen background.
            backgroundContent = null
        }
    }

    fun animateIn() {
        // Alpha is restored because dismiss leaves it at 0; scale starts at 0 so the springs grow
        // the view to full size with a medium bounce.
        this.visibility = View.VISIBLE
        this.alpha = 1f
        this.scaleX = 0f
        this.scaleY = 0f
        val yAnim = SpringAnimation(
            this@WritePopView,
            DynamicAnimation.SCALE_Y,
            1f
        )
        val xAnim = SpringAnimation(
            this@WritePopView,
            DynamicAnimation.SCALE_X,
            1f
        )
        yAnim.spring.dampingRatio = SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY
        xAnim.spring.dampingRatio = SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY
        yAnim.start()
        xAnim.start()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Any touch that reaches this view first hides the tutorial; returning super's result lets
        // the touch still go on to the children.
        if (write_pop_tutorial_container.visibility == View.VISIBLE) {
            hideTutorial()
        }
        return super.onInterceptTouchEvent(ev)
    }

    fun setPopText(popText: String?) {
        this.edit_text_input.setText(popText)
    }

    fun getPopText() = edit_text_input.text.toString()

    override fun onClick(v: View) {
        when (v.id) {
            R.id.dislike_button -> {
                callback?.onDislike()
            }
            R.id.send_button -> {
                // Whitespace counts toward the length; only a truly empty input shows the error
                // instead of sending.
                val length = edit_text_input.text?.length ?: 0
                if (length > 0) {
                    // Both callbacks fire, onSend first, so a host may override either one.
                    callback?.onSend()
                    callback?.onSendClicked()
                } else {
                    combined_text_input.setError("Add a message")
                }
            }
        }
    }

    /**
     * Public callback used to interact with WritePopView
     */
    interface WritePopCallback {
        /**
         * Every method has an empty default, so a host overrides only the events it needs.
         */
        fun onStickerSelected(layer: Layer?) {}
        fun onDismissed() {}
        fun onSend() {}
        fun onDislike() {}
        fun onColorPickerShown() {}
        fun onColorPickerOpened() {}
        fun onFontPickerShown() {}
        fun onTextEntityEdited(topEntity: Layer) {}
        fun onStickerAdded() {}
        // The header's buttons and the layers' taps, for hosts that open the pickers and editor
        fun onLayerClicked(layer: Layer) {}
        fun onLayerRemoved(layer: Layer) {}
        fun onStopMusic() {}
        fun onGifClicked() {}
        fun onStickerClicked() {}
        fun onMusicClicked() {}
        fun onBitmojiClicked() {}
        fun onSendClicked() {}
        fun onEditorClosed() {}
    }

    /**
     * Each view is looked up on first use and then kept; first use comes after inflate in init, so
     * the lookups find the inflated layout.
     */
    private val write_pop_header: WritePopHeader by lazy { findViewById<WritePopHeader>(R.id.write_pop_header) }
    private val write_pop_tutorial_container: View by lazy { findViewById<View>(R.id.write_pop_tutorial_container) }
    private val write_pop_tutorial: WritePopTutorial by lazy { findViewById<WritePopTutorial>(R.id.write_pop_tutorial) }
    private val background_selector: BackgroundSelector by lazy { findViewById<BackgroundSelector>(R.id.background_selector) }
    private val background_content_preview: ImageView by lazy { findViewById<ImageView>(R.id.background_content_preview) }
    private val edit_text_input: EditText by lazy { findViewById<EditText>(R.id.edit_text_input) }
    private val combined_text_input: CustomTextInputLayout by lazy { findViewById<CustomTextInputLayout>(R.id.combined_text_input) }
    private val send_button: ImageView by lazy { findViewById<ImageView>(R.id.send_button) }
    private val dislike_button: ImageView by lazy { findViewById<ImageView>(R.id.dislike_button) }
    private val spotify_snackbar: SpotifySnackBar by lazy { findViewById<SpotifySnackBar>(R.id.spotify_snackbar) }

    /**
     * Looks the view up on every call; nothing is stored.
     */
    open fun findCachedView(id: Int): View = findViewById(id)

    /** Shows the composer fresh: with the background selector for a text card, without for a photo. */
    fun open(withBackground: Boolean) {
        // The selector state and tutorial flag are set before onShow resets the header, which
        // subclasses may extend.
        setBackgroundSelectorVisible(withBackground)
        onShow()
    }

    /** Called each time the composer is opened. */
    open fun onShow() {
        write_pop_header.showMainHeader()
    }

    /** The header's exit: drops the pop and closes the composer. */
    fun cancelPop() {
        // reset runs even when the view is already hidden, in which case dismiss returns false
        // without animating or calling onDismissed.
        reset()
        dismiss()
    }

    /**
     * Property initializers run in order before the init block, so hasPass is true until the
     * attribute is read there.
     */
    private val paint: Paint = Paint()
    private var currentColorHex: String? = null
    private var callback: WritePopCallback? = null
    /**
     * Assigned in init right after inflate; methods that touch the canvas rely on that.
     */
    private val motionView: PopMotionView
    private var hasPass: Boolean = true
    private var backgroundContent: TextEntity? = null

    /**
     *
     * Attr retrieval
     *
     * */
    init {
        // attrs may be null, in which case hasPass falls back to true; the array is recycled in
        // finally even if reading throws.
        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.WritePopView,
            0, 0)
        try {
            hasPass = a.getBoolean(R.styleable.WritePopView_hasPass, true)
        } finally {
            a.recycle()
        }
        // Inflation must come before any lazy view or motionView is touched below.
        inflate(context, R.layout.write_pop_view, this)
        FontProvider2.instance()
        this.motionView = findViewById(R.id.motion_view)
        send_button.setOnClickListener(this)
        dislike_button.setOnClickListener(this)
        write_pop_header.setOnPopInteractionListener(object : PopInteractionListener {
            override fun onColorPickerOpened() {
                callback?.onColorPickerOpened()
            }

            override fun onColorPickerShown() {
                callback?.onColorPickerShown()
            }

            override fun onFontPickerShown() {
                callback?.onFontPickerShown()
            }

            override fun onColorChanged(mColor: Int, radius: Float) {
                //update the selected layer color if a layer is selected
                val selected = motionView.selectedEntity
                // The layer gets the color as a hex string without a leading #: 0xFFFF0000 becomes
                // ffff0000, and a color with zero alpha loses its leading zeros.
                selected?.layer?.setColor(Integer.toHexString(mColor))
                // radius is applied by layer type: rotation for a TextLayer, colorPosition for a
                // SeekBarLayer; any other layer only gets the color.
                when (selected) {
                    is TextLayer -> {
                        selected.refresh()
                        selected.rotationInDegrees = radius
                    }
                    is SeekBarLayer -> {
                        selected.colorPosition = radius
                    }
                }
                //update the current color
                paint.color = mColor
                // Paint and hex are updated even when no layer is selected.
                currentColorHex = Integer.toHexString(mColor)
                motionView.invalidate()
            }

            override fun onStickerAdded() {
                callback?.onStickerAdded()
            }

            override fun onSelectorDismissed() {
                // NOOP
            }

            override fun onTextAdded() {
                // Reports the selected layer as clicked so the host can open its editor; with
                // nothing selected the host hears nothing.
                motionView.selectedEntity?.let { callback?.onLayerClicked(it) }
            }

            override fun onGiphyClicked() {
                callback?.onGifClicked()
            }

            override fun onStickerClicked() {
                callback?.onStickerClicked()
            }

            override fun onSoundtrackClicked() {
                callback?.onMusicClicked()
            }

            override fun onBitmojiClicked() {
                callback?.onBitmojiClicked()
            }

            // Removes the top layer, keeping a lone selection, and tells the host which went.
            override fun onDeleteClicked() {
                // The top layer is captured before removal so the host receives the one removed;
                // an empty canvas returns early.
                val top = motionView.topEntity ?: return
                motionView.removeLastEntity(true)
                callback?.onLayerRemoved(top)
            }

            override fun onTextEditFinished() {
                // The host sees the top layer before it is removed from the canvas.
                callback?.onTextEntityEdited(motionView.topEntity)
                motionView.removeLastEntity(false)
            }

        })
        write_pop_header.setMotionView(motionView)
        write_pop_header.setWritePopView(this)
        motionView.setMotionViewCallback(object : MotionView.MotionViewCallback {
            override fun onEntityUpdated(entity: Layer) {
                if (entity is MusicLayer) {
                    // Only a music layer whose track has a Spotify URL updates the snackbar; a
                    // null anywhere in the chain leaves it unchanged.
                    entity.track?.externalUrls?.spotifyUrl?.let {
                        spotify_snackbar.setURL(it)
                    }
                }
            }

            override fun onEntityTapped(entity: Layer) {
                callback?.onLayerClicked(entity)
            }

            override fun onEntitySelected(entity: Layer) {
                callback?.onStickerSelected(entity)
            }

            override fun onLayerSelectionChanged(entity: Layer?) {
                // A SeekBarLayer shows the select header at its stored position; any other layer,
                // or null, brings back the main header.
                if (entity is SeekBarLayer) {
                    write_pop_header.showSelectHeader()
                    write_pop_header.setSeekBarPosition(entity.colorPosition)
                } else write_pop_header.showMainHeader()
            }

            override fun onEmptySpaceTapped() {
                // NOOP
            }

            override fun onEntityReleased() {
                // NOOP
            }

        })
        // The tutorial is told either way; without a pass the send button shows a different icon
        // and the dislike button is hidden.
        write_pop_tutorial.setHasPass(hasPass)
        if (!hasPass) {
            send_button.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_no_pass))
            dislike_button.visibility = View.GONE
        }
    }

}
