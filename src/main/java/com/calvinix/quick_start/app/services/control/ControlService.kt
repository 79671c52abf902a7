/*
 * A foreground Android service that keeps the app's location and server helpers running together
 * with its broadcast receivers. onCreate loads the local tasks for the chosen day, and the first
 * onStartCommand takes a partial wake lock, starts both helpers, registers every receiver and
 * posts a persistent notification. Incoming broadcasts send work back to the helpers: task-change
 * broadcasts set a flag on serverHelper, and network and provider changes make locationHelper
 * recheck its providers. onCheck rechecks providers and broadcasts a needed flag to the logger and
 * tracker receivers. onDestroy reads the lateinit helpers and receivers, so it relies on
 * initComponents having completed.
 */
package com.calvinix.quick_start.app.services.control

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.IBinder
import android.os.PowerManager

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.calvinix.quick_start.R
import com.calvinix.quick_start.app.App
import com.calvinix.quick_start.app.receivers.DateTimeReceiver
import com.calvinix.quick_start.app.receivers.LoggerReceiver
import com.calvinix.quick_start.app.receivers.TrackerReceiver
import com.calvinix.quick_start.app.ui.main.MainActivity
import com.calvinix.quick_start.repo.AppRepo
import com.calvinix.quick_start.utils.utils.CONTROL_FOREGROUND_ID
import com.calvinix.quick_start.utils.utils.registerNotExportedReceiver
import com.calvinix.quick_start.utils.utils.Utils

