package com.calvinix.quick_start.utils.drawable

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.util.TypedValue

/**
 * The date text of a calendar icon, drawn in the given colour in the body of its bounds (below the
 * calendar's header), so it sits on the calendar image layered beneath it.
 */
class CalendarDrawable(res: Resources, private val date: String, calendarColor: Int) : Drawable() {

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = calendarColor
        textAlign = Paint.Align.CENTER
        isFakeBoldText = true
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, res.displayMetrics)
    }

    override fun draw(canvas: Canvas) {
        val r = bounds
        // Shrink the text to fit the icon's width, then centre it in the lower two thirds.
        val width = mPaint.measureText(date)
        if (width > r.width() * 0.8f) mPaint.textSize = mPaint.textSize * r.width() * 0.8f / width
        val baseline = r.top + r.height() * 2f / 3f - (mPaint.descent() + mPaint.ascent()) / 2f
        canvas.drawText(date, r.exactCenterX(), baseline, mPaint)
    }

    override fun setAlpha(alpha: Int) {
        mPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        mPaint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
