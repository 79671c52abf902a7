/*
 * Stores, counts, reads and deletes cached location points through the tracking DAO without
 * blocking the caller. Each public method starts its own RxJava chain that runs the DAO work on
 * the io scheduler and switches to the Android main thread before calling the given listeners.
 * Write and count paths report the row count through onReceiveCacheSize, and the two read paths
 * pass lists to onReceiveCacheTackLocations. Calls return at once, and chains from separate calls
 * are not ordered against each other.
 */
package com.calvinix.quick_start.repo.database

import com.calvinix.quick_start.repo.database.interfaces.TrackingCacheListener
import com.calvinix.quick_start.repo.database.tracking_cash_db.TrackingDao
import com.calvinix.quick_start.repo.models.db_models.LocationModel
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.observers.DisposableMaybeObserver
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import org.koin.standalone.KoinComponent
import org.koin.standalone.inject
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class TrackingCacheHelper : KoinComponent {
    /**
     * Public and reassignable; every method logs an empty debug line on entry, and all failures
     * are logged here.
     */
    var LOG: Logger = LoggerFactory.getLogger(TrackingCacheHelper::class.java)

    /**
     * Resolved lazily by Koin on first access, so a TrackingDao definition must be loaded before
     * any method here runs.
     */
    val trackingDB: TrackingDao by inject()

    fun saveLocationInfo(location: LocationModel, listeners: ArrayList<TrackingCacheListener>) {
        LOG.debug("")

        // Written inside the action on the io thread and read only in the completion callback,
        // which runs after the action has finished.
        var cashSize = 0L

        Completable.fromAction {
            // An IllegalStateException from the insert is swallowed, so the count is still read
            // and reported; any other exception goes to the error consumer and no listener is
            // called.
            try {
                trackingDB.addLocation(location)
            } catch (ex: IllegalStateException) {
            }

            cashSize = getCashSize()

        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {}
            .subscribe(Action {
                // Listeners are called in list order; if one throws, the rest are skipped and the
                // exception is only logged.
                try {
                    listeners.forEach { it.onReceiveCacheSize(cashSize) }
                } catch (ex: Exception) {
                    LOG.error("", ex)
                }
            }, Consumer<Throwable> { e -> LOG.error("", e) })
    }

    /**
     * Public overload with the same flow as saveLocationInfo, minus the insert.
     */
    fun getCashSize(listeners: ArrayList<TrackingCacheListener>) {
        LOG.debug("")

        var cashSize = 0L

        Completable.fromAction {
            trackingDB.getItemsCount()

            cashSize = getCashSize()

        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {}
            .subscribe(Action {
                try {
                    listeners.forEach { it.onReceiveCacheSize(cashSize) }
                } catch (ex: Exception) {
                    LOG.error("", ex)
                }
            }, Consumer<Throwable> { e -> LOG.error("", e) })
    }


    /**
     * A blocking count, called only from inside the io-scheduled actions in this class.
     */
    private fun getCashSize(): Long {
        LOG.debug("")

        return trackingDB.getItemsCount()
    }

    /**
     * getAll yields a Maybe: a list goes to onSuccess, while an empty completion reaches
     * onComplete and notifies no listener.
     */
    fun getCacheTackLocations(listeners: ArrayList<TrackingCacheListener>) {
        LOG.debug("")

        trackingDB.getAll()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableMaybeObserver<List<LocationModel>>() {
                override fun onSuccess(items: List<LocationModel>) {
                    try {
                        listeners.forEach { it.onReceiveCacheTackLocations(items) }
                    } catch (ex: Exception) {
                        LOG.error("", ex)
                    }
                }

                override fun onError(e: Throwable) {
                    LOG.error("", e)
                }
                override fun onComplete() {
                }
            })
    }

    /**
     * Same delivery as getCacheTackLocations, but the list comes from getBundle.
     */
    fun getBundleCacheTackLocations(listeners: ArrayList<TrackingCacheListener>) {
        LOG.debug("")

        trackingDB.getBundle()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableMaybeObserver<List<LocationModel>>() {
                override fun onSuccess(items: List<LocationModel>) {
                    try {
                        listeners.forEach { it.onReceiveCacheTackLocations(items) }
                    } catch (ex: Exception) {
                        LOG.error("", ex)
                    }
                }

                override fun onError(e: Throwable) {
                    LOG.error("", e)
                }
                override fun onComplete() {
                }
            })
    }

    fun deleteTrackPoints(items: List<LocationModel>, listeners: ArrayList<TrackingCacheListener>  ) {
        LOG.debug("")

        var cashSize = 0L

        Completable.fromAction {
            // One delete per item: the SQL removes points older than the time given, so each sent
            // point's own second is included; an empty list deletes nothing but still reports the size.
            items.forEach{
                // For a locationTime of 1000 the argument is 1001; n items issue n separate
                // deletes inside one action.
                trackingDB.deleteTrackPoints(it.locationTime + 1)
            }

            cashSize = getCashSize()

        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {}
            .subscribe(Action {
                try {
                    listeners.forEach { it.onReceiveCacheSize(cashSize) }
                } catch (ex: Exception) {
                    LOG.error("", ex)
                }
            }, Consumer<Throwable> { e -> LOG.error("", e) })
    }

    /**
     * Runs deleteAllPoints on the io thread; it takes no listeners, so no one is told the new
     * size, and only failures are logged.
     */
    fun clearLications(){
        LOG.debug("")

        Completable.fromAction {
            trackingDB.deleteAllPoints()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {}
            .subscribe(Action {

            }, Consumer<Throwable> { e -> LOG.error("", e) })
    }
}
