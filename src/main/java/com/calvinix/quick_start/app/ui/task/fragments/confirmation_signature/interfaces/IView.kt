/*
 * Extends the base view contract with done, clear and save callbacks for a signature screen.
 */
package com.calvinix.quick_start.app.ui.task.fragments.confirmation_signature.interfaces

import com.calvinix.quick_start.base.interfaces.IView as BaseIView

interface IView : BaseIView {
    fun sendOnDoneClicked()

    fun clearSignatureView()

    fun saveSignature()
}
