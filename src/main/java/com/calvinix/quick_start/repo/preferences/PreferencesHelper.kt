/*
 * Stores app settings and records as strings in one private SharedPreferences file, one key per
 * kind of record. Each getter reads its key. If the key is missing or its JSON fails to parse, the
 * getter uses a freshly built default model, then passes the result to each RepoListener in the
 * given list through the matching callback. Most save methods write JSON through Gson under the
 * same key and then call the matching update callback. Map settings, notification settings and the
 * current user are cached in fields after their first load, while every other record is read from
 * storage again on each get.
 */
package com.calvinix.quick_start.repo.preferences

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.calvinix.ones_api.rest.methods.day_route_version.response.DayRouteVersionAnswer
import com.calvinix.quick_start.repo.interfaces.RepoListener
import com.calvinix.quick_start.repo.models.preferences_models.DaySettingsModel
import com.calvinix.quick_start.repo.models.preferences_models.DriverInfo
import com.calvinix.quick_start.repo.models.preferences_models.MapSettingsModel
import com.calvinix.quick_start.repo.models.preferences_models.MapState
import com.calvinix.quick_start.repo.models.preferences_models.NotificationSettingsModel
import com.calvinix.quick_start.repo.models.preferences_models.SystemSettingsModel
import com.calvinix.quick_start.repo.models.preferences_models.TimeInfo
import com.calvinix.quick_start.repo.models.preferences_models.UserModel
import com.calvinix.quick_start.utils.utils.Utils

import java.util.ArrayList

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * The first constant names the preferences file and the rest are keys inside it, each holding one
 * record; renaming any of them leaves data already saved under the old name unread.
 */
private const val TAG_APP_PREFERENCES = "TAG_APP_PREFERENCES"
private const val TAG_SETTINGS = "TAG_SETTINGS"
private const val TAG_CURRENT_USER = "TAG_CURRENT_USER"
private const val TAG_NOTIFICATION_SETTINGS = "TAG_NOTIFICATION_SETTINGS"
private const val TAG_ROUTE_VERSION = "TAG_ROUTE_VERSION"
private const val TAG_DAY_SETTINGS = "TAG_DAY_SETTINGS"
private const val TAG_DRIVER_INFO = "TAG_DRIVER_INFO"
private const val TAG_DISPATHCER_TEL = "TAG_DISPATHCER_TEL"
private const val TAG_TIME_INTO = "TAG_TIME_INTO"
private const val TAG_SYSTEM_SETTINGS = "TAG_SYSTEM_SETTINGS"
private const val TAG_MAP_STATE = "TAG_MAP_STATE"

class PreferencesHelper(androidApplication: Application) {
    var LOG: Logger = LoggerFactory.getLogger(PreferencesHelper::class.java)
    var context: Context = androidApplication.applicationContext

    /**
     * Declared nullable but set in init, and every read and write uses it with !!, so all methods
     * depend on construction having completed.
     */
    private var store : SharedPreferences? = null
    /**
     * These three are read from storage once and then served from memory. Each of them is also
     * replaced when its save method runs.
     */
    var mapSettings : MapSettingsModel? = null
    var notificationSettings : NotificationSettingsModel? = null
    var currentUser : UserModel? = null

    init {
        // MODE_PRIVATE keeps the file private to this app, and using the application context means
        // the helper holds no shorter-lived context.
        store = context.getSharedPreferences(TAG_APP_PREFERENCES, Context.MODE_PRIVATE)
    }

    //region settings
    fun getMapSettings (listeners: ArrayList<RepoListener>) {
        LOG.debug("")
        // Storage is read only when the cache is empty; later calls reuse the cached object, so
        // values written under this key by any other path are not seen until a save replaces the
        // cache.
        if (mapSettings == null){
            val str = loadPreferences(TAG_SETTINGS)
            // An empty string means the key was never written. Corrupt JSON is logged and replaced
            // by a default, so listeners always get a model. The default is not written back, and
            // storage is unchanged until a save.
            this.mapSettings = if (str.isEmpty()) {
                MapSettingsModel()
            } else {
                try {
                    Gson().fromJson(str, MapSettingsModel::class.java)
                } catch (e: Exception) {
                    LOG.error("",e)
                    MapSettingsModel()
                }
            }
        }
        // The try wraps the whole loop. If the first of three listeners throws, the second and
        // third are not called, and the exception is only logged.
        try {
            val size = listeners.size
            for (i in 0 until size) {
                listeners[i].onReceiveMapSettings(mapSettings!!)
            }
        } catch (e: Exception) {
            LOG.error("",e)
        }
    }

