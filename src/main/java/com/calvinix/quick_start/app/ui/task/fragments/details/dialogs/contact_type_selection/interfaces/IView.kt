/*
 * Declares the view callbacks for a contact-type selection: show info by type, report the chosen
 * item, and set its text.
 */
package com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.contact_type_selection.interfaces

import com.calvinix.quick_start.base.interfaces.IView as IBaseView
import com.calvinix.quick_start.repo.models.other_models.ContactTypeModel

interface IView : IBaseView {

    fun showInfoView(infoType: Int)
    fun sendSelectedItem(selectedItem: ContactTypeModel)
    fun setItemText(type: String)

}
