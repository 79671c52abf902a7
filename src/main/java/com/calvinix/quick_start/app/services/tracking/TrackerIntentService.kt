/*
 * Uploads cached location points to a GPS tracking server through a chain of callbacks. A start
 * intent with a fixed action triggers sendWialonData, which asks the cache helper for the cached
 * count. onReceiveCacheSize then either reports an empty cache by broadcast or requests a batch.
 * onReceiveCacheTackLocations sends that batch on a new thread and handles the result on the main
 * thread. The inSendingProcess flag spans these steps and is cleared on the empty, too-small,
 * error and success paths; cached points are deleted only after a send reports a positive count.
 */
package com.calvinix.quick_start.app.services.tracking

import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.calvinix.quick_start.repo.AppRepo
import com.calvinix.quick_start.repo.database.TrackingCacheHelper
import com.calvinix.quick_start.repo.database.interfaces.TrackingCacheListener
import com.calvinix.quick_start.repo.interfaces.RepoListener
import com.calvinix.quick_start.repo.models.db_models.LocationModel
import com.calvinix.quick_start.repo.models.preferences_models.UserModel
import com.calvinix.quick_start.repo.preferences.PreferencesHelper
import com.calvinix.quick_start.utils.utils.Utils
import com.calvinix.wialon_module.IPositionSender
import com.calvinix.wialon_module.WialonHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import org.koin.standalone.KoinComponent
import org.koin.standalone.inject
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Implements the cache and repo listener callbacks so the helpers can call back into this instance
 * with sizes, batches and user updates.
 */
