/*
 * Draws a text string centered horizontally in its bounds, using a black, anti-aliased 14sp paint.
 * The Resources constructor builds the paint and measures the text once. The intrinsic width and
 * height report those measurements so a host can size the bounds, and draw renders the text with
 * the same paint. Alpha and color filter changes are applied to that paint.
 */
package com.calvinix.quick_start.utils.drawable

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.util.TypedValue

/**
 * A Drawable that draws a count text centered in its bounds.
 *
 */
class MarkerCountDrawable() : Drawable() {
    private val DEFAULT_COLOR = Color.BLACK

    /**
     * Given in sp; the constructor converts it to pixels with the display metrics.
     */
    private val DEFAULT_TEXTSIZE = 14f

    private     var mText: String = ""
     private lateinit var mPaint: Paint

    private var mIntrinsicWidth = 0

    private var mIntrinsicHeight = 0

    var x = 75f
    var y = 185f
    var rotation = 0f

    constructor(res: Resources, text: String) : this() {
        mText = text

        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint.color = DEFAULT_COLOR
        mPaint.textAlign= Paint.Align.CENTER

        val textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            DEFAULT_TEXTSIZE, res.displayMetrics
        )

        mPaint.textSize = textSize

        // Adding 0.5 before truncating rounds to the nearest pixel: 20.3 becomes 20 and 20.6
        // becomes 21.
        mIntrinsicWidth = (mPaint.measureText(text).toDouble() + 0.5).toInt()
        // getFontMetricsInt returns the font's recommended line spacing, which serves as the
        // height.
        mIntrinsicHeight = mPaint.getFontMetricsInt(null)

    }

    // Abstract methods which must be implemented.
    override fun draw(canvas: Canvas) {
        val r = bounds
        val cX = r.centerX().toFloat()
        val cY = r.centerY().toFloat()
        // cY is used as the text baseline, so the glyphs sit mostly above the vertical center;
        // CENTER alignment centers them horizontally on cX.
        canvas.drawText(mText, cX, cY, mPaint)
    }

    override fun getOpacity(): Int {
        // Only the glyph pixels are painted, and the rest of the bounds stays transparent.
        return PixelFormat.TRANSLUCENT
    }

    override fun getIntrinsicWidth(): Int {
        return mIntrinsicWidth
    }

    override fun getIntrinsicHeight(): Int {
        return mIntrinsicHeight
    }

    override fun setAlpha(alpha: Int) {
        mPaint.alpha = alpha
    }

    override fun setColorFilter(cf: ColorFilter?) {
        mPaint.setColorFilter (cf)
    }
}
