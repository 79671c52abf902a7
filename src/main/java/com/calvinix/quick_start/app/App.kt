/*
 * Application object that starts the app and exposes shared helpers through a static instance.
 * onCreate installs MultiDex, stores the instance and starts Koin with the presenter, room and app
 * modules, then points logging at a Logs folder under the files directory. sendTaskToServer routes
 * a TaskModel by its status to private confirm, undo or reject helpers that call AppRepo. The
 * remaining methods cover the clipboard, connectivity, GPS state, location lookup and a
 * route-change notification.
 */
package com.calvinix.quick_start.app

import android.content.ClipData
import android.content.Context
import android.graphics.BitmapFactory
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.text.ClipboardManager
import androidx.core.app.NotificationCompat
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.calvinix.quick_start.R
import com.calvinix.quick_start.app.services.logger.LoggerSettings
import com.calvinix.quick_start.repo.AppRepo
import com.calvinix.quick_start.repo.interfaces.RepoListener
import com.calvinix.quick_start.repo.models.db_models.PositionModel
import com.calvinix.quick_start.repo.models.db_models.TaskModel
import com.calvinix.quick_start.utils.di.appModule
import com.calvinix.quick_start.utils.di.presenterModule
import com.calvinix.quick_start.utils.di.roomModule
import com.calvinix.quick_start.utils.utils.Utils
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.startKoin
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class App : MultiDexApplication() {


    var LOG: Logger = LoggerFactory.getLogger(App::class.java)

    /**
     * Order matters here: instance must be set before anything calls getInstance, and Koin must be
     * started before its registry can resolve LoggerSettings below.
     */
    override fun onCreate() {
        MultiDex.install(applicationContext)
        super.onCreate()
        instance = this
        startKoin(this,
                listOf(presenterModule, roomModule, appModule))

        // LoggerSettings is resolved straight from the instance registry with an empty name and no
        // parameters. It then writes logs under getRootFilePath() plus /Logs/.
        getKoin().instanceRegistry.resolve<LoggerSettings>(
                InstanceRequest("", LoggerSettings::class, null, emptyParameterDefinition())
        ).configureLogbackDirectly("${getRootFilePath()}/Logs/")
    }

    companion object {

        private var instance: App? = null

        /**
         * Throws a NullPointerException if called before onCreate has stored the instance.
         */
        @JvmStatic
        fun getInstance(): App {
            return instance!!
        }
    }

    /**
     * Captured when the App object is constructed, so it records the start time in epoch
     * milliseconds slightly before onCreate runs.
     */
    val APP_START_TIME = System.currentTimeMillis()

    /**
     * Accepts both textual and numeric statuses: EXECUTED or 1 confirms; 0, PLANNED or CREATED
     * undoes; 2 or REJECTED rejects. Any other status, such as 3, sends nothing.
     */
    fun sendTaskToServer(task: TaskModel, taskPositions: List<PositionModel>, mRepo: AppRepo, listener: RepoListener?) {
        LOG.debug("task:" + task.id)


        when (task.status) {

            "EXECUTED", "1" -> confirmTask(task, taskPositions, mRepo, listener)


            "0", "PLANNED", "CREATED" -> undoTask(task, mRepo, listener)
            "2", "REJECTED" -> rejectTask(task, mRepo, listener)


        }
    }


    fun copyToClipBoard(buffredText: String) {
        LOG.debug("")

        // Below Honeycomb the legacy android.text ClipboardManager is used. Newer devices use
        // ClipData, where the text also serves as the clip label.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.text = buffredText
        } else {
            try {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
                val clip = ClipData.newPlainText(buffredText, buffredText)
                clipboard.setPrimaryClip(clip)
            } catch (e: Exception) {
                LOG.error("", e)
            }

        }
    }




    /**
     * Formats the epoch-millisecond date with Utils.getDayOnMainFormat and requests that day's
     * route along with the device model, brand, manufacturer and SDK level. It then requests
     * status notes separately, and neither call passes a listener.
     */
    fun loadDaySchedule(chosenDate: Long, mRepo: AppRepo) {
        LOG.debug("")

        val date: String = Utils.getDayOnMainFormat(chosenDate)
        val sdk: Int = Build.VERSION.SDK_INT
        val deviceInfo = "${Build.MODEL} ${Build.BRAND} ${Build.MANUFACTURER}"
        //load day route
        mRepo.getDayRouteWithRest(date, deviceInfo, sdk, null)


        mRepo.getStatusNotes(null)

    }


    private fun rejectTask(task: TaskModel, mRepo: AppRepo, listener: RepoListener?) {
        LOG.debug("")
        // The list always holds three entries in the order confirm, fail, outside-zone, whether or
        // not each is filled in.
        val reasons = arrayListOf<String>(task.confirm_reason, task.fail_reason, task.outside_zone_reason)
        mRepo.sendTaskReject(task.id, reasons,
                Utils.newDateFormat(task.timeOfLastChange),
                task.locationOfLastChange,
                listener)

    }

    private fun confirmTask(task: TaskModel, taskPositions: List<PositionModel>, mRepo: AppRepo, listener: RepoListener?) {

        LOG.debug("")

        val taskId = task.id

        // A task id containing the substring warehouse goes to the warehouse confirmation instead,
        // so positions and reasons are not sent on that path.
        if (taskId.contains(Regex("warehouse"))) {
            mRepo.sendWarehouseConfirmation(task, listener)
            return
        }


        val reasons = arrayListOf<String>(task.confirm_reason, task.fail_reason, task.outside_zone_reason)
        mRepo.sendTaskConfirm(task.id,
                reasons,
                Utils.newDateFormat(task.timeOfLastChange),
                task.wasPaid, taskPositions, task.locationOfLastChange, listener)

    }


    private fun undoTask(task: TaskModel, mRepo: AppRepo, listener: RepoListener?) {
        LOG.debug("")

        val taskId = task.id

        // Uses the same warehouse test as confirmTask: such ids go to the warehouse undo call
        // instead of sendTaskUndo.
        if (taskId.contains(Regex("warehouse"))) {
            mRepo.sendWarehouseUndo(task, listener)
            return
        }

        mRepo.sendTaskUndo(task.id, listener)

    }


    fun hasConnection(): Boolean {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val activeNetwork = cm.activeNetworkInfo
        // activeNetworkInfo is null when no network is active, which gives false; a network that
        // is still connecting counts as connected.
        val isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting

        LOG.debug(isConnected.toString())
        return isConnected
    }


    fun isGPSAvailable(): Boolean {
        LOG.debug("")

        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * Never returns null: with no known location every field prints as null, giving
     * {lat:null,lon:null,time:null}.
     */
    fun getCurrentLocation(): String {


        val location = getLastKnownLocation()

        val latitude = location?.latitude
        val longitude = location?.longitude
        val time = location?.time


        val locationString =  "{lat:$latitude,lon:$longitude,time:$time}"
        LOG.debug("locationString = $locationString")
        return locationString
    }




    /**
     * Example: a GPS fix at time 1000 and a network fix at 2000 with accuracy 20 returns the
     * network fix, but with accuracy 45 the older GPS fix is returned. If GPS is newer, it wins.
     * The result is null only when both fixes are missing or the comparison throws.
     */
    fun getLastKnownLocation(): Location? {
        val mLocationManager = applicationContext!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        var locationGPS: Location? = mLocationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)

        val locationNet: Location? = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)

        // Accuracy limit in metres; a network fix with accuracy of exactly 30 is still accepted.
        val min_distance = 30

        try {
            // a newer network fix wins over GPS unless its accuracy is worse than the limit
            when {
                locationGPS == null -> return locationNet
                locationNet == null -> return locationGPS
                locationGPS!!.time < locationNet!!.time -> if (!(locationNet.getAccuracy() > min_distance)) {
                    return locationNet
                }
            }
        } catch (e: Exception) {
            LOG.error("", e)
            return null
        }

        return locationGPS
    }


    fun showChangeRouteNotification() {
        val icon = BitmapFactory.decodeResource(resources, R.mipmap.ic_app_launcher, BitmapFactory.Options())
        val soundUri = Uri.parse("android.resource://" + packageName + "/" + R.raw.notify)
        val mBuilder = NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.ic_app_launcher)
                .setLargeIcon(icon)
                .setContentTitle(getString(R.string.new_full_route_version_text))
                .setContentText(getString(R.string.new_full_route_verstion_description_text))
                .setTimeoutAfter(TimeUnit.SECONDS.toMillis(30))
                .setSound(soundUri)


        val notification = mBuilder.build()
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager

        // Because the id is fixed, each new route-change notification replaces the previous one
        // instead of stacking.
        val uniqueId = 93799924
        manager.notify(uniqueId, notification)

    }


    fun getRootFilePath(): String {
        return applicationContext.filesDir!!.absolutePath
    }
}
