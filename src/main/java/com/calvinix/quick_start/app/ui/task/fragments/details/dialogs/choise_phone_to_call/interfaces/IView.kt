/*
 * Extends the base view contract; implementers must build the ContactPerson list, while
 * callToClientWithPhone defaults to an empty body.
 */
package com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.choise_phone_to_call.interfaces

import com.calvinix.quick_start.repo.models.db_models.ContactPerson

interface IView : com.calvinix.quick_start.base.interfaces.IView {

    // functional methods:
    fun initRecycler(rejectList: List<ContactPerson>)

    // navigation:
    fun callToClientWithPhone(clientNumber: String, baseSimSlot: Int) {}

}
