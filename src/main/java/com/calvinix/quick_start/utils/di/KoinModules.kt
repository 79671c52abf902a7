/*
 * Declares three Koin modules that tell the dependency container how to build the app's
 * presenters, its Room databases with their DAOs, and its helper services. Objects are built
 * lazily on first request; `single` definitions are then reused, while `factory` definitions build
 * a fresh object on every request. The Room definitions resolve an Android Context through
 * `get()`, and each DAO definition resolves its database singleton, so these definitions work only
 * after the container has been started with a context and these modules loaded. Among the
 * presenter and helper definitions, only PreferencesHelper receives an injected argument, the
 * Application.
 */
package com.calvinix.quick_start.utils.di

import androidx.room.Room
import com.calvinix.quick_start.app.services.logger.LoggerSettings
import com.calvinix.quick_start.app.ui.authorization.AuthorizationPresenter
import com.calvinix.quick_start.app.ui.authorization.fragments.authorization.AuthPresenter
import com.calvinix.quick_start.app.ui.authorization.fragments.authorization.dialogs.ImeiEnteringPresenter
import com.calvinix.quick_start.app.ui.day_statistic.DayStatisticPresenter
import com.calvinix.quick_start.app.ui.day_statistic.fragments.MainStatisticPresenter
import com.calvinix.quick_start.app.ui.main.MainPresenter
import com.calvinix.quick_start.app.ui.main.dialogs.permissions.PermissionsPresenter
import com.calvinix.quick_start.app.ui.main.fragments.map.MapPresenter
import com.calvinix.quick_start.app.ui.main.fragments.tasks.TasksPresenter
import com.calvinix.quick_start.app.ui.Router
import com.calvinix.quick_start.app.ui.settings.SettingsPresenter
import com.calvinix.quick_start.app.ui.settings.dialogs.admin_panel_dialong.AdminPanelPresenter
import com.calvinix.quick_start.app.ui.settings.dialogs.sim_settings_dialog.SimSettingsPresenter
import com.calvinix.quick_start.app.ui.settings.fragments.device_info.DeviceInfoPresenter
import com.calvinix.quick_start.app.ui.settings.fragments.map_settings.MapSettingsPresenter
import com.calvinix.quick_start.app.ui.settings.fragments.notification.NotificationSettingsPresenter
import com.calvinix.quick_start.app.ui.settings.fragments.sys_programm_settings.SysSettingsPresenter
import com.calvinix.quick_start.app.ui.settings.fragments.user_settings.UserSettingsPresenter
import com.calvinix.quick_start.app.ui.task.TaskInfoPresenter
import com.calvinix.quick_start.app.ui.task.fragments.confirmation_signature.ConfSignaturePresenter
import com.calvinix.quick_start.app.ui.task.fragments.details.DetailsPresenter
import com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.choise_phone_to_call.ChoicePhoneToCallPresenter
import com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.contact_type_selection.ContactTypePresenter
import com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.position_change_count.PositionChangeCountPresenter
import com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.positon_rejection_list.PositionRejectionListPresenter
import com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.task_actions_dialog.TasksActionsPresenter
import com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.task_confirmation_list.ConfirmListPresenter
import com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.task_outside_zone_action.OutsideZoneReasonPresenter
import com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.task_rejection_list.TaskRejectionListPresenter
import com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.task_sum_entering.SumEnteringPresenter
import com.calvinix.quick_start.repo.database.DatabaseHelper
import com.calvinix.quick_start.repo.database.TrackingCacheHelper
import com.calvinix.quick_start.repo.database.main_db.AppDataBase
import com.calvinix.quick_start.repo.database.tasks_cash_db.CacheDataBase
import com.calvinix.quick_start.repo.database.tracking_cash_db.TrackingDataBase
import com.calvinix.quick_start.repo.preferences.PreferencesHelper
import com.calvinix.quick_start.utils.utils.gps.WayHandler
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module.module

/**
 * Описание модулей, позволяющих работать с dependence injection (DI)
 */

val presenterModule = module {
    // Built once and then shared by every class that injects it for the container's lifetime, so
    // any state it holds carries over between screens; the next two presenters are shared the same
    // way.
    single { MainPresenter() }
    single { AuthorizationPresenter() }
    single { MapPresenter() }

    // Each injection gets a new instance, so two views asking for the same presenter type receive
    // separate objects and no state is kept between them.
    factory { TasksPresenter() }
    factory { ChoicePhoneToCallPresenter() }
    factory { DetailsPresenter() }
    factory { AuthPresenter() }
    factory { SettingsPresenter() }
    factory { UserSettingsPresenter() }
    factory { MapSettingsPresenter() }
    factory { NotificationSettingsPresenter() }
    factory { ConfSignaturePresenter() }
    factory { TaskInfoPresenter() }
    factory { ConfirmListPresenter() }
    factory { SumEnteringPresenter() }
    factory { PositionRejectionListPresenter() }
    factory { DeviceInfoPresenter() }
    factory { PositionChangeCountPresenter() }
    factory { SysSettingsPresenter() }
    factory { AdminPanelPresenter() }
    factory { SimSettingsPresenter() }
    factory { OutsideZoneReasonPresenter() }
    factory { DayStatisticPresenter() }
    factory { MainStatisticPresenter() }
    factory { ContactTypePresenter() }
    factory { PermissionsPresenter() }
    factory { ImeiEnteringPresenter() }
    factory { TasksActionsPresenter() }
    factory { TaskRejectionListPresenter() }
}


/**
 * Three separate database files, each paired with one DAO singleton obtained from its own
 * database.
 */
val roomModule = module {
    single {
        // `get()` must resolve to a Context registered with the container, otherwise creating the
        // database fails on first request; the database is built once and kept open for all users.
        Room.databaseBuilder(get(), AppDataBase::class.java, "main_base.db")
                .apply {
                    // When the schema version changes and no migration is supplied, Room drops and
                    // recreates the tables, so stored rows are lost instead of an exception being
                    // thrown.
                    fallbackToDestructiveMigration()
                }.build()
    }

    single {
        // Resolves the AppDataBase singleton above, so the DAO works on the same open database; as
        // a single, the DAO is also fetched only once.
        get<AppDataBase>().dao()
    }


    single {
        // The tracking data lives in its own file, so a destructive fallback here wipes only that
        // file, not the main or cache databases.
        Room.databaseBuilder(get(), TrackingDataBase::class.java, "location_base.db")
                .apply {
                    fallbackToDestructiveMigration()
                }.build()
    }
    single {
        get<TrackingDataBase>().dao()
    }

    single {
        // The cache database is likewise separate, with its own destructive fallback on schema
        // change.
        Room.databaseBuilder(get(), CacheDataBase::class.java, "cache_base.db")
                .apply {
                    fallbackToDestructiveMigration()
                }.build()
    }
    // Resolving the DAO first forces the CacheDataBase singleton to be built if it does not exist
    // yet.
    single {
        get<CacheDataBase>().dao()
    }

}


val appModule = module {
    factory { DatabaseHelper() }
    // `androidApplication()` resolves the Application registered at container startup; each
    // injection builds a new PreferencesHelper around it.
    factory { PreferencesHelper(androidApplication()) }
    factory { WayHandler() }
    factory { TrackingCacheHelper() }
    factory { Router() }
    // The only single in this module, so any state LoggerSettings holds is shared by everything
    // that injects it, unlike the factory-built helpers above.
    single { LoggerSettings() }
}
