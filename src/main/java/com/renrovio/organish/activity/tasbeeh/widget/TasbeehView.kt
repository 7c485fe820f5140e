/*
 * Draws one bead bitmap centred in the view and turns vertical swipes longer than the system touch
 * slop into onBead calls on the hosting TasbeehActivity. Nothing is drawn until setBeadBitmap has
 * decoded the image.
 */
package com.renrovio.organish.activity.tasbeeh.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.renrovio.organish.R
import com.renrovio.organish.activity.tasbeeh.activity.TasbeehActivity
import kotlin.math.abs
import kotlin.math.min

/**
 * The bead: draws the bead image in the middle; a swipe down counts one bead up, a swipe up one
 * bead back.
 */
class TasbeehView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private var bead: Bitmap? = null
    private val dst = Rect()
    private val slop = ViewConfiguration.get(context).scaledTouchSlop
    private var downY = 0f

    fun setBeadBitmap() {
        bead = BitmapFactory.decodeResource(resources, R.drawable.ic_bead)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bitmap = bead ?: return
        // The bead square is half the smaller side, centred: a 400 by 600 view gets a 200-pixel
        // square from (100, 200) to (300, 400).
        val size = min(width, height) / 2
        dst.set((width - size) / 2, (height - size) / 2, (width + size) / 2, (height + size) / 2)
        canvas.drawBitmap(bitmap, null, dst, null)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = event.y
            MotionEvent.ACTION_UP -> {
                val dy = event.y - downY
                // Screen y grows downward, so a downward swipe gives positive dy and onBead(true);
                // moves within the slop count as taps and do nothing.
                if (abs(dy) > slop) (context as TasbeehActivity).onBead(dy > 0)
            }
        }
        // Claiming every event keeps the gesture, so the matching ACTION_UP reaches this view.
        return true
    }
}
