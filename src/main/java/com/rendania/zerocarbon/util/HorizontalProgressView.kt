package com.rendania.zerocarbon.util

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Horizontal percentage bar (the dashboard's payback progress): a rounded grey track, a yellow
 * fill for the progress (0..100, clamped for drawing) and the percentage written in the middle.
 * Changes are animated over a given duration.
 */
class HorizontalProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#E0E0E0") }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FDB913") }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textAlign = Paint.Align.CENTER
    }
    private val rect = RectF()

    /** The progress asked for, in percent. */
    private var targetProgress = 0

    /** The progress drawn now; moves towards targetProgress while animating. */
    private var shownProgress = 0f

    private var animator: ValueAnimator? = null

    /** Sets the progress in percent, animating from the current value over duration ms. */
    fun setProgressInTime(progress: Int, duration: Long) {
        // Not clamped: a target of 150 animates to 150 and prints "150%", while the fill stops at
        // full width.
        targetProgress = progress
        // Starts from the value drawn now, so a change made during an animation carries on without
        // a jump.
        animateProgress(shownProgress, progress.toFloat(), duration)
    }

    /** Replays the fill from 0 up to the set progress over duration ms. */
    fun runProgressAnim(duration: Long) {
        animateProgress(0f, targetProgress.toFloat(), duration)
    }

    private fun animateProgress(from: Float, to: Float, duration: Long) {
        // Cancels any running animation so that two animators never write shownProgress at once.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(from, to).apply {
            setDuration(duration)
            addUpdateListener {
                shownProgress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        val barWidth = (width - paddingLeft - paddingRight).toFloat()
        val barHeight = (height - paddingTop - paddingBottom).toFloat()
        // Nothing is drawn before layout, or when the padding leaves no room.
        if (barWidth <= 0f || barHeight <= 0f) return
        // Half the height makes both ends fully round.
        val radius = barHeight / 2f

        rect.set(left, top, left + barWidth, top + barHeight)
        canvas.drawRoundRect(rect, radius, radius, trackPaint)

        // For example, 45 gives 0.45, -10 gives 0 and 130 gives 1.
        val fraction = (shownProgress / 100f).coerceIn(0f, 1f)
        // At zero progress the fill is skipped rather than drawn with zero width.
        if (fraction > 0f) {
            rect.set(left, top, left + barWidth * fraction, top + barHeight)
            canvas.drawRoundRect(rect, radius, radius, progressPaint)
        }

        // Text size follows the bar height: a 40 px bar gets 28 px text.
        textPaint.textSize = barHeight * 0.7f
        // Ascent is negative, so subtracting (descent + ascent) / 2 centres the text vertically on
        // the bar's middle.
        val baseline = top + barHeight / 2f - (textPaint.descent() + textPaint.ascent()) / 2f
        // toInt truncates, so 49.9 shows as "49%".
        canvas.drawText("${shownProgress.toInt()}%", left + barWidth / 2f, baseline, textPaint)
    }
}
