/*
 * Wraps two injected DAOs, the main app database and a task cache database, so that each read or
 * write runs on RxJava's IO scheduler and its result comes back on the Android main thread.
 * Queries subscribe a DisposableMaybeObserver and, on success, call one named RepoListener or
 * RestApiListener method on every listener in the passed list; a few queries also bracket the work
 * with onStartLoading and onStopLoading. Writes and deletes wrap a DAO call in
 * Completable.fromAction, log failures through errorToLog, and then either report the input they
 * were given to the listeners or stay silent. No method returns a value or its subscription, so
 * callers learn results only through listener callbacks, and each of those loops is wrapped so
 * that a throwing listener is logged instead of reaching the Rx chain. Separate calls are not
 * ordered against each other.
 */
package com.calvinix.quick_start.repo.database

import com.calvinix.ones_api.rest.RestApiListener
import com.calvinix.quick_start.repo.database.main_db.AppDao
import com.calvinix.quick_start.repo.database.tasks_cash_db.CacheDao
import com.calvinix.quick_start.repo.interfaces.RepoListener
import com.calvinix.quick_start.repo.models.db_models.ContactPerson
import com.calvinix.quick_start.repo.models.db_models.DayIsOpenModel
import com.calvinix.quick_start.repo.models.db_models.PositionModel
import com.calvinix.quick_start.repo.models.db_models.PositionsWithReason
import com.calvinix.quick_start.repo.models.db_models.ReasonModel
import com.calvinix.quick_start.repo.models.db_models.RouteModel
import com.calvinix.quick_start.repo.models.db_models.TaskModel
import com.calvinix.quick_start.repo.models.db_models.TasksWithPositions
import com.calvinix.quick_start.repo.models.db_models.WayPointModel

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableMaybeObserver
import io.reactivex.schedulers.Schedulers

import org.json.JSONArray
import org.koin.standalone.KoinComponent
import org.koin.standalone.inject
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * The helper that encapsulates logic of Database
 */
class DatabaseHelper : KoinComponent {

    /**
     * Shared by every callback and by errorToLog; after observeOn most logging here happens on the
     * main thread.
     */
    var LOG: Logger = LoggerFactory.getLogger(DatabaseHelper::class.java)

    /**
     * Koin's inject is a lazy delegate, so AppDao is resolved from the Koin context on first use,
     * not when the helper is built; a Koin module must provide AppDao before any method here
     * touches it, or that lookup throws.
     */
    val appDatabase by inject<AppDao>()
    /**
     * Resolved lazily like appDatabase; only insertTaskToCache, getAllCachedTasks,
     * getAllCachedTasksSize, deleteCachedTaskByID and clearAllDataBase reach this cache DAO, every
     * other method goes to appDatabase.
     */
    val cacheDatabase by inject<CacheDao>()

    var positions = listOf<PositionModel>()

