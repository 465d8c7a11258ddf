/*
 * Shows a row of ten two-color gradient swatches in a horizontal RecyclerView that a toggle icon
 * can slide out of view and back, and reports which swatch the user tapped. The constructor
 * resolves the color pairs, installs BackgroundAdapter and wires the toggle. The toggle calls
 * hideRecycler or showRecycler, whose animator listeners update isShown and isAnimating. Tapping a
 * swatch sends its colors through the listener passed to setBackgroundInteractionCallback, so that
 * call is needed before any selection reaches the parent.
 */
package com.lanvivik.writepopview.components

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvivik.writepopview.ColorRes
import com.lanvivik.writepopview.LayoutRes
import com.lanvivik.writepopview.StickerDrawables
import com.lanvivik.writepopview.ViewIds

/**
 * Background selection presented as a horizontal RecyclerView of gradient items.
 */

class BackgroundSelector(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * True while the list is on screen; it changes only when a hide or show animation ends, not
     * when the toggle is tapped, so the toggle reads the state the last finished animation left.
     */
    private var isShown: Boolean = true
    /**
     * Set by the animator listeners from start until end or cancel; the toggle ignores taps while
     * it is true, so a second animation can't start on top of a running one.
     */
    private var isAnimating: Boolean = false
    /**
     * Kept alongside the copy handed to the adapter, which is the one that receives the
     * selections.
     */
    private var listener: BackgroundAdapter.OnBackgroundSelectedListener? = null

    init {
        // Inflate layout
        inflate(context, LayoutRes.background_selector, this)
        // Each entry is a start/end pair of color resources, resolved here to ARGB ints, giving
        // ten two-element lists; the adapter feeds each pair straight into a GradientDrawable.
        val backgrounds = listOf(
            intArrayOf(ColorRes.gradient_1_start, ColorRes.gradient_1_end),
            intArrayOf(ColorRes.gradient_2_start, ColorRes.gradient_2_end),
            intArrayOf(ColorRes.gradient_3_start, ColorRes.gradient_3_end),
            intArrayOf(ColorRes.gradient_4_start, ColorRes.gradient_4_end),
            intArrayOf(ColorRes.gradient_5_start, ColorRes.gradient_5_end),
            intArrayOf(ColorRes.gradient_6_start, ColorRes.gradient_6_end),
            intArrayOf(ColorRes.gradient_7_start, ColorRes.gradient_7_end),
            intArrayOf(ColorRes.gradient_8_start, ColorRes.gradient_8_end),
            intArrayOf(ColorRes.gradient_9_start, ColorRes.gradient_9_end),
            intArrayOf(ColorRes.gradient_10_start, ColorRes.gradient_10_end)
        ).map { pair -> pair.map { ContextCompat.getColor(context, it) } }

        // Setup recycler view
        findViewById<RecyclerView>(ViewIds.recycler_view).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // setBackgroundInteractionCallback casts this adapter back to BackgroundAdapter, so it
            // has to stay that type.
            adapter = BackgroundAdapter(context, backgrounds)
        }

        // Setup visibility toggle
        val textboxView = findViewById<View>(ViewIds.toggle_container)
        textboxView.findViewById<ImageView>(ViewIds.image_view).apply {
            setOnClickListener {
                if (isAnimating) return@setOnClickListener // animation is performed, do nothing

                val newImageRes: Int
                // The icon is swapped right away, while isShown flips only when the animation
                // finishes; collapse means the list is visible, expand means it is hidden.
                if (!this@BackgroundSelector.isShown) {
                    showRecycler()
                    newImageRes = StickerDrawables.ic_collapse
                } else {
                    hideRecycler()
                    newImageRes = StickerDrawables.ic_expand
                }
                setImageDrawable(ContextCompat.getDrawable(context, newImageRes))
            }

            // Matches the initial state, in which isShown is true and the list is visible.
            setImageDrawable(ContextCompat.getDrawable(context, StickerDrawables.ic_collapse))
        }
    }

    /**
     * Toggle view
     */
    fun hideRecycler() {
        val recyclerView = findViewById<RecyclerView>(ViewIds.recycler_view)

        // Ensure the view is visible and opaque
        recyclerView.visibility = View.VISIBLE
        recyclerView.alpha = 1f

        // Slides the list left by its own width while fading it, e.g. a 1080-pixel-wide list ends
        // at translationX -1080 with alpha 0, over 250 ms.
        val animatorSet = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(recyclerView, View.TRANSLATION_X, 0f, -recyclerView.width.toFloat()),
                ObjectAnimator.ofFloat(recyclerView, View.ALPHA, 1f, 0f)
            )

            duration = 250L
            interpolator = AccelerateDecelerateInterpolator()

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) = Unit
                override fun onAnimationStart(animation: Animator) {
                    isAnimating = true
                }

                override fun onAnimationCancel(animation: Animator) {
                    isAnimating = false
                }

                // GONE is applied only after the slide so the list stays drawn during the fade; it
                // also removes the list's space from the layout.
                override fun onAnimationEnd(animation: Animator) {
                    findViewById<RecyclerView>(ViewIds.recycler_view).visibility = GONE
                    isShown = false
                    isAnimating = false
                }
            })
        }

        animatorSet.start()
    }

    /**
     * Toggle view
     */
    fun showRecycler() {
        val recyclerView = findViewById<RecyclerView>(ViewIds.recycler_view)

        // Ensure the view is visible and opaque
        recyclerView.visibility = View.VISIBLE
        recyclerView.alpha = 1f

        // Runs the hide motion in reverse, from translationX -width back to 0 and alpha 0 to 1;
        // the overshoot interpolator carries it slightly past 0 before settling.
        val animatorSet = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(recyclerView, View.TRANSLATION_X, -recyclerView.width.toFloat(), 0f),
                ObjectAnimator.ofFloat(recyclerView, View.ALPHA, 0f, 1f)
            )

            duration = 250L
            interpolator = OvershootInterpolator(1f) // Add a spring bounce effect

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) = Unit
                override fun onAnimationStart(animation: Animator) {
                    isAnimating = true
                }

                override fun onAnimationCancel(animation: Animator) {
                    isAnimating = false
                }

                // Visibility is left alone here because it was set to VISIBLE before the animation
                // started.
                override fun onAnimationEnd(animation: Animator) {
                    isShown = true
                    isAnimating = false
                }
            })
        }

        animatorSet.start()
    }

    /**
     * Forward click events to listener.
     * If a listener is not set, the events are wasted.
     *
     * @param listener parent's selection callback listener
     */
    fun setBackgroundInteractionCallback(listener: BackgroundAdapter.OnBackgroundSelectedListener) {
        // The listener goes to the adapter, which invokes it from the item click handlers; calling
        // this again replaces the previous one.
        this.listener = listener
        findViewById<RecyclerView>(ViewIds.recycler_view).apply {
            (adapter as BackgroundAdapter).setListener(listener)
        }
    }

    /**
     * Binds each color pair in stickerIds to an item as a diagonal gradient and tracks at most one
     * selected item by its view holder, whose border is the only one shown.
     */
    class BackgroundAdapter(
        private val context: Context,
        private val stickerIds: List<List<Int>>
    ) : RecyclerView.Adapter<BackgroundAdapter.BackgroundViewHolder>() {

        interface OnBackgroundSelectedListener {
            fun onBackgroundSelected(ids: IntArray)
        }

        private val inflater = LayoutInflater.from(context)
        private var listener: OnBackgroundSelectedListener? = null
        /**
         * Holder showing the selection border, or null when nothing is selected or that holder was
         * recycled.
         */
        private var selectedHolder: BackgroundViewHolder? = null

        fun setListener(l: OnBackgroundSelectedListener) {
            listener = l
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BackgroundViewHolder {
            val view = inflater.inflate(LayoutRes.item_background, parent, false)
            return BackgroundViewHolder(view)
        }

        override fun onBindViewHolder(holder: BackgroundViewHolder, position: Int) {
            val c = getColorGroup(position)
            // Stored on the holder so the click handler can report the colors without looking up a
            // position.
            holder.boundIds = c.toIntArray()

            // Linear gradient from top-left to bottom-right, e.g. a two-color pair puts the start
            // color in the top-left corner fading to the end color bottom-right.
            holder.imageView.setImageDrawable(
                GradientDrawable(
                    GradientDrawable.Orientation.TL_BR,
                    holder.boundIds
                ).apply {
                    gradientType = GradientDrawable.LINEAR_GRADIENT
                }
            )
        }

        override fun getItemCount() = stickerIds.size

        inner class BackgroundViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val imageView: ImageView = itemView.findViewById(ViewIds.image_view)
            val container: ConstraintLayout = itemView.findViewById(ViewIds.container)
            val selectionBorder: View = itemView.findViewById(ViewIds.selection_border)
            /**
             * Null until the first bind; the click handler ignores taps before then.
             */
            var boundIds: IntArray? = null

            init {
                container.setOnClickListener {
                    // Reports the colors first, then moves the border: the old holder's is hidden,
                    // this one's shown, and this holder becomes the selection, so tapping the same
                    // item again leaves its border on.
                    boundIds?.let { ids ->
                        listener?.onBackgroundSelected(ids)
                        selectedHolder?.selectionBorder?.visibility = View.GONE
                        selectionBorder.visibility = View.VISIBLE
                        selectedHolder = this@BackgroundViewHolder
                    }
                }
            }
        }

        private fun getColorGroup(i: Int): List<Int> {
            return stickerIds[i]
        }

        override fun onViewRecycled(holder: BackgroundViewHolder) {
            super.onViewRecycled(holder)
            // Selection lives on the holder, not the position, so a recycled holder loses both its
            // border and its selected status.
            if (selectedHolder == holder) {
                selectedHolder = null // If this holder was selected, reset the selection
            }
            holder.selectionBorder.visibility = View.GONE // remove decoration border
        }
    }
}