import java.util.concurrent.TimeUnit

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class ControlService: Service(), HelperListener{

    var LOG: Logger = LoggerFactory.getLogger(ControlService::class.java)

    private var trackerServiceIsStarted = false
    /**
     * Guards initComponents so that repeated start commands do not take a second wake lock, create
     * new helpers or register the receivers twice.
     */
    private var isFirstLoadProgram = true

    lateinit var serverHelper: ServerHelper
    lateinit var locationHelper: LocationHelper
    lateinit var loggerReceiver: LoggerReceiver
    lateinit var trackerReceiver: TrackerReceiver
    lateinit var timeReceiver: DateTimeReceiver
    /**
     * Index 0 is InProcessTaskChangingReceiver and index 1 is GPSStatusReceiver, matched to the
     * first two entries of filters.
     */
    var receivers: ArrayList<BroadcastReceiver> = arrayListOf(InProcessTaskChangingReceiver(), GPSStatusReceiver())
    var networkReceivers: ArrayList<NetworkChangeReceiver> = arrayListOf(NetworkChangeReceiver())
    /**
     * All three actions go into a single IntentFilter for each NetworkChangeReceiver.
     */
    var networkFilters: ArrayList<String> = arrayListOf(ConnectivityManager.CONNECTIVITY_ACTION, WifiManager.WIFI_STATE_CHANGED_ACTION, "com.calvinix.last_mile.CHECK_CONNECTION_ACTION")
    /**
     * The third entry has no receiver at index 2, so the pairing loop never uses it;
     * registrationReceiver adds it to the GPSStatusReceiver filter instead.
     */
    var filters: ArrayList<String> = arrayListOf("com.calvinix.last_mile.app.ui.main.TASK_CHANGE_PROCESS_FILTER", "com.calvinix.last_mile.app.ui.main.GPS_IS_DEACTIVATE_FILTER", LocationManager.PROVIDERS_CHANGED_ACTION)
    lateinit var wakeLock: PowerManager.WakeLock

    val mRepo = AppRepo

    override fun onCreate() {
        super.onCreate()

        LOG.debug("")
        App.getInstance().hasConnection()

        val day = mRepo.currentDaySettings.chosenDate
        mRepo.getLocalTasksForDay(day, null)
    }

    private fun clearDataBase() {
        // removes tasks, positions and task info older than 90 days
        val timeBeforeThreeMonths = Utils.getStartOfDayInMillis() - TimeUnit.DAYS.toMillis(90)

        mRepo.deleteOldTasks(timeBeforeThreeMonths, null)
        mRepo.deleteOldPositions(timeBeforeThreeMonths, null)
        mRepo.deleteOldTasksInfo(timeBeforeThreeMonths, null)
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * If initialisation throws, the service logs the error and stops itself, and
     * isFirstLoadProgram stays true.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        try {
            LOG.debug("")
            if (isFirstLoadProgram) {

                initComponents()
                createForegroundControllerNotification()
                isFirstLoadProgram = false


            }

        } catch(e: java.lang.Exception) {
            LOG.error("", e)
            stopSelf()
        }
        // Asks the system to recreate the service and redeliver the last intent if the process is
        // killed.
        return Service.START_REDELIVER_INTENT
    }

    override fun onDestroy() {
        LOG.debug("")
        super.onDestroy()
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Passing true also removes the foreground notification.
            stopForeground(true)
        }
        locationHelper.onDestroy()
        serverHelper.onDestroy()
        // Tells the logger and tracker receivers "not needed", with the same actions that onCheck
        // uses to start them.
        stopAllService()

        // wakeLock is lateinit, so reading it before initComponents assigned it would throw; the
        // check avoids that.
        if(::wakeLock.isInitialized) {
            if(wakeLock.isHeld) {
                wakeLock.release()
            }
        }
        unregistrateReceivers()
    }

    /**
     * Every receiver goes through unregistrationReceiver, so a receiver that is not registered
     * only produces a debug log line.
     */
    private fun unregistrateReceivers(){
        for(receiver in receivers) {
            unregistrationReceiver(receiver)
        }
        unregistrationReceiver(loggerReceiver)
        unregistrationReceiver(trackerReceiver)
        for(receiver in networkReceivers) {
            unregistrationReceiver(receiver)
        }
        unregistrationReceiver(timeReceiver)
    }

    private fun initComponents() {
        LOG.debug("")
        // A partial wake lock keeps the CPU running while the screen is off. It has no timeout and
        // is held until onDestroy releases it.
        wakeLock =
            (getSystemService(Context.POWER_SERVICE) as PowerManager).newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK, "wakelock")
        wakeLock.acquire()
        locationHelper = LocationHelper(applicationContext)
        locationHelper.onStart()
        serverHelper = ServerHelper(this)
        serverHelper.onStart()
        // Registration comes after both helpers are assigned, because the receivers call
        // locationHelper and serverHelper and would otherwise hit uninitialised lateinit
        // properties.
        registrateReceivers()


    }

    private fun registrateReceivers() {
        // each receiver in receivers is paired with the filter at the same index
        for((i, receiver) in receivers.withIndex()) {
            registrationReceiver(receiver, filters[i])
        }
        loggerReceiver = LoggerReceiver()
        // The logger and tracker receivers listen on the same actions that checkLoggerService and
        // checkTrackerService broadcast.
        registrationReceiver(loggerReceiver, "com.calvinix.last_mile.LOGGER_JOB_ACTION")
        trackerReceiver = TrackerReceiver()
        registrationReceiver(trackerReceiver, "com.calvinix.last_mile.TRACKER_JOB_ACTION")

        for(receiver in networkReceivers) {
            val filter = IntentFilter()
            for(netFilter in networkFilters) {
                filter.addAction(netFilter)
            }
            registerNotExportedReceiver(receiver, filter)
        }

        // Listens for manual clock, date and time zone changes, and is registered through plain
        // registerReceiver instead of registerNotExportedReceiver.
        timeReceiver = DateTimeReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_TIME_CHANGED)
        intentFilter.addAction(Intent.ACTION_DATE_CHANGED)
        intentFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED)
        registerReceiver(timeReceiver, intentFilter)
    }

    private fun createForegroundControllerNotification() {
        LOG.debug("")

        // From Android O a notification must name an existing channel; creating a channel that
        // already exists with the same ID is a no-op.
        val builder = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel("CalvinixChannel",
                "CalvinixChannel",
                NotificationManager.IMPORTANCE_DEFAULT)
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(notificationChannel)
            NotificationCompat.Builder(this, "CalvinixChannel")
        } else {
            NotificationCompat.Builder(this)
        }
        // From Android 12 every PendingIntent must state whether it is mutable, and FLAG_IMMUTABLE
        // exists only from API 23.
        val pendingFlags = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
        // Tapping brings an existing MainActivity to the front rather than stacking a new one, and
        // dismissing the notification sends a broadcast to ControlCloseReceiver.
        builder.setContentIntent(PendingIntent.getActivity(this,
                                       0,
                                       Intent(this, MainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP),
                                       pendingFlags))
                                       .setDeleteIntent(PendingIntent.getBroadcast(this,
                                                           0,
                                                           Intent(this, ControlCloseReceiver::class.java),
                                                           pendingFlags))
                                       .setAutoCancel(true)
                                       .setSmallIcon(R.drawable.ic_controller)
                                       .setTicker(getString(R.string.calvinix_controller_text))
                                       .setWhen(System.currentTimeMillis())
                                       .setContentTitle(getString(R.string.calvinix_controller_text))
                                       .setContentText(getString(R.string.controller_is_run_text))

        builder.setPriority(NotificationCompat.PRIORITY_HIGH)


        // Promotes the service to the foreground with this notification, making the system less
        // likely to kill it.
        startForeground(CONTROL_FOREGROUND_ID, builder.build())
        LOG.debug("Foreground was started")
    }

    /**
     * A null receiver is skipped; otherwise the single action becomes a filter that is not
     * exported to other apps.
     */
    private fun registrationReceiver(receiver: BroadcastReceiver?, filter: String) {

        if(receiver == null) {
            return
        }
        val newFilter = IntentFilter(filter)

        // the GPS receiver also listens for location provider changes
        if(receiver is GPSStatusReceiver) {
            newFilter.addAction(filters[2])
        }

        registerNotExportedReceiver(receiver, newFilter)
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered,
     * and that exception is caught and logged here.
     */
    private fun unregistrationReceiver(receiver: BroadcastReceiver?) {
        try {
            unregisterReceiver(receiver)
        } catch(e: java.lang.Exception) {
            LOG.debug(e.stackTrace.toString())
        }
    }

    /**
     * Tracking is always requested, while logging follows the current user's isNeedLogging
     * setting.
     */
    override fun onCheck() {
        LOG.debug("")
        locationHelper.checkProviders()
        checkLoggerService(mRepo.currentUser.isNeedLogging)
        checkTrackerService(true)
    }

    private fun checkLoggerService(isNeeded: Boolean) {
        LOG.debug("")
        val loggerCheckIntent = Intent("com.calvinix.last_mile.LOGGER_JOB_ACTION")
        // The extra key is the same string as the action and carries the needed flag as a boolean.
        loggerCheckIntent.putExtra("com.calvinix.last_mile.LOGGER_JOB_ACTION", isNeeded)
        this.sendBroadcast(loggerCheckIntent)
    }

    private fun checkTrackerService(isNeeded: Boolean) {
        LOG.debug("")
        val trackerCheckIntent = Intent("com.calvinix.last_mile.TRACKER_JOB_ACTION")
        trackerCheckIntent.putExtra("com.calvinix.last_mile.TRACKER_JOB_ACTION", isNeeded)
        this.sendBroadcast(trackerCheckIntent)
    }

    private fun stopAllService() {
        LOG.debug("")
        // onDestroy unregisters the receivers before a broadcast would reach them, so the stop
        // intents are handed to them directly; the missing extra reads as false.
        loggerReceiver.onReceive(this, Intent("com.calvinix.last_mile.LOGGER_JOB_ACTION"))
        trackerReceiver.onReceive(this, Intent("com.calvinix.last_mile.TRACKER_JOB_ACTION"))
    }

    /**
     * Receives the notification's delete intent and only logs it.
     */
    class ControlCloseReceiver: BroadcastReceiver() {

        var LOG: Logger = LoggerFactory.getLogger(ControlCloseReceiver::class.java)

        override fun onReceive(context: Context?, intent: Intent?) {
            LOG.debug("")
            if (context != null && intent != null) {
                LOG.debug("")
            }
        }
    }

    /**
     * The extra key matches the filter action; when the extra is absent, inTaskChangingProcess is
     * set to false.
     */
    inner class InProcessTaskChangingReceiver: BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            LOG.debug("")
            if(context != null && intent != null) {
                serverHelper.inTaskChangingProcess = intent.getBooleanExtra("com.calvinix.last_mile.app.ui.main.TASK_CHANGE_PROCESS_FILTER", false)
            }
        }
    }

    /**
     * Ignores the intent's contents: any connectivity, Wi‑Fi state or check-connection broadcast
     * makes locationHelper recheck its providers.
     */
    inner class NetworkChangeReceiver: BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            LOG.debug("ControlerService")
            locationHelper.checkProviders()
        }
    }

    inner class GPSStatusReceiver: BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            LOG.debug("ControlService")
            val action = intent?.action
            // Only PROVIDERS_CHANGED_ACTION triggers a recheck; the GPS_IS_DEACTIVATE broadcasts
            // this receiver also gets do not match and are ignored.
            if(Regex(LocationManager.PROVIDERS_CHANGED_ACTION).matches(action!!)) {
                locationHelper.checkProviders()
            }

        }
    }
}
