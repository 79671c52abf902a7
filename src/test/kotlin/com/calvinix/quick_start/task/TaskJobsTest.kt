package com.calvinix.quick_start.task

import android.view.View
import com.calvinix.quick_start.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TaskJobsTest {
    private val stage = TaskStage()

    @After
    fun tearDown() = stage.close()

    @Test
    fun detailsShowTheTask() {
        val screen = stage.open("T-1")
        println(TaskStage.texts(screen.findViewById(R.id.container)))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.sum_price_info_panel).visibility)
    }
}
