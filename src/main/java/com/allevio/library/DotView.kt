/*
 * Draws one centred circle whose size and colour follow a progress value. playAnimation moves that
 * value from 0 to 1 and back to 0 over animationDuration milliseconds, invalidating on each frame
 * so that onDraw repaints with the new value.
 */
package com.allevio.library

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** One dot of ChatTypingIndicatorView: a circle that grows and turns to its second colour and back. */
class DotView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val evaluator = ArgbEvaluator()
    private var progress = 0f

    var animationDuration = 400
    var color = 0
        set(value) { field = value; invalidate() }
    var secondColor = 0

    fun playAnimation() {
        ValueAnimator.ofFloat(0f, 1f, 0f).apply {
            duration = animationDuration.toLong()
            addUpdateListener { progress = it.animatedValue as Float; invalidate() }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        paint.color = evaluator.evaluate(progress, color, secondColor) as Int
        // The radius runs from 0.75 to 1 times half the shorter side: a 40 by 30 view gives 11.25
        // at progress 0 and 15 at progress 1.
        val radius = minOf(width, height) / 2f * (0.75f + 0.25f * progress)
        canvas.drawCircle(width / 2f, height / 2f, radius, paint)
    }
}
