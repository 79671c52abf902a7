/*
 * Declares the SIM settings dialog's view contract: supplying and showing phone numbers, and
 * passing on a selected number.
 */
package com.calvinix.quick_start.app.ui.settings.dialogs.sim_settings_dialog.interfaces

import com.calvinix.quick_start.repo.models.other_models.PhoneNumber

interface IView : com.calvinix.quick_start.base.interfaces.IView {
    fun getPhoneNumbers(): List<PhoneNumber>?

    fun showPhoneNumbers(numbers: List<PhoneNumber>)

    fun sendSelectedItem(item: PhoneNumber)
}