    fun saveMapSettings(mapSettings: MapSettingsModel, listeners: ArrayList<RepoListener>) {
        // The cache is replaced before the write, so later gets return this instance even if
        // saveObject fails, because saveObject only logs its errors.
        this.mapSettings = mapSettings
        saveObject(mapSettings, TAG_SETTINGS)
        try {
            val size = listeners.size
            for (i in 0 until size) {
                listeners[i].onReceiveMapSettingsUpdate(mapSettings)
            }
        } catch (e: Exception) {
            LOG.error("",e)
        }
    }

    //endregion

    //region current user
    fun getUserSettings(listeners: ArrayList<RepoListener>): UserModel {
        // Unlike the settings getters above, this one both notifies listeners and returns the
        // user.
        val user = loadUser()
        try {
            val size = listeners.size
            for (i in 0 until size) {
                listeners[i].onReceiveUser(user)
            }
        } catch (e: Exception) {
            LOG.error("",e)
        }
        return user
    }

    private fun loadUser(): UserModel {
        LOG.debug("")
        if (currentUser == null){
            val us = loadPreferences(TAG_CURRENT_USER)
            LOG.debug(Utils.getEncodeString(us))
            this.currentUser = if (us.isEmpty()) {
                UserModel()
            } else {
                try {
                    Gson().fromJson(us, UserModel::class.java)
                } catch (e: Exception) {
                    LOG.error("",e)
                    UserModel()
                }
            }
        }
        // Every branch above assigns currentUser, which the !! relies on.
        return currentUser!!
    }

    fun saveCurrentUser(userModel: UserModel, listeners: ArrayList<RepoListener>){
        // The cache is updated first, and listeners are notified before the write, the reverse of
        // the other save methods. A listener that calls getUserSettings during the callback still
        // gets the new user from the cache.
        currentUser = userModel
        try {
            val size = listeners.size
            for (i in 0 until size) {
                listeners[i].onReceiveUserUpdate(userModel)
            }
        } catch (e: Exception) {
            LOG.error("",e)
        }
        saveObject(userModel, TAG_CURRENT_USER)
    }

    //endregion

    //region notification settings
    fun getNotificationSettings(listeners: ArrayList<RepoListener>){
        LOG.debug("")
        // Same lazy cache as the map settings: storage is read only on the first call.
        if (notificationSettings == null){
            val str = loadPreferences(TAG_NOTIFICATION_SETTINGS)
            this.notificationSettings = if (str.isEmpty()) {
                NotificationSettingsModel()
            } else {
                try {
                    Gson().fromJson(str, NotificationSettingsModel::class.java)
                } catch (e: Exception) {
                    LOG.error("",e)
                    NotificationSettingsModel()
                }
            }
        }
        try {
            val size = listeners.size
            for (i in 0 until size) {
                listeners[i].onReceiveNotificationSettings(notificationSettings!!)
            }
        } catch (e: Exception) {
            LOG.error("",e)
        }
    }

    fun saveNotificationSettings(notificationSettings: NotificationSettingsModel, listeners: ArrayList<RepoListener>){
        this.notificationSettings = notificationSettings
        saveObject(notificationSettings, TAG_NOTIFICATION_SETTINGS)
        try {
            val size = listeners.size
            for (i in 0 until size) {
                listeners[i].onReceiveNotificationSettingsUpdate(notificationSettings)
            }
        } catch (e: Exception) {
            LOG.error("",e)
        }
    }

    //endregion

    //region route version
    fun getLocalRouteVersion(listeners: ArrayList<RepoListener>): DayRouteVersionAnswer {
        LOG.debug("")
        // No cache here, so each call parses storage again and returns a new object.
        val str = loadPreferences(TAG_ROUTE_VERSION)
        val routeVersion : DayRouteVersionAnswer? = if (str.isEmpty()) {
            DayRouteVersionAnswer()
        } else {
            try {
                Gson().fromJson(str, DayRouteVersionAnswer::class.java)
            } catch (e: Exception) {
                LOG.error("",e)
                DayRouteVersionAnswer()
            }
        }
        try {
            val size = listeners.size
            for (i in 0 until size) {
                listeners[i].onReceiveLocalRouteVersion(routeVersion!!)
            }
        } catch (e: Exception) {
            LOG.error("",e)
        }

        return routeVersion!!
    }