    /**
     * Get all local tasks
     * Call back to RepoListener: onReceiveTasksForDay
     */
    fun getAllTasks(listeners: ArrayList<RepoListener>) {
        // onStartLoading is sent synchronously on the caller's thread before the query is even
        // subscribed, so every listener sees it before any result, which can only arrive later on
        // the main thread.
        try {
            listeners.forEach {
                it.onStartLoading()
            }
        } catch (e: Exception) {
            LOG.error("", e)
        }

        // subscribeOn runs the query on an IO thread and observeOn moves its single outcome back
        // to the main thread, where all callbacks below run. A Maybe ends in exactly one of
        // onSuccess, onError or onComplete, so each of the three paths has to close the loading
        // state on its own.
        appDatabase.getAllTasks()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableMaybeObserver<List<TaskModel>>() {
                    // onComplete runs only when the query emits nothing, so this success path
                    // sends onStopLoading itself after the tasks.
                    override fun onSuccess(items: List<TaskModel>) {
                        // Delivery and onStopLoading sit in separate try blocks, so a listener
                        // throwing from onReceiveTasksForDay still lets every listener get
                        // onStopLoading. Inside one block a throw ends the loop, and listeners
                        // later in the list miss that one call.
                        try {
                            listeners.forEach {
                                it.onReceiveTasksForDay(items)
                            }
                        } catch (e: Exception) {
                            LOG.error("", e)
                        }

                        try {
                            listeners.forEach {
                                it.onStopLoading()
                            }
                        } catch (e: Exception) {
                            LOG.error("", e)
                        }
                    }

                    // A failed query sends no task list, only onStopLoading, so the loading state
                    // opened above is still closed.
                    override fun onError(e: Throwable) {
                        errorToLog(e, "getAllTasks")

                        try {
                            listeners.forEach {
                                it.onStopLoading()
                            }
                        } catch (e: Exception) {
                            LOG.error("", e)
                        }
                    }

                    // Listeners receive no new list on this path, only the end of loading, so
                    // whatever they showed before stays in place.
                    override fun onComplete() {
                        try {
                            listeners.forEach {
                                it.onStopLoading()
                            }
                        } catch (e: Exception) {
                            LOG.error("", e)
                        }
                    }
                })
    }

    /**
     * Get dispatcher number
     * Call back to RepoListener: onDispatcherNumberSuccess
     */
    fun getDispatcherNumber(chosenDate: Long, listeners: List<RepoListener>) {
        // No onStartLoading is sent here; the DAO yields at most one TaskModel for the given date.
        appDatabase.getDispatcherNumber(chosenDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableMaybeObserver<TaskModel>() {
                    override fun onSuccess(items: TaskModel) {
                        try {
                            listeners.forEach {
                                // Only the contact_phone field of the returned task reaches
                                // listeners; the rest of the TaskModel is dropped.
                                it.onDispatcherNumberSuccess(items.contact_phone)
                            }
                        } catch (e: Exception) {
                            LOG.error("", e)
                        }
                    }

                    // On failure, and on completion with no matching task, listeners get
                    // onStopLoading and no number.
                    override fun onError(e: Throwable) {
                        errorToLog(e, "getAllTasks")

                        try {
                            listeners.forEach {
                                it.onStopLoading()
                            }
                        } catch (e: Exception) {
                            LOG.error("", e)
                        }
                    }

                    override fun onComplete() {
                        try {
                            listeners.forEach {
                                it.onStopLoading()
                            }
                        } catch (e: Exception) {
                            LOG.error("", e)
                        }
                    }
                })
    }

    /**
     * Get local tasks for the day
     * Call back to RepoListener: onReceiveTasksForDay
     */
    fun getLocalTasksForDay(chosenDate: Long, listeners: ArrayList<RepoListener>) {
        // Same bracket as getAllTasks: onStartLoading now, onStopLoading on whichever terminal
        // event the Maybe delivers.
        try {
            listeners.forEach {
                it.onStartLoading()
            }
        } catch (e: Exception) {
            LOG.error("", e)
        }

        // chosenDate goes to the DAO unchanged; how it matches tasks to a day is decided by that
        // query, not here.
        appDatabase.getTasksByDate(chosenDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableMaybeObserver<List<TaskModel>>() {
                    override fun onSuccess(items: List<TaskModel>) {
                        try {
                            listeners.forEach {
                                it.onReceiveTasksForDay(items)
                            }
                        } catch (e: Exception) {
                            LOG.error("", e)
                        }

                        // Kept apart from the delivery block so a throwing onReceiveTasksForDay
                        // cannot stop the loading state from ending.
                        try {
                            listeners.forEach {
                                it.onStopLoading()
                            }
                        } catch (e: Exception) {
                            LOG.error("", e)
                        }
                    }

                    override fun onError(e: Throwable) {
                        errorToLog(e, "getAllTasks")

                        try {
                            listeners.forEach {
                                it.onStopLoading()
                            }
                        } catch (e: Exception) {
                            LOG.error("", e)
                        }
                    }

                    // A date with no tasks arrives here, so listeners see loading end and receive
                    // no list for that day.
                    override fun onComplete() {
                        try {
                            listeners.forEach {
                                it.onStopLoading()
                            }
                        } catch (e: Exception) {
                            LOG.error("", e)
                        }
                    }
                })
    }

    /**
     * Get all local tasks
     * Call back to RestApiListener: getAllTasksAfterUpdate
     */
    fun getAllTasksAfterUpdate(listeners: List<RestApiListener>, distance: JSONArray, time: JSONArray) {
        // Both loading callbacks in this method go to RestApiListener instances, not RepoListener.
        try {
            listeners.forEach {
                it.onStartLoading()
            }
        } catch (e: Exception) {
            LOG.error("", e)
        }

        // Reads every task, not one day's, through the same DAO query that getAllTasks uses.
        appDatabase.getAllTasks()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableMaybeObserver<List<TaskModel>>() {
                    override fun onSuccess(items: List<TaskModel>) {
                        try {
                            listeners.forEach {
                                // distance and time are neither read nor changed here; they go to
                                // each listener unchanged, alongside the task list just read.
                                it.getAllTasksAfterUpdate(items, distance, time)
                            }
                        } catch (e: Exception) {
                            LOG.error("", e)
                        }

                        try {
                            listeners.forEach {
                                it.onStopLoading()
                            }
                        } catch (e: Exception) {
                            LOG.error("", e)
                        }
                    }

                    override fun onError(e: Throwable) {
                        errorToLog(e, "getAllTasks")

                        try {
                            listeners.forEach {
                                it.onStopLoading()
                            }
                        } catch (e: Exception) {
                            LOG.error("", e)
                        }
                    }

                    override fun onComplete() {
                        try {
                            listeners.forEach {
                                it.onStopLoading()
                            }
                        } catch (e: Exception) {
                            LOG.error("", e)
                        }
                    }
                })
    }

    /**
     * Get all local tasks and positions
     */
    fun loadAllTasksWithPositions(listeners: ArrayList<RepoListener>) {
        // Loads tasks joined with their positions as TasksWithPositions rows; no onStartLoading is
        // sent by this method.
        appDatabase.loadAllTasksWithPositions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableMaybeObserver<List<TasksWithPositions>>() {
                    override fun onSuccess(items: List<TasksWithPositions>) {
                        LOG.info("")
                        LOG.info("")
                    }

                    // On failure listeners still get onStopLoading, the same as on an empty result
                    // below.
                    override fun onError(e: Throwable) {
                        errorToLog(e, "getAllTasks")

                        try {
                            listeners.forEach {
                                it.onStopLoading()
                            }
                        } catch (e: Exception) {
                            LOG.error("", e)
                        }
                    }

                    override fun onComplete() {
                        try {
                            listeners.forEach {
                                it.onStopLoading()
                            }
                        } catch (e: Exception) {
                            LOG.error("", e)
                        }
                    }
                })
    }

    /**
     * Get all local positions by the task
     * Call back to RepoListener: onReceiveTaskPositions
     */
    fun getAllTaskPositionsForStatistic(task: TaskModel, listeners: ArrayList<RepoListener>) {
        // Queries positions joined with their reason row by the task's id; the TaskModel itself
        // goes back to listeners together with the rows.
        appDatabase.getAllTaskPositionsWithReason(task.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableMaybeObserver<List<PositionsWithReason>>() {
                    override fun onSuccess(items: List<PositionsWithReason>) {
                        try {
                            // For each row with a joined reason, copies reason.reasonText into
                            // rejectReason so the listener reads a single field; rows whose reason
                            // is null keep their existing rejectReason. Example: two rows, the
                            // first with a reason and the second without, leave only the first
                            // row's rejectReason changed. A throw here skips every listener call,
                            // since this loop shares their try block.
                            items.forEach { positions ->
                                positions.reason?.let { reason ->
                                    positions.rejectReason = reason.reasonText
                                }
                            }

                            // Uses the two-argument onReceiveTaskPositions overload, passing back
                            // the task the query was made for.
                            listeners.forEach {
                                it.onReceiveTaskPositions(items, task)
                            }
                        } catch (e: Exception) {
                            LOG.error("", e)
                        }
                    }

                    // Errors are only logged; listeners get no callback, and an empty result in
                    // onComplete sends nothing either.
                    override fun onError(e: Throwable) {
                        errorToLog(e, "getAllTaskPositions")
                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * Get local tasks by ID
     * Call back to RepoListener: onReceivingTaskByID
     */
    fun getTaskByID(taskID: String, listeners: ArrayList<RepoListener>) {
        // A non-empty result list goes to listeners whole, even when more than one row matches the
        // ID.
        appDatabase.getTaskByID(taskID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableMaybeObserver<List<TaskModel>>() {
                    override fun onSuccess(items: List<TaskModel>) {
                        // An empty list is dropped silently, so listeners hear nothing when no
                        // task has this ID, the same as on error or completion.
                        if (!items.isEmpty()) {
                            try {
                                listeners.forEach {
                                    it.onReceivingTaskByID(items)
                                }
                            } catch (e: Exception) {
                                LOG.error("", e)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        errorToLog(e, "getTaskByID")
                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * Insert task to db
     * No any Call backs
     */
    fun insertTask(item: TaskModel, listeners: ArrayList<RepoListener>) {
        // fromAction defers the DAO call until subscribe, and subscribeOn puts it on an IO thread;
        // the Completable carries only completion or an error, never the inserted row.
        Completable.fromAction {
            appDatabase.insertTask(item)
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    errorToLog(it, "insertTask")
                }
                .subscribe({ }, { })
    }

    /**
     * Update task in db
     * Call back to RepoListener: onReceiveTaskUpdate
     */
    fun updateTask(item: TaskModel, listeners: ArrayList<RepoListener>) {
        // Writes through the same insertTask DAO method as insertTask, then reports the item
        // passed in rather than reading it back from the database.
        Completable.fromAction {
            appDatabase.insertTask(item)
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    errorToLog(it, "updateTask")
                }
                .subscribe({
                    // Runs on the main thread only after the write completes; on failure the empty
                    // error consumer runs instead and listeners hear nothing.
                    try {
                        listeners.forEach {
                            it.onReceiveTaskUpdate(item)
                        }
                    } catch (e: Exception) {
                        LOG.error("", e)
                    }
                }, { })
    }

    /**
     * Insert task to cache db
     * No any Call backs
     */
    fun insertTaskToCache(item: TaskModel, listeners: ArrayList<RepoListener>) {
        // Same pattern as insertTask, but the write targets cacheDatabase, the store that
        // getAllCachedTasks reads.
        Completable.fromAction {
            cacheDatabase.insertTask(item)
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    errorToLog(it, "updateTask")
                }
                .subscribe({ }, { })
    }

    /**
     * Insert tasks list to db
     * Call back to RepoListener: onReceiveTasksForDay
     */
    fun insertTasks(items: List<TaskModel>, listeners: ArrayList<RepoListener>) {
        // The whole list goes to the DAO in one call; listeners then get onReceiveTasksForDay with
        // the input list itself, not a re-query, so it holds exactly what was passed in, whatever
        // dates those tasks carry.
        Completable.fromAction {
            appDatabase.insertTasks(items)
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    errorToLog(it, "insertTasks")
                }
                .subscribe({
                    try {
                        listeners.forEach {
                            it.onReceiveTasksForDay(items)
                        }
                    } catch (e: Exception) {
                        LOG.error("", e)
                    }
                }, { })
    }

    /**
     * Delete all from table with tasks
     * No any Call backs
     */
    fun clearTaskTable(listeners: ArrayList<RepoListener>) {
        // Empties the task table of appDatabase only; tasks in cacheDatabase stay.
        Completable.fromAction { appDatabase.clearTaskTable() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { errorToLog(it, "clearTaskTable") }
                .subscribe({ }, { })
    }

    /**
     * Get all local positions by the task
     * Call back to RepoListener: onReceiveTaskPositions
     */
    fun getAllTaskPositions(task: TaskModel, listeners: ArrayList<RepoListener>) {
        // Plain PositionModel rows for the task id, without the reason join and rejectReason copy
        // done in getAllTaskPositionsForStatistic.
        appDatabase.getAllTaskPositions(task.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableMaybeObserver<List<PositionModel>>() {
                    override fun onSuccess(items: List<PositionModel>) {
                        try {
                            listeners.forEach {
                                it.onReceiveTaskPositions(items, task)
                            }
                        } catch (e: Exception) {
                            LOG.error("", e)
                        }
                    }

                    // Errors are logged only, and an empty result reaches no listener either.
                    override fun onError(e: Throwable) {
                        errorToLog(e, "getAllTaskPositions")
                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * Get all local positions
     * Call back to RepoListener: onReceiveTaskPositions
     */
    fun getAllPositions(listeners: ArrayList<RepoListener>) {
        // Every position row regardless of task, delivered through the one-argument
        // onReceiveTaskPositions overload, so no TaskModel goes with it.
        appDatabase.getAllPositions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableMaybeObserver<List<PositionModel>>() {
                    override fun onSuccess(items: List<PositionModel>) {
                        try {
                            listeners.forEach {
                                it.onReceiveTaskPositions(items)
                            }
                        } catch (e: Exception) {
                            LOG.error("", e)
                        }
                    }

                    override fun onError(e: Throwable) {
                        errorToLog(e, "getAllTaskPositions")
                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * Get all local positions by the task ID
     * Call back to RepoListener: onReceiveTaskPositions
     */
    fun getAllTaskPositionsWithReasons(taskID: String, listeners: ArrayList<RepoListener>) {
        // Same reason-to-rejectReason copy as getAllTaskPositionsForStatistic, but keyed by a raw
        // task ID and delivered through the one-argument overload, so listeners get no TaskModel
        // back.
        appDatabase.getAllTaskPositionsWithReason(taskID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableMaybeObserver<List<PositionsWithReason>>() {
                    override fun onSuccess(items: List<PositionsWithReason>) {
                        try {
                            items.forEach { positions ->
                                positions.reason?.let { reason ->
                                    positions.rejectReason = reason.reasonText
                                }
                            }

                            listeners.forEach {
                                it.onReceiveTaskPositions(items)
                            }
                        } catch (e: Exception) {
                            LOG.error("", e)
                        }
                    }

                    override fun onError(e: Throwable) {
                        errorToLog(e, "getAllTaskPositions")
                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * Get position reject reasons by name
     * Call back to RepoListener: onReceivePositionRejectReasons
     */
    fun getPositionRejectReasonsByName(name: String, listeners: List<RepoListener>) {
        // name goes to the DAO as it is; the matching rule lives in that query.
        appDatabase.getPositionRejectReasonsByName(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableMaybeObserver<List<ReasonModel>>() {
                    // Delivered through the same onReceivePositionRejectReasons callback as
                    // getPositionRejectReasons, so a listener cannot tell which of the two methods
                    // produced a given list.
                    override fun onSuccess(items: List<ReasonModel>) {
                        try {
                            listeners.forEach {
                                it.onReceivePositionRejectReasons(items)
                            }
                        } catch (e: Exception) {
                            LOG.error("", e)
                        }
                    }

                    override fun onError(e: Throwable) {
                        errorToLog(e, "getAllReasons")
                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * Common error logging for each DB call or Task action
     */
    private fun errorToLog(e: Throwable, method: String) {
        // The throwable goes to SLF4J's error(String, Throwable), so its stack trace is logged
        // under an empty message.
        LOG.error("", e)
    }

    /**
     * Insert position to db
     * Call back to RepoListener: onReceiveTaskPositionUpdate
     */
    fun insertTaskPosition(item: PositionModel, listeners: ArrayList<RepoListener>) {
        // After the write completes, each listener gets the same PositionModel instance that was
        // handed in.
        Completable.fromAction {
            appDatabase.insertTaskPosition(item)
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    errorToLog(it, "insertTaskPosition")
                }
                .subscribe({
                    try {
                        listeners.forEach {
                            it.onReceiveTaskPositionUpdate(item)
                        }
                    } catch (e: Exception) {
                        LOG.error("", e)
                    }
                }, { })
    }

    /**
     * Insert positions list to db
     * Call back to RepoListener: onReceiveTaskPositionsUpdate
     */
    fun insertTaskPositions(items: List<PositionModel>, listeners: ArrayList<RepoListener>) {
        // insertAllPositions takes the whole list in one DAO call; on success listeners get that
        // same list through onReceiveTaskPositionsUpdate.
        Completable.fromAction {
            appDatabase.insertAllPositions(items)
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    errorToLog(it, "insertTaskPositions")
                }
                .subscribe({
                    try {
                        listeners.forEach {
                            it.onReceiveTaskPositionsUpdate(items)
                        }
                    } catch (e: Exception) {
                        LOG.error("", e)
                    }
                }, { })
    }

    /**
     * Delete all from table with positions
     * No any Call backs
     */
    fun clearPositionsTable(listeners: ArrayList<RepoListener>) {
        // Empties positions in appDatabase only; clearDaySchedule and clearAllDataBase also call
        // this DAO method as part of their wider wipes.
        Completable.fromAction { appDatabase.clearPositionsTable() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    errorToLog(it, "clearPositionsTable")
                }
                .subscribe({ }, { })
    }

    /**
     * Get waypoints
     * Call back to RepoListener: onReceiveWayPoints
     */
    fun getAllWayPoints(listeners: ArrayList<RepoListener>) {
        // Reads every waypoint; there is no day or task filter at this level.
        appDatabase.getAllWayPoints()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableMaybeObserver<List<WayPointModel>>() {
                    override fun onSuccess(items: List<WayPointModel>) {
                        // Empty results are dropped, so listeners are never told the table is
                        // empty; only a non-empty list triggers onReceiveWayPoints.
                        if (!items.isEmpty()) {
                            try {
                                listeners.forEach {
                                    it.onReceiveWayPoints(items)
                                }
                            } catch (e: Exception) {
                                LOG.error("", e)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        errorToLog(e, "getAllWayPoints")
                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * Insert waypoint to db
     * No any Call backs
     */
    fun insertWayPoint(item: WayPointModel, listeners: ArrayList<RepoListener>) {
        // Single waypoint write with no callback; insertWayPoints is the variant that tells
        // listeners when the write is done.
        Completable.fromAction {
            appDatabase.insertWayPoint(item)
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    errorToLog(it, "insertWayPoint")
                }
                .subscribe({ }, { })
    }

    /**
     * Insert waypoints list to db
     * Call back to RepoListener: onReceiveWayPoints
     */
    fun insertWayPoints(items: List<WayPointModel>, listeners: ArrayList<RepoListener>) {
        // After the write, listeners get the input list through onReceiveWayPoints, the same
        // callback getAllWayPoints uses for reads.
        Completable.fromAction {
            appDatabase.insertWayPoints(items)
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    errorToLog(it, "insertWayPoint")
                }
                .subscribe({
                    try {
                        listeners.forEach {
                            it.onReceiveWayPoints(items)
                        }
                    } catch (e: Exception) {
                        LOG.error("", e)
                    }
                }, { })
    }

    /**
     * Get Contact persons by Task id
     * Call back to RepoListener: onReceiveContactPersons
     */
    fun getContactPersonsByTask(taskId: String, listeners: ArrayList<RepoListener>) {
        // Contact persons are filtered by taskId in the DAO query; whatever list is emitted goes
        // to every listener without an empty check.
        appDatabase.getAllContactPersonsByTask(taskId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableMaybeObserver<List<ContactPerson>>() {
                    override fun onSuccess(items: List<ContactPerson>) {
                        try {
                            listeners.forEach {
                                it.onReceiveContactPersons(items)
                            }
                        } catch (e: Exception) {
                            LOG.error("", e)
                        }
                    }

                    override fun onError(e: Throwable) {
                        errorToLog(e, "getAllTaskPositions")
                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * Insert Contact persons to db
     * Call back to RepoListener: onReceiveContactPersons
     */
    fun insertContactPersons(items: List<ContactPerson>, listeners: ArrayList<RepoListener>) {
        // Once insertContactPersons finishes, listeners get the input list back through
        // onReceiveContactPersons.
        Completable.fromAction {
            appDatabase.insertContactPersons(items)
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    errorToLog(it, "insertWayPoint")
                }
                .subscribe({
                    try {
                        listeners.forEach {
                            it.onReceiveContactPersons(items)
                        }
                    } catch (e: Exception) {
                        LOG.error("", e)
                    }
                }, { })
    }

    /**
     * Delete all from table with waypoints
     * No any Call backs
     */
    fun clearWayPointsTable(listeners: ArrayList<RepoListener>) {
        // Empties waypoints in appDatabase only; failures are logged and otherwise ignored.
        Completable.fromAction { appDatabase.clearWayPointsTable() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    errorToLog(it, "clearWayPointsTable")
                }
                .subscribe({ }, { })
    }

    /**
     * Get local route info by ID
     * Call back to RepoListener: onReceiveRouteInfo
     * @see onReceiveRouteInfo
     */
    fun getRouteInfo(routID: String, listeners: ArrayList<RepoListener>) {
        // routID is a String here, which selects this DAO overload; getLocalRouteInfoForDay calls
        // the Long overload with chosenDate instead.
        appDatabase.getRouteInfo(routID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableMaybeObserver<List<RouteModel>>() {
                    override fun onSuccess(items: List<RouteModel>) {
                        // Only the first route of a non-empty list is passed on; an empty list, an
                        // error or completion send nothing. Example: two rows returned for this ID
                        // give listeners just the first one.
                        if (!items.isEmpty()) {
                            try {
                                listeners.forEach {
                                    it.onReceiveRouteInfo(items.first())
                                }
                            } catch (e: Exception) {
                                LOG.error("", e)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        errorToLog(e, "getRouteInfo")
                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * Insert new route info to db
     * Call back to RepoListener: onReceiveRouteInfo
     */
    fun insertRouteInfo(item: RouteModel, listeners: ArrayList<RepoListener>) {
        // After the insert, listeners get the inserted RouteModel through the same
        // onReceiveRouteInfo callback that getRouteInfo uses.
        Completable.fromAction {
            appDatabase.insertRouteInfo(item)
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    errorToLog(it, "insertRouteInfo")
                }
                .subscribe({
                    try {
                        listeners.forEach {
                            it.onReceiveRouteInfo(item)
                        }
                    } catch (e: Exception) {
                        LOG.error("", e)
                    }
                }, { })
    }

    /**
     * Delete route info from db by ID
     * No any Call backs
     */
    fun deleteRouteInfoByID(routID: String, listeners: ArrayList<RepoListener>) {
        // Only rows matching routID are targeted; failures are logged and otherwise ignored.
        Completable.fromAction { appDatabase.deleteRouteInfoByID(routID) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    errorToLog(it, "deleteRouteInfoByID")
                }
                .subscribe({ }, { })
    }

    /**
     * Delete all from table with route info
     * No any Call backs
     */
    fun clearRouteInfoTable(listeners: ArrayList<RepoListener>) {
        Completable.fromAction { appDatabase.clearRouteInfoTable() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    errorToLog(it, "clearRouteInfoTable")
                }
                .subscribe({ }, { })
    }

    /**
     * Get all reasons from local db
     * Call back to RepoListener: onReceiveAllReasons
     */
    fun getAllReasons(listeners: ArrayList<RepoListener>) {
        // Every reason the DAO returns goes to onReceiveAllReasons; the filtered reads below use
        // separate DAO queries and separate callbacks.
        appDatabase.getAllReason()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableMaybeObserver<List<ReasonModel>>() {
                    override fun onSuccess(items: List<ReasonModel>) {
                        try {
                            listeners.forEach {
                                it.onReceiveAllReasons(items)
                            }
                        } catch (e: Exception) {
                            LOG.error("", e)
                        }
                    }

                    override fun onError(e: Throwable) {
                        errorToLog(e, "getAllReasons")
                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * Get position reject reasons from local db
     * Call back to RepoListener: onReceivePositionRejectReasons
     */
    fun getPositionRejectReasons(listeners: ArrayList<RepoListener>) {
        // All position reject reasons, reported through the same callback as
        // getPositionRejectReasonsByName.
        appDatabase.getPositionRejectReasons()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableMaybeObserver<List<ReasonModel>>() {
                    override fun onSuccess(items: List<ReasonModel>) {
                        try {
                            listeners.forEach {
                                it.onReceivePositionRejectReasons(items)
                            }
                        } catch (e: Exception) {
                            LOG.error("", e)
                        }
                    }

                    override fun onError(e: Throwable) {
                        errorToLog(e, "getAllReasons")
                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * Get reject reasons from local db
     * Call back to RepoListener: onReceiveRejectDeliveryReasons
     */
    fun getRejectReasons(listeners: ArrayList<RepoListener>) {
        // Rejected-delivery reasons come from getRejectReason and arrive at listeners as
        // onReceiveRejectDeliveryReasons.
        appDatabase.getRejectReason()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableMaybeObserver<List<ReasonModel>>() {
                    override fun onSuccess(items: List<ReasonModel>) {
                        try {
                            listeners.forEach {
                                it.onReceiveRejectDeliveryReasons(items)
                            }
                        } catch (e: Exception) {
                            LOG.error("", e)
                        }
                    }

                    override fun onError(e: Throwable) {
                        errorToLog(e, "getAllReasons")
                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * Get reject reason by name from local db
     * Call back to RepoListener: onReceiveRejectDeliveryReasons
     */
    fun getRejectReasonByName(text: String, listeners: ArrayList<RepoListener>) {
        // text goes to getRejectReasonByName unchanged, and the result uses
        // onReceiveRejectDeliveryReasons, the same callback as getRejectReasons.
        appDatabase.getRejectReasonByName(text)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableMaybeObserver<List<ReasonModel>>() {
                    override fun onSuccess(items: List<ReasonModel>) {
                        try {
                            listeners.forEach {
                                it.onReceiveRejectDeliveryReasons(items)
                            }
                        } catch (e: Exception) {
                            LOG.error("", e)
                        }
                    }

                    override fun onError(e: Throwable) {
                        errorToLog(e, "getAllReasons")
                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * Get confirm reasons from local db
     * Call back to RepoListener: onReceiveConfirmDeliveryReasons
     */
    fun getConfirmReasons(listeners: ArrayList<RepoListener>) {
        // Confirm reasons come from getConfirmReason and reach listeners through
        // onReceiveConfirmDeliveryReasons.
        appDatabase.getConfirmReason()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableMaybeObserver<List<ReasonModel>>() {
                    override fun onSuccess(items: List<ReasonModel>) {
                        try {
                            listeners.forEach {
                                it.onReceiveConfirmDeliveryReasons(items)
                            }
                        } catch (e: Exception) {
                            LOG.error("", e)
                        }
                    }

                    override fun onError(e: Throwable) {
                        errorToLog(e, "getAllReasons")
                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * Get outside of Waypoint zone reasons from local db
     * Call back to RepoListener: onReceiveOutsideWaypointZoneReasons
     */
    fun getOutsideWaypointZoneReasons(listeners: ArrayList<RepoListener>) {
        // The DAO query behind this read is getBigDistanceWithWayPointReasonReason; its rows
        // arrive at listeners through onReceiveOutsideWaypointZoneReasons.
        appDatabase.getBigDistanceWithWayPointReasonReason()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableMaybeObserver<List<ReasonModel>>() {
                    override fun onSuccess(items: List<ReasonModel>) {
                        try {
                            listeners.forEach {
                                it.onReceiveOutsideWaypointZoneReasons(items)
                            }
                        } catch (e: Exception) {
                            LOG.error("", e)
                        }
                    }

                    override fun onError(e: Throwable) {
                        errorToLog(e, "getAllReasons")
                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * Insert reason to db
     * No any Call backs
     */
    fun insertReason(item: ReasonModel, listeners: ArrayList<RepoListener>) {
        // Single reason write; no listener hears about success or failure.
        Completable.fromAction {
            appDatabase.insertReason(item)
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    errorToLog(it, "insertReason")
                }
                .subscribe({ }, { })
    }

    /**
     * Insert reasons list to db
     * No any Call backs
     */
    fun insertReasons(items: List<ReasonModel>, listeners: ArrayList<RepoListener>) {
        // The list goes to the DAO in one call, with no listener callback afterwards.
        Completable.fromAction {
            appDatabase.insertReasons(items)
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    errorToLog(it, "insertReason")
                }
                .subscribe({ }, { })
    }

    /**
     * Delete all from table with reasons
     * No any Call backs
     */
    fun clearReasonsTable(listeners: ArrayList<RepoListener>) {
        // Empties reasons in appDatabase; clearDaySchedule leaves this table alone, while
        // clearAllDataBase clears it as well.
        Completable.fromAction { appDatabase.clearReasonsTable() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    errorToLog(it, "clearReasonsTable")
                }
                .subscribe({ }, { })
    }

    /**
     * Get all local cached tasks
     * Call back to RepoListener: onReceiveCachedTasksForSending
     * @see onReceiveCachedTasksForSending
     */
    fun getAllCachedTasks(listeners: ArrayList<RepoListener>) {
        // Reads from cacheDatabase, not appDatabase, and hands the list to
        // onReceiveCachedTasksForSending.
        cacheDatabase.getAllTasks()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableMaybeObserver<List<TaskModel>>() {
                    override fun onSuccess(items: List<TaskModel>) {
                        try {
                            listeners.forEach {
                                it.onReceiveCachedTasksForSending(items)
                            }
                        } catch (e: Exception) {
                            LOG.error("", e)
                        }
                    }

                    override fun onError(e: Throwable) {
                        errorToLog(e, "getAllCachedTasks")
                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * Get size of cached table
     * Call back to RepoListener: onReceiveCachedTasksCount
     * @see onReceiveCachedTasksCount
     */
    fun getAllCachedTasksSize(listeners: ArrayList<RepoListener>) {
        // getTableSize yields a single Int; an empty Maybe or an error sends no count at all.
        cacheDatabase.getTableSize()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableMaybeObserver<Int>() {
                    override fun onSuccess(count: Int) {
                        try {
                            listeners.forEach {
                                it.onReceiveCachedTasksCount(count)
                            }
                        } catch (e: Exception) {
                            LOG.error("", e)
                        }
                    }

                    override fun onError(e: Throwable) {
                        errorToLog(e, "getAllCachedTasks")
                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * Delete positions, route info, tasks and waypoints from local DB
     * Call back to RepoListener: onReceiveCleaningResult
     * @see onReceiveCleaningResult
     */
    fun clearDaySchedule(listeners: ArrayList<RepoListener>) {
        // The four clears run one after another inside one action on the same IO thread. If one
        // throws, the clears after it are skipped, doOnError logs the error and
        // onReceiveCleaningResult is not sent. Reasons, opened days and the cache database are not
        // touched here, unlike in clearAllDataBase.
        Completable.fromAction {
            appDatabase.clearPositionsTable()
            appDatabase.clearRouteInfoTable()
            appDatabase.clearTaskTable()
            appDatabase.clearWayPointsTable()
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { errorToLog(it, "clearDaySchedule") }
                .subscribe({
                    // Sent only after all four clears returned without throwing.
                    try {
                        listeners.forEach {
                            it.onReceiveCleaningResult()
                        }
                    } catch (e: Exception) {
                        LOG.error("", e)
                    }
                }, { })
    }

    /**
     * Get all local positions by the task
     * Call back to RepoListener: onReceiveCachedTaskPositions
     * @see onReceiveCachedTaskPositions
     */
    fun getAllCachedTaskPositions(index: Int, maxIndex: Int, task: TaskModel, listeners: ArrayList<RepoListener>) {
        // Positions are read from appDatabase by task.id. index and maxIndex are only passed
        // through: a call with index 2 and maxIndex 5 yields onReceiveCachedTaskPositions(2, 5,
        // task, items). Each call runs its own query on the IO pool, so replies to several calls
        // can arrive in any order, and the indexes let the receiver tell them apart.
        appDatabase.getAllTaskPositions(task.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableMaybeObserver<List<PositionModel>>() {
                    override fun onSuccess(items: List<PositionModel>) {
                        try {
                            listeners.forEach {
                                it.onReceiveCachedTaskPositions(index, maxIndex, task, items)
                            }
                        } catch (e: Exception) {
                            LOG.error("", e)
                        }
                    }

                    override fun onError(e: Throwable) {
                        errorToLog(e, "getAllCachedTaskPositions")
                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * Delete cached Task by ID
     * No any Call backs
     */
    fun deleteCachedTaskByID(taskID: String, listeners: ArrayList<RepoListener>) {
        // Only the cache DAO is called, so appDatabase rows for the same task are left as they
        // are.
        Completable.fromAction { cacheDatabase.deleteTaskByID(taskID) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { errorToLog(it, "deleteCachedTaskByID") }
                .subscribe({ }, { })
    }

    /**
     * Remove old tasks from db
     * No any Call backs
     */
    fun deleteOldTasks(currentTimeMillis: Long, listeners: ArrayList<RepoListener>) {
        // currentTimeMillis goes to the DAO unchanged; which tasks count as old is decided by that
        // query.
        Completable.fromAction { appDatabase.deleteOldTasks(currentTimeMillis) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { errorToLog(it, "deleteOldTasks") }
                .subscribe({ }, { })
    }

    /**
     * Remove info of old tasks from db
     * No any Call backs
     */
    fun deleteOldTasksInfo(currentTimeMillis: Long, listeners: ArrayList<RepoListener>) {
        // Same pattern as deleteOldTasks, through the separate deleteOldTasksInfo DAO method; no
        // listener is called.
        Completable.fromAction { appDatabase.deleteOldTasksInfo(currentTimeMillis) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { errorToLog(it, "deleteOldTasksInfo") }
                .subscribe({ }, { })
    }

    /**
     * Get local route info for day
     * Call back to RepoListener: onReceiveLocalRouteInfo
     * @see onReceiveLocalRouteInfo
     */
    fun getLocalRouteInfoForDay(chosenDate: Long, listeners: ArrayList<RepoListener>) {
        // Calls the Long overload of getRouteInfo, so chosenDate selects the route rather than a
        // route ID.
        appDatabase.getRouteInfo(chosenDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableMaybeObserver<List<RouteModel>>() {
                    override fun onSuccess(items: List<RouteModel>) {
                        try {
                            listeners.forEach {
                                // Every listener gets a route on success: the first row, or a
                                // default RouteModel when the list is empty, so none receives
                                // null. Example: zero rows for the date give each listener a new
                                // RouteModel(), a separate instance per listener, since the
                                // constructor runs inside the loop.
                                if (!items.isEmpty()) {
                                    it.onReceiveLocalRouteInfo(items[0])
                                } else {
                                    it.onReceiveLocalRouteInfo(RouteModel())
                                }
                            }
                        } catch (e: Exception) {
                            LOG.error("", e)
                        }
                    }

                    override fun onError(e: Throwable) {
                        errorToLog(e, "getAllTasks")
                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * Check that day is open and in the DB
     * Call back to RepoListener: onReceiveOpenedDays
     * @see onReceiveOpenedDays
     */
    fun checkDayIsOpen(time: Long, listeners: ArrayList<RepoListener>) {
        // time is the key passed to getOpenDayByID; the emitted list goes to onReceiveOpenedDays
        // as it is, so listeners decide from its contents whether the day is open.
        appDatabase.getOpenDayByID(time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableMaybeObserver<List<DayIsOpenModel>>() {
                    override fun onSuccess(items: List<DayIsOpenModel>) {
                        try {
                            listeners.forEach {
                                it.onReceiveOpenedDays(items)
                            }
                        } catch (e: Exception) {
                            LOG.error("", e)
                        }
                    }

                    override fun onError(e: Throwable) {
                        errorToLog(e, "getAllTasks")
                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * Insert opened route to the DB
     * No any Call backs
     */
    fun insertOpenRouteDay(openDay: DayIsOpenModel, listeners: ArrayList<RepoListener>) {
        // checkDayIsOpen is the read that goes with this write; nothing here notifies listeners.
        Completable.fromAction {
            appDatabase.insertOpenDay(openDay)
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    errorToLog(it, "insertOpenRouteDay")
                }
                .subscribe({ }, { })
    }

    /**
     * Get local tasks by waypoint ID
     * Call back to RepoListener: onReceiveTaskByWayPointID
     */
    fun getTaskByWayPointID(wayPointID: String, listeners: ArrayList<RepoListener>) {
        // Every task the DAO returns for the waypoint ID goes to listeners with no empty check,
        // unlike getTaskByID.
        appDatabase.getTaskByWayPointID(wayPointID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableMaybeObserver<List<TaskModel>>() {
                    override fun onSuccess(items: List<TaskModel>) {
                        try {
                            listeners.forEach {
                                it.onReceiveTaskByWayPointID(items)
                            }
                        } catch (e: Exception) {
                            LOG.error("", e)
                        }
                    }

                    override fun onError(e: Throwable) {
                        errorToLog(e, "getAllTasks")
                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * Get tasks info for day closing
     * Call back to RepoListener: onReceiveTasksForCloasing
     */
    fun getTaskForDayClosing(chosenDate: Long, listeners: ArrayList<RepoListener>) {
        // Same date query as getLocalTasksForDay, but without loading callbacks, and the result
        // goes to onReceiveTasksForCloasing instead.
        appDatabase.getTasksByDate(chosenDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableMaybeObserver<List<TaskModel>>() {
                    override fun onSuccess(items: List<TaskModel>) {
                        try {
                            listeners.forEach {
                                it.onReceiveTasksForCloasing(items)
                            }
                        } catch (e: Exception) {
                            LOG.error("", e)
                        }
                    }

                    override fun onError(e: Throwable) {
                        errorToLog(e, "getAllTasks")
                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * threshold is forwarded unchanged to deleteOldPositions in the DAO, which defines the
     * comparison; errors are logged and no listener is called.
     */
    fun deleteOldPositions(threshold: Long, listeners: ArrayList<RepoListener>) {
        Completable.fromAction { appDatabase.deleteOldPositions(threshold) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { errorToLog(it, "deleteOldPositions") }
                .subscribe({ }, { })
    }

    /**
     * Remove all local data
     */
    fun clearAllDataBase() {
        // Runs on a plain Thread instead of an Rx scheduler, so there is no error hook: an
        // exception from any clear ends the thread, skips every step after it and is not logged
        // here. Callers get no signal when the wipe ends.
        Thread(object : Runnable {
            override fun run() {
                // The opened-days table is cleared only by this method; the other appDatabase
                // tables here are also cleared by the single-table methods above.
                appDatabase.clearOpenDayTable()
                appDatabase.clearPositionsTable()
                appDatabase.clearReasonsTable()
                appDatabase.clearRouteInfoTable()
                appDatabase.clearTaskTable()
                appDatabase.clearWayPointsTable()
                // The cache database's task table is cleared here as well, which no other clear
                // method in this class does.
                cacheDatabase.clearTaskTable()

                // Clear the tracking cache
                val trackingCacheHelper = TrackingCacheHelper()
                // A TrackingCacheHelper is created just for this call, and clearLications runs on
                // this same background thread after all database clears have returned.
                trackingCacheHelper.clearLications()
            }
        }).start()
    }

    /**
     * Remove local tasks and positions for the day
     */
    fun removeLocalDataForDay(chosenDate: Long) {
        // The task and position deletes are two independent Completables; both start on the IO
        // scheduler, may run at the same time in either order, and a failure in one does not stop
        // the other.
        Completable.fromAction {
            appDatabase.deleteLocalTasksForDay(chosenDate)
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    errorToLog(it, "clearTasksTable")
                }
                .subscribe({
                    // This log runs on the main thread once the task delete completes; nothing
                    // else reports completion to callers.
                    LOG.info("Delete tasks for date: " + chosenDate + " is done")
                }, { })

        Completable.fromAction {
            appDatabase.deleteLocalPositionsForDay(chosenDate)
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    errorToLog(it, "clearPositionsTable")
                }
                .subscribe({
                    // Logged independently of the task delete above, so the two messages can
                    // appear in either order.
                    LOG.info("Delete positions for date: " + chosenDate + " is done")
                }, { })
    }
}
