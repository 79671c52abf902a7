/*
 * Broadcast receiver that, on each broadcast, formats the repository's chosen date and asks the
 * repository for that day's route versions, passing itself as the listener.
 */
package com.calvinix.quick_start.app.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.calvinix.ones_api.rest.methods.day_route_version.response.DayRouteVersionAnswer
import com.calvinix.quick_start.repo.AppRepo
import com.calvinix.quick_start.repo.interfaces.RepoListener
import com.calvinix.quick_start.utils.utils.Utils

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class DateTimeReceiver : BroadcastReceiver(), RepoListener {
    val mRepo = AppRepo
    var LOG: Logger = LoggerFactory.getLogger(DateTimeReceiver::class.java)
    lateinit var serverRouteVersion: DayRouteVersionAnswer

    // Requests the route versions for the currently chosen day from the server
    override fun onReceive(context: Context, intent: Intent) {
        LOG.info("")
        // The intent's contents are ignored; the day comes only from the repository's current
        // settings.
        val dayOnMainFormat = Utils.getDayOnMainFormat(mRepo.currentDaySettings.chosenDate)
        // The receiver passes itself as the RepoListener for the repository to report back to.
        mRepo.getRouteVersionsWithRest(dayOnMainFormat, this)

    }
}