    fun saveLocalRouteVersion(routeVersion: DayRouteVersionAnswer, listeners: ArrayList<RepoListener>){
        // Only storage is written, because this record has no in-memory copy to update.
        saveObject(routeVersion, TAG_ROUTE_VERSION)
        try {
            val size = listeners.size
            for (i in 0 until size) {
                listeners[i].onReceiveLocalRouteVersionUpdate(routeVersion)
            }
        } catch (e: Exception) {
            LOG.error("",e)
        }

    }

    //endregion

    //region base function
    private fun loadPreferences(key: String): String {
        // getString returns the "" default when the key is absent, which every getter takes as
        // nothing saved yet.
        return store!!.getString(key, "")!!
    }

    private fun saveObject(objectAny : Any, key: String){
        try {
            // Serializing and writing share one try, so a failure stores nothing and is only
            // logged. The calling save method still goes on to notify its listeners.
            val str = Gson().toJson(objectAny)
            LOG.info("| key= $key object = ${Utils.getEncodeString(str)}")
            savePreferences(str, key)
        } catch (e: Exception) {
            LOG.error("",e)
        }
    }

    private fun savePreferences(value: String, key: String) {
        LOG.debug("")
        val prefsEditor = store!!.edit()
        prefsEditor.putString(key, value)
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a get that follows immediately already sees the new value.
        prefsEditor.apply()
    }
    //endregion

    fun getDaySettings(listeners: ArrayList<RepoListener>): DaySettingsModel {
        LOG.debug("")
        // Day settings are not cached, so every call re-reads and re-parses the stored JSON.
        val str = loadPreferences(TAG_DAY_SETTINGS)
        val daySettingsModel = if (str.isEmpty()) {
            DaySettingsModel()
        } else {
            try {
                Gson().fromJson(str, DaySettingsModel::class.java)
            } catch (e: Exception) {
                LOG.error("",e)
                DaySettingsModel()
            }
        }
        try {
            val size = listeners.size
            for (i in 0 until size) {
                listeners[i].onReceiveDaySettings(daySettingsModel)
            }
        } catch (e: Exception) {
            LOG.error("",e)
        }

        return daySettingsModel
    }

    /**
     * The record is written first and listeners are then told through onReceiveUpdateDaySettings,
     * which is separate from the onReceiveDaySettings call made by the getter.
     */
    fun saveDaySettings(daySettingsModel: DaySettingsModel, listeners: ArrayList<RepoListener>){
        saveObject(daySettingsModel, TAG_DAY_SETTINGS)
        try {
            val size = listeners.size
            for (i in 0 until size) {
                listeners[i].onReceiveUpdateDaySettings(daySettingsModel)
            }
        } catch (e: Exception) {
            LOG.error("",e)
        }
    }

    /**
     * Saving driver info only touches storage; any listener holding an older DriverInfo learns of
     * the change only through onReceiveUpdateDriverInfo.
     */
    fun saveDriverInfo(driverInfo: DriverInfo, listeners: ArrayList<RepoListener>){
        saveObject(driverInfo, TAG_DRIVER_INFO)
        try {
            val size = listeners.size
            for (i in 0 until size) {
                listeners[i].onReceiveUpdateDriverInfo(driverInfo)
            }
        } catch (e: Exception) {
            LOG.error("",e)
        }
    }

    /**
     * Nothing is returned, so the value reaches the caller only through onReceiveDriverInfo. With
     * an empty listener list the read has no visible effect.
     */
    fun getDriverInfo (listeners: ArrayList<RepoListener>) {
        LOG.debug("")
        val str = loadPreferences(TAG_DRIVER_INFO)
        val driverInfo = if (str.isEmpty()) {
            DriverInfo()
        } else {
            try {
                Gson().fromJson(str, DriverInfo::class.java)
            } catch (e: Exception) {
                LOG.error("",e)
                DriverInfo()
            }
        }
        try {
            val size = listeners.size
            for (i in 0 until size) {
                listeners[i].onReceiveDriverInfo(driverInfo)
            }
        } catch (e: Exception) {
            LOG.error("",e)
        }
    }

