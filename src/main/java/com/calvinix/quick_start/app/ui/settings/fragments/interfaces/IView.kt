/*
 * View contract for settings screens: each receives its typed model; user-settings hooks default
 * to doing nothing.
 */
package com.calvinix.quick_start.app.ui.settings.fragments.interfaces

import com.calvinix.quick_start.repo.models.preferences_models.UserModel

interface IView<Model> : com.calvinix.quick_start.base.interfaces.IView {
    fun setSettings(settings: Model)
    fun setUserSettings(user: UserModel) {}
    fun saveUserSettings() {

    }
}
