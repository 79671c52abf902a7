/*
 * Draws a wrapped icon in one quadrant beside the center of this drawable's bounds, with a text
 * label centered over it. Both onBoundsChange and draw derive that quadrant from the bounds
 * center, xBound, yBound and the bounds type. Draw recomputes it on every call, makes it the
 * icon's bounds, draws the icon, then draws the text. Only the secondary constructors set up the
 * icon and paint that draw needs.
 */
package com.calvinix.quick_start.utils.drawable

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.TypedValue

class IconDrawable() : Drawable() {
    /**
     * Text size is 20 sp converted to pixels with the display metrics, so a scaled density of 2
     * gives 40 px.
     */
    constructor(res: Resources, icon: Drawable, text: String) : this() {
        mIcon = icon
        mText = text
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint.color = DEFAULT_COLOR
        mPaint.setTextAlign(Paint.Align.CENTER)
        val screenSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            DEFAULT_TEXTSIZE,
            res.displayMetrics
        )
        mPaint.textSize = screenSize

        mRect = mIcon.bounds
    }

    constructor(
        res: Resources, icon: Drawable, boundsType: Int, text: String
    ) : this(res, icon, text) {
        // Runs after the other constructor has finished. 0 puts the icon above-left of center, 1
        // above-right, 2 below-left, and any other value below-right.
        mBoundsType = boundsType
    }


    override fun draw(canvas: Canvas) {
        val rect = bounds

        val screenSizeCenterX = rect.centerX()
        val screenSizeCenterY = rect.centerY()

        // The bounds type picks the quadrant around the center that the icon occupies
        val boundsRect = when (mBoundsType) {
            0 -> {
                // Example: with a center of (100, 200) and xBound 75, this gives Rect(25, 125,
                // 100, 200).
                Rect(
                    screenSizeCenterX - xBound,
                    screenSizeCenterY - xBound,
                    screenSizeCenterX,
                    screenSizeCenterY
                )
            }

            1 -> Rect(
                screenSizeCenterX,
                screenSizeCenterY - xBound,
                screenSizeCenterX + xBound,
                screenSizeCenterY
            )

            2 -> Rect(
                screenSizeCenterX - xBound,
                screenSizeCenterY,
                screenSizeCenterX,
                screenSizeCenterY + yBound
            )

            else -> {
                Rect(
                    screenSizeCenterX,
                    screenSizeCenterY,
                    screenSizeCenterX + xBound,
                    screenSizeCenterY + yBound
                )
            }
        }
        // boundsRect is read below.
        this.boundsRect = boundsRect
        // The measured width is rounded to the nearest int, so 40.6 becomes 41.
        val w: Float = mPaint.measureText(mText, 0, mText.length)

        mIntrinsicWidth = (w + 0.5).toInt()
        // With a null argument this returns the font's recommended line spacing in pixels.
        mIntrinsicHeight = mPaint.getFontMetricsInt(null)

        // The icon's own bounds are overwritten on every draw, so it always lands in the computed
        // quadrant.
        mIcon.bounds = this.boundsRect
        mIcon.draw(canvas)
        // The baseline sits yBound / 5 below the quadrant's center, using integer division: 75 / 5
        // = 15 px.
        canvas.drawText(
            mText,
            this.boundsRect.centerX().toFloat(),
            this.boundsRect.centerY().toFloat() + yBound / 5,
            mPaint
        )


    }

    /**
     * Sets boundsRect whenever the bounds change, so it can be read before the first draw.
     */
    override fun onBoundsChange(bounds: Rect?) {
        if (bounds == null) return

        val boundsRect = when (mBoundsType) {
            0 -> {
                Rect(
                    bounds.centerX() - xBound,
                    bounds.centerY() - xBound,
                    bounds.centerX(),
                    bounds.centerY()
                )
            }

            1 -> {
                Rect(
                    bounds.centerX(), bounds.centerY() - xBound, bounds.centerX() + xBound,
                    bounds.centerY()
                )
            }

            2 -> {
                Rect(
                    bounds.centerX() - xBound,
                    bounds.centerY(),
                    bounds.centerX(),
                    bounds.centerY() + yBound
                )
            }

            else -> {
                Rect(
                    bounds.centerX(),
                    bounds.centerY(),
                    bounds.centerX() + xBound,
                    bounds.centerY() + yBound
                )

            }
        }
        this.boundsRect = boundsRect
    }

    override fun setAlpha(alpha: Int) {
        // The initialization checks let an instance built with the no-arg constructor accept alpha
        // without throwing.
        if (::mPaint.isInitialized) mPaint.alpha = alpha
        if (::mIcon.isInitialized) mIcon.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {

        if (::mPaint.isInitialized) mPaint.setColorFilter(colorFilter)
        if (::mIcon.isInitialized) mIcon.setColorFilter(colorFilter)
    }

    override fun getOpacity(): Int {
        // Reports TRANSLUCENT whatever the alpha or icon is.
        return PixelFormat.TRANSLUCENT
    }

    private lateinit var mIcon: Drawable
    private lateinit var mPaint: Paint

    private val DEFAULT_COLOR = Color.BLACK
    private val DEFAULT_TEXTSIZE = 20f

    private lateinit var mRect: Rect
    private var mText = ""
    private var mIntrinsicWidth = 0
    private var mIntrinsicHeight = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val desiredIconWidth = 50
    private val desiredIconHeight = 50

    /**
     * Reading this before the first bounds change or draw throws
     * UninitializedPropertyAccessException.
     */
    lateinit var boundsRect: Rect
    /**
     * In pixels. A change takes effect at the next draw or bounds change.
     */
    var xBound = 75
    var yBound = 75
    private var mBoundsType = 0
    lateinit var doOnTouch: () -> Unit
}
