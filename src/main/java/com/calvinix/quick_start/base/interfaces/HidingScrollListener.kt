package com.calvinix.quick_start.base.interfaces

import androidx.recyclerview.widget.RecyclerView

/**
 * Calls onHide once the list has scrolled down past a small threshold, and onShow once it has
 * scrolled back up past it.
 */
abstract class HidingScrollListener : RecyclerView.OnScrollListener() {

    private val hideThreshold = 20
    private var scrolledDistance = 0
    private var controlsVisible = true

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Only movement away from the current state counts towards the threshold.
        if ((controlsVisible && dy > 0) || (!controlsVisible && dy < 0)) {
            scrolledDistance += dy
        }
        if (controlsVisible && scrolledDistance > hideThreshold) {
            onHide()
            controlsVisible = false
            scrolledDistance = 0
        } else if (!controlsVisible && scrolledDistance < -hideThreshold) {
            onShow()
            controlsVisible = true
            scrolledDistance = 0
        }
    }

    abstract fun onHide()

    abstract fun onShow()
}
