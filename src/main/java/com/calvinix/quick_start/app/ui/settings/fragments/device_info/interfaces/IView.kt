package com.calvinix.quick_start.app.ui.settings.fragments.device_info.interfaces

import com.calvinix.quick_start.repo.models.preferences_models.UserModel

/**
 * The base interface is written with its full package name because this interface is also called
 * IView and would otherwise shadow it.
 */
interface IView : com.calvinix.quick_start.base.interfaces.IView {
    val imei: String
    val isMayChangeImei: Boolean
    fun showSimSettingView()
    fun showAdminPasswordDialog()
    fun setUser(currentUser: UserModel)

    /**
     * Отправление текста в буфер обмена
     * @param text текст
     */
    fun putToBuffer(text: String)
    fun showSystemAppSettings()
    fun showAdminSettings()
    fun saveSystemSettings()
    fun setEnableImeiChange()
    fun hideDialog()

    /**
     * Отображение diallog со слотом sim карты
     * @param slote слот sim карты
     */
    fun showSlotInfo(slote: Int)
}
