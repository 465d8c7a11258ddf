/*
 * Arranges tag views from left to right and wraps them onto a new row when the next tag would pass
 * the available width. Callers fill the group through setTagsFromUsers, setUserTags or updateTags,
 * and each of these creates or rebinds TagView children from TagData through addTag or bind.
 * onMeasure and onLayout walk the children in the same order with a similar wrapping walk. Both
 * use the horizontal and vertical spacing read from styled attributes in init. Tag clicks go to
 * the shared onTagClickListener with the index the tag was given when it was created.
 */
package com.lanvivik.android

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.lanvivik.android.editProfilePage.ListPickerFragment
import com.lanvivik.android.model2.UserProfile
import com.lanvivik.android.profile.enums.attributes.VaccinationStatus
import kotlin.math.max

class TagGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.tagGroupStyle
) : ViewGroup(context, attrs, defStyleAttr) {

    // Listener for tag clicks
    interface OnTagClickListener {
        fun onTagClick(position: Int)
    }

    private val tagViews = ArrayList<View>()

    /**
     * Converted with the display density, so on a density of 2.0 these are 16 and 8 pixels; they
     * apply only when the style resolves no spacing value.
     */
    private val defaultHorizontalSpacing: Float = dpToPx(8f)
    private val defaultVerticalSpacing: Float = dpToPx(4f)

    /**
     * These are whole pixels, truncated by toInt in init; the first is added after every placed
     * tag on a row, and the second is added between rows.
     */
    private var horizontalSpacing: Int
    private var verticalSpacing: Int

    var onTagClickListener: OnTagClickListener? = null

    init {
        // Values come from the XML attributes first, then from the theme attribute named by
        // defStyleAttr, and finally from R.style.TagGroup.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            StyleableAttrs.attrsNine,
            defStyleAttr,
            R.style.TagGroup
        )

        try {
            // Horizontal and vertical spacing, falling back to the dp defaults
            horizontalSpacing = typedArray.getDimension(
                4, defaultHorizontalSpacing
            ).toInt()
            verticalSpacing = typedArray.getDimension(
                8, defaultVerticalSpacing
            ).toInt()
        } finally {
            // Recycling in finally returns the TypedArray even if a getDimension call throws.
            typedArray.recycle()
        }
    }

    fun addTag(tagData: TagData) {
        // The index is childCount before addView, so the first tag added gets 0, the next 1, and
        // so on.
        val view = TagView(context, tagData, childCount)
        tagViews.add(view)
        addView(view)
    }

    fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            resources.displayMetrics
        )
    }

    /**
     * Replaces all children with one tag per trait of user, with no icon. A trait is selected if
     * me also has it and outlined otherwise; for example, user traits [a, b] and me traits [b]
     * give a outlined and b selected. Null user traits leave the group empty.
     */
    fun setTagsFromUsers(me: UserProfile, user: UserProfile) {
        removeAllViews()
        user.traits?.forEach { trait ->
            val state = if (me.traits?.contains(trait) == true) {
                TagData.TagState.selected
            } else {
                TagData.TagState.outlined
            }
            addTag(TagData(trait, null, state))
        }
    }

    fun updateTags(tags: List<TagData>) {
        // The bound is fixed when the range is built, while childCount is re-read each pass; for
        // example, with 2 children and 3 tags, passes 0 and 1 rebind in place and pass 2 finds no
        // child and appends tags[2].
        for (i in 0 until max(childCount, tags.size)) {
            val child = if (i < childCount) getChildAt(i) else null
            if (child == null) {
                if (i >= tags.size) {
                    // Remove extra views
                    removeViewAt(i)
                } else {
                    // Add extra views
                    addTag(tags[i])
                }
            } else {
                // The cast relies on every child having been created by addTag as a TagView.
                val tagView = child as TagView
                if (i < tags.size) {
                    tagView.bind(tags[i])
                } else {
                    addTag(tags[i])
                }
            }
        }
    }

    /**
     * A single tag: a FrameLayout holding layout/component_tag_view.xml
     */
    inner class TagView(context: Context?, tagData: TagData, index: Int) : FrameLayout(context!!) {
        /**
         * The click handler reads this property at click time, so it reports the index given at
         * creation, not the child's current position.
         */
        var index: Int = index
        init {
            // Inflates into this FrameLayout itself, so bind's findViewById calls search the
            // inflated layout.
            View.inflate(this.context, R.layout.component_tag_view, this)
            bind(tagData)
        }
        fun bind(tagData: TagData) {
            findViewById<TextView>(ViewIds.label).text = tagData.text
            if (tagData.icon != null) {
                findViewById<ImageView>(ViewIds.icon).setImageResource(tagData.icon)
            } else {
                findViewById<ImageView>(ViewIds.icon).visibility = View.GONE
            }
            // Only the large size changes the text; any other size keeps whatever size the label
            // already has.
            if (tagData.size == TagData.TagSize.large) {
                findViewById<TextView>(ViewIds.label).setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    20f
                )
            }
            // The listener is attached only for clickable tags, so non-clickable tags never reach
            // onTagClickListener.
            findViewById<MaterialCardView>(ViewIds.tag_container).isClickable = tagData.isClickable
            if (tagData.isClickable) {
                findViewById<MaterialCardView>(ViewIds.tag_container).setOnClickListener{
                    onTagClickListener?.onTagClick(index)
                }
            }
            // Each state picks its own background drawable for the inner ConstraintLayout.
            when (tagData.state) {
                TagData.TagState.outlined -> {
                    findViewById<ConstraintLayout>(ViewIds.tag_background).background =
                        ContextCompat.getDrawable(context, R.drawable.background_tag_view_outlined)
                }
                TagData.TagState.filled -> {
                    findViewById<ConstraintLayout>(ViewIds.tag_background).background =
                        ContextCompat.getDrawable(context, R.drawable.background_tag_view)
                }
                TagData.TagState.selected -> {
                    findViewById<ConstraintLayout>(ViewIds.tag_background).background =
                        ContextCompat.getDrawable(context, R.drawable.background_tag_view_selected)
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int,
                          r: Int, b: Int) {

        // The bounds are in the group's own coordinates, inside the padding.
        val parentLeft = paddingLeft
        val parentRight = r - l - paddingRight
        val parentTop = paddingTop
        val parentBottom = b - t - paddingBottom

        // Keep track of the current child's left and top position.
        var childLeft = parentLeft
        var childTop = parentTop
        var lineHeight = 0

        // Get a reference to each child.
        for (i in 0 until childCount) {
            val child = getChildAt(i)

            // Get the measured width and height.
            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight

            // Gone children are not placed and do not advance childLeft.
            if (child.visibility != View.GONE) {
                // Wraps when the tag's right edge would pass parentRight; for example, with
                // parentRight 300, childLeft 250 and a width of 80, 330 > 300 starts a new row at
                // the left padding, below the previous row's tallest tag plus verticalSpacing.
                if (childLeft + childWidth > parentRight) {
                    // Wrap to the next line
                    childLeft = parentLeft
                    childTop += lineHeight + verticalSpacing
                    lineHeight = childHeight
                } else {
                    lineHeight = max(lineHeight, childHeight)
                }

                // Place the view
                child.layout(
                    childLeft,
                    childTop,
                    childLeft + childWidth,
                    childTop + childHeight
                )
                // Spacing is added after every placed tag, so the next wrap test includes that
                // gap.
                childLeft += childWidth + horizontalSpacing
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Measure the width and height specification flag.
        val widthSpec = MeasureSpec.getMode(widthMeasureSpec)
        val heightSpec = MeasureSpec.getMode(heightMeasureSpec)

        // Measure the specific sizes.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        // Measure the child views
        measureChildren(widthMeasureSpec, heightMeasureSpec)

        // Initalize the height and width to add up with child view sizes.
        var measureHeight = 0
        var measureWidth = 0
        var totalLineHeight = 0
        var isOverflowed = false

        // Get the total height value by adding up the height of each
        // row's biggest view on each line.
        // Get the total width value only when the widthSpec is AT_MOST
        // or UNSPECIFIED. Otherwise we are always measuring the
        // WidthSpec as the incoming width.

        // Keep track of the current child's left position.
        var childLeft: Int = 0

        // Keep a track of the biggest child height on the current row.
        var lineHeight = 0

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            var childWidth = child.measuredWidth
            var childHeight = child.measuredHeight

            if (child.visibility != View.GONE) {
                // Uses the same wrap rule as onLayout, but against the spec size with childLeft
                // starting at 0.
                if (childLeft + childWidth > width) {
                    childLeft = 0
                    totalLineHeight += lineHeight + verticalSpacing
                    lineHeight = childHeight
                    isOverflowed = true
                } else {
                    lineHeight = max(lineHeight, childHeight)
                }

                childLeft += childWidth + horizontalSpacing
            }
        }

        // Get the total height and width values for use in the next render
        // pass if the size specification is exactly not set by the user
        // in the view's layout xml.
        measureHeight = totalLineHeight + lineHeight + paddingTop + paddingBottom
        // Without any wrap, the width is childLeft plus the padding, and childLeft includes one
        // trailing spacing; for example, two 50-pixel tags with a spacing of 8 give 116. After any
        // wrap, the full spec width is used.
        measureWidth = if (!isOverflowed) childLeft + paddingLeft + paddingRight else width

        // If the flag is set to exact, set the view to the exact size
        setMeasuredDimension(
            when (widthSpec) {
                MeasureSpec.EXACTLY -> width
                else -> measureWidth
            },
            when (heightSpec) {
                MeasureSpec.EXACTLY -> height
                else -> measureHeight
            })

    }

    /**
     * Clears the group, then adds one icon tag per non-null attribute in a fixed order. Height
     * comes first and is added only when positive, formatted by ListPickerFragment.formatter.
     * Vaccination status comes last and is skipped when UNKNOWN.
     */
    fun setUserTags(user: UserProfile) {
        removeAllViews()
        user.height?.takeIf{it > 0}?.let { height ->
            val heightTag = ListPickerFragment.formatter.formatHeight(height)
            addTag(TagData(heightTag, R.drawable.ic_straighten))
        }
        user.exercise
            ?.let { addTag(TagData(it.displayName, R.drawable.ic_fitness_center_black_48dp)) }
        user.mbti
            ?.let { addTag(TagData(it.displayName, R.drawable.ic_thinking)) }
        user.educationLevel
            ?.let { addTag(TagData(it.displayName, R.drawable.ic_school)) }
        user.pets
            ?.let { addTag(TagData(it.displayName, R.drawable.ic_pets)) }
        user.drinking
            ?.let { addTag(TagData(it.displayName, R.drawable.ic_local_bar)) }
        user.smoking
            ?.let { addTag(TagData(it.displayName, R.drawable.ic_smoking_rooms)) }
        user.cannabis
            ?.let { addTag(TagData(it.displayName, R.drawable.ic_leaf_cannabis)) }
        user.voting
            ?.let { addTag(TagData(it.displayName, R.drawable.ic_balot_vote)) }
        user.intent
            ?.let { addTag(TagData(it.displayName, R.drawable.ic_search)) }
        user.politics
            ?.let { addTag(TagData(it.displayName, R.drawable.ic_politics)) }
        user.religion
            ?.let { addTag(TagData(it.displayName, R.drawable.ic_religion)) }
        user.kids
            ?.let { addTag(TagData(it.displayName, R.drawable.ic_baby)) }
        user.vaccinationStatus
            ?.takeIf {it != VaccinationStatus.UNKNOWN}
            ?.let { addTag(TagData(it.displayName, R.drawable.ic_vaccine)) }
    }
}
