package com.calvinix.quick_start

import android.os.Looper
import com.calvinix.quick_start.app.ui.authorization.AuthorizationActivity
import com.calvinix.quick_start.app.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.calvinix.quick_start.utils.utils.PERMISSIONS
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartJobsTest {

    @Test
    fun newInstallGoesFromSplashToSignIn() {
        Stands.pointAppAtStands()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PERMISSIONS.toTypedArray())
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(AuthorizationActivity::class.java.name, next.component!!.className)
    }
}
