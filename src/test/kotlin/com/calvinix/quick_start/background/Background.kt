package com.calvinix.quick_start.background

import android.app.Service
import android.content.Intent
import com.calvinix.quick_start.Stands
import com.calvinix.quick_start.repo.AppRepo
import com.calvinix.quick_start.repo.database.TrackingCacheHelper
import com.calvinix.quick_start.repo.database.interfaces.TrackingCacheListener
import com.calvinix.quick_start.repo.models.preferences_models.UserModel
import com.calvinix.quick_start.utils.utils.PERMISSIONS
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the background-job tests share: the signed-in courier, the tracking cache, the services the jobs start. */
object Background {
    const val IMEI = "356938035643809"

    /** Signs in as AuthPresenter does (token, then the device authorization) and saves the user with [change] applied. */
    fun signIn(change: UserModel.() -> Unit = {}): UserModel {
        Stands.pointAppAtStands()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PERMISSIONS.toTypedArray())
        return Stands.signIn(change)
    }

    /** The number of points in location_base.db, read through the app's TrackingCacheHelper. */
    fun cachedPoints(): Long {
        var count = -1L
        TrackingCacheHelper().getCashSize(arrayListOf(object : TrackingCacheListener {
            override fun onReceiveCacheSize(size: Long) { count = size }
        }))
        Stands.waitUntil(what = "cache size") { count >= 0 }
        return count
    }

    /** Takes the started-service intents in order and returns the first one for [service], or null. */
    fun nextStart(service: Class<out Service>): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val intent = app.nextStartedService ?: return null
            if (intent.component?.className == service.name) return intent
        }
    }

    /** Runs the intent service that a job started, as the system would (its onHandleIntent runs on its own thread). */
    fun <T : Service> run(service: Class<T>, intent: Intent) =
        Robolectric.buildService(service, intent).create().startCommand(0, 1)
}