    /**
     * Stored as the raw string, not as JSON, and no listeners are notified; getDispatcherTel
     * returns it unchanged.
     */
    fun saveDispatcherTel(tel: String) {
        savePreferences(tel, TAG_DISPATHCER_TEL)
    }

    fun getDispatcherTel(listeners: ArrayList<RepoListener>): String {
        // With no parse step there is no fallback, and a number that was never saved comes back as
        // an empty string.
        val tel = loadPreferences(TAG_DISPATHCER_TEL)
        try {
            val size = listeners.size
            for (i in 0 until size) {
                listeners[i].onReceiveLocalDispatcherTel(tel)
            }
        } catch (e: Exception) {
            LOG.error("",e)
        }
        return tel
    }

    /**
     * The same pattern as the driver info: write the JSON under its key, then call
     * onReceiveUpdateTimeInfo on each listener.
     */
    fun saveTimeInfo(data: TimeInfo, listeners: ArrayList<RepoListener>) {
        saveObject(data, TAG_TIME_INTO)
        try {
            val size = listeners.size
            for (i in 0 until size) {
                listeners[i].onReceiveUpdateTimeInfo(data)
            }
        } catch (e: Exception) {
            LOG.error("",e)
        }
    }

    /**
     * Like getDriverInfo, this returns nothing and delivers the result only through listeners.
     */
    fun getTimeInfo (listeners: ArrayList<RepoListener>) {
        LOG.debug("")
        val str = loadPreferences(TAG_TIME_INTO)
        val timeInfo = if (str.isEmpty()) {
            TimeInfo()
        } else {
            try {
                Gson().fromJson(str, TimeInfo::class.java)
            } catch (e: Exception) {
                LOG.error("",e)
                TimeInfo()
            }
        }
        try {
            val size = listeners.size
            for (i in 0 until size) {
                listeners[i].onReceiveTimeInfo(timeInfo)
            }
        } catch (e: Exception) {
            LOG.error("",e)
        }
    }

    /**
     * Not cached, so a value saved by saveSystemSettings is visible to the next call because
     * apply() has already updated the in-memory store.
     */
    fun getSystemSettings(listeners: ArrayList<RepoListener>): SystemSettingsModel {
        val str = loadPreferences(TAG_SYSTEM_SETTINGS)
        val model = if (str.isEmpty()) {
            SystemSettingsModel()
        } else {
            try {
                Gson().fromJson(str, SystemSettingsModel::class.java)
            } catch (e: Exception) {
                LOG.error("",e)
                SystemSettingsModel()
            }
        }
        try {
            val size = listeners.size
            for (i in 0 until size) {
                listeners[i].onReceiveSystemSettings(model)
            }
        } catch (e: Exception) {
            LOG.error("",e)
        }
        return model
    }

    /**
     * Map state is read again on each call, both returned and sent to listeners, and falls back to
     * a default MapState when nothing usable is stored.
     */
    fun getMapState(listeners: ArrayList<RepoListener>): MapState {
        val str = loadPreferences(TAG_MAP_STATE)
        val model = if (str.isEmpty()) {
            MapState()
        } else {
            try {
                Gson().fromJson(str, MapState::class.java)
            } catch (e: Exception) {
                LOG.error("",e)
                MapState()
            }
        }
        try {
            val size = listeners.size
            for (i in 0 until size) {
                listeners[i].onReceiveMapState(model)
            }
        } catch (e: Exception) {
            LOG.error("",e)
        }
        return model
    }

    /**
     * Listeners get the same instance that was just serialized, so changes they make to it later
     * are not stored unless it is saved again.
     */
    fun saveSystemSettings(data: SystemSettingsModel, listeners: ArrayList<RepoListener>) {
        saveObject(data, TAG_SYSTEM_SETTINGS)
        try {
            val size = listeners.size
            for (i in 0 until size) {
                listeners[i].onReceiveUpdateSystemSettings(data)
            }
        } catch (e: Exception) {
            LOG.error("",e)
        }

    }

    /**
     * This is the only save method that takes no listeners. The new state reaches others only on
     * their next getMapState call.
     */
    fun saveMapState(mapState: MapState) {
        saveObject(mapState, TAG_MAP_STATE)
    }

}