class TrackerIntentService : IntentService("TRACKER_INTENT_SERVICE_NAME"), TrackingCacheListener, RepoListener,
        KoinComponent {

    var LOG: Logger = LoggerFactory.getLogger(TrackerIntentService::class.java)
    lateinit var currentUser: UserModel
    val mRepo = AppRepo
    val preferencesHelper: PreferencesHelper by inject()
    val cacheHelper: TrackingCacheHelper by inject()
    private val formatDate = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
    /**
     * Set to true when a run starts and reset to false when the cache is empty or too small, or
     * when a send finishes or fails; while it is true, sendWialonData returns at once.
     */
    var inSendingProcess = false

    init {
        formatDate.timeZone = TimeZone.getTimeZone("GMT+03:00")
    }

    companion object {
        var LOG: Logger = LoggerFactory.getLogger(TrackerIntentService::class.java)

        /**
         * Starts the service with the action that onHandleIntent checks; any other action is
         * ignored.
         */
        fun startIntentService(context: Context) {
            LOG.info("")
            val startServiceIntent = Intent(context, TrackerIntentService::class.java)
            startServiceIntent.action = "TRACKER_JOB_SERVICE_TAG"
            context.startService(startServiceIntent)
        }
    }


    override fun onHandleIntent(intent: Intent?) {
        LOG.debug("")
        // A null intent or a different action does nothing.
        if (intent != null) {
            val action = intent.action
            if (action == "TRACKER_JOB_SERVICE_TAG") {
                // Registers for repo updates only while sendWialonData runs, so
                // onReceiveUserUpdate can replace currentUser during that call.
                mRepo.addListener(this)
                sendWialonData()
                mRepo.removeListener(this)
            }
        }
    }

    fun sendWialonData() {
        LOG.debug("")
        LOG.debug("inSendingProcess:$inSendingProcess")
        currentUser = mRepo.getCurrentUser(this)
        // Admin users never send; the call only logs.
        if (!currentUser.adminMode) {

            // Returns without requesting the size if a run is already marked in progress;
            // otherwise it marks the run and continues.
            inSendingProcess =
                    if (!inSendingProcess) true
                    else return

            cacheHelper.getCashSize(arrayListOf(this))
        } else {
            LOG.debug("Эта функция недоступна в режиме администратора")

        }
    }

    override fun onReceiveUserUpdate(user: UserModel) {
        currentUser = user
    }

    /**
     * Example: a count of 0 broadcasts false and ends the run, a count of 3 ends the run without
     * sending, and a count of 6 requests a batch of cached points.
     */
    override fun onReceiveCacheSize(itemsCount: Long) {
        LOG.debug("cache location size = $itemsCount")


        //кэш пуст: сообщаем приёмнику false
        if (itemsCount <= 0) {
            val mBroadCastIntent = Intent("com.calvinix.last_mile.TRACKER_JOB_ACTION")
            mBroadCastIntent.putExtra("com.calvinix.last_mile.TRACKER_JOB_ACTION", false)
            sendBroadcast(mBroadCastIntent)

            inSendingProcess = false
        } else if (itemsCount > 5) {
            cacheHelper.getBundleCacheTackLocations(arrayListOf(this))

        } else {
            LOG.info("Location count is little for sending")

            inSendingProcess = false
        }
    }

    private fun setRestartConditions(itemsCount: Long) {
        //интервал перезапуска зависит от размера кэша
        LOG.debug("CachedSize = $itemsCount")
        var repeatTaskSeconds = NORMAL_INTERVAL
        if (itemsCount >= 500) {
            LOG.debug("$itemsCount >= 500. New interval")
            repeatTaskSeconds = FAST_INTERVAL
        }

        val mBroadCastIntent = Intent("com.calvinix.last_mile.TRACKER_JOB_ACTION")
        mBroadCastIntent.putExtra("com.calvinix.last_mile.TRACKER_JOB_ACTION", true)
        mBroadCastIntent.putExtra("com.calvinix.last_mile.TRACKER_JOB_ACTION_TIME", repeatTaskSeconds)
        sendBroadcast(mBroadCastIntent)
    }


    override fun onReceiveCacheTackLocations(items: List<LocationModel>) {
        LOG.debug("")
        if (!hasConnection()) {
            LOG.debug("Not have connection")
            return
        }

        // The value 0 only starts the chain. The map body runs the blocking network send on a new
        // thread, and its result is delivered on the main thread.
        Observable.just(0.toLong())
                .map { _ ->
                    val systemSettings = preferencesHelper.getSystemSettings(arrayListOf())

                    LOG.debug("Attempt to send Wialon package")

                    var sendCount: Long = 0

                    // Without system settings nothing is sent and the count stays 0, so no points
                    // are deleted.
                    if (systemSettings != null) {
                        var gpsServerAddr = systemSettings.mainGpsServerAddress
                        // A port string that is not a number throws here, which leads to the
                        // doOnError path.
                        var gpsServerPort = Integer.parseInt(systemSettings.mainGpsServerPort)

                        // Test mode replaces both the address and the port with the test values.
                        if (systemSettings.isTest) {
                            gpsServerAddr = systemSettings.testGpsServerAddress
                            gpsServerPort = Integer.parseInt(systemSettings.testGpsServerPort)
                        }

                        // The IMEI of the repo's current user identifies the unit to the server.
                        val uid = mRepo.currentUser.imei

                        val sender: IPositionSender = WialonHelper(gpsServerAddr, gpsServerPort)
                        sendCount = sender.sendDataPackage(items, uid)
                    }

                    LOG.debug("Wialon|Items count: " + items.size + " Was send: " + sendCount)
                    sendCount
                }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doOnError { throwable ->
                    LOG.error("", Utils.stackTraceToString(throwable.stackTrace))
                    // On failure a count of 0 is passed, so the batch stays in the cache for a
                    // later run.
                    sendingIsCompleted(0, items)
                    inSendingProcess = false
                }
                .subscribe { count ->
                    sendingIsCompleted(count, items)
                    inSendingProcess = false
                }
    }


    /**
     * Returns false when there is no active network; a network that is still connecting counts as
     * available.
     */
    fun hasConnection(): Boolean {
        LOG.debug("")

        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting
    }

    private fun sendingIsCompleted(sendCount: Long, itemsForDelete: List<LocationModel>) {
        LOG.debug("Was send: " + sendCount + " With: " + itemsForDelete.size)
        // Any positive count deletes the whole batch, even if the count is smaller than the number
        // of items.
        if (sendCount > 0) {
            cacheHelper.deleteTrackPoints(itemsForDelete, arrayListOf(this))
        }
    }

}
