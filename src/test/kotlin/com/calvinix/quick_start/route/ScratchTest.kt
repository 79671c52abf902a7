package com.calvinix.quick_start.route

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.calvinix.quick_start.R
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h1600dp")
class ScratchTest {
    @After fun stop() = RouteKit.tearDown()
    @Test fun scratch() {
        val main = RouteKit.mainWithSyncedRoute()
        val rv = main.findViewById<RecyclerView>(R.id.tasks_recycler)
        val a = rv.getChildAt(1)
        val t = SystemClock.uptimeMillis()
        println("DBG start $t rows=${rv.childCount} a=${a.top}..${a.bottom}")
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, a.width / 2f, a.top + a.height / 2f, 0))
        for (i in 1..12) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            println("DBG $i ${SystemClock.uptimeMillis() - t}")
        }
    }
}
