/*
 * A repeating two-second animator writes its 0-to-1 progress into fraction and asks for a redraw
 * on each frame. onDraw turns that single value into both the circle's radius and its
 * transparency.
 */
package com.selvevel.dispatchpassenger.dsl

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.support.v4.content.ContextCompat
import android.view.View
import com.selvevel.dispatchpassenger.taxremiss.R

/** The radar behind "LookingCar": a circle that grows from the centre to [rippleRadius] dp and fades, over and over. */
class RippleView(context: Context) : View(context) {
    var rippleRadius = 0f
    private var fraction = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.vtBlue) }

    fun startRippleAnimation(activity: Activity) {
        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 2000
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { fraction = it.animatedValue as Float; invalidate() }
        }
        // The animator is started through the activity's UI thread, where its updates and
        // invalidate calls then run.
        activity.runOnUiThread { animator.start() }
    }

    override fun onDraw(canvas: Canvas) {
        // Alpha falls as the radius grows. At fraction 0.25, alpha is 191 and the radius is a
        // quarter of rippleRadius, scaled by density into pixels.
        paint.alpha = ((1 - fraction) * 255).toInt()
        canvas.drawCircle(width / 2f, height / 2f, fraction * rippleRadius * resources.displayMetrics.density, paint)
    }
}
