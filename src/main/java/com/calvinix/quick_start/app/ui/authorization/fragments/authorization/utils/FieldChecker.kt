/*
 * Holds one input field's empty flag and error text as data-binding state; each bindable property
 * stores its value, then notifies listeners by a fixed numeric property id.
 */
package com.calvinix.quick_start.app.ui.authorization.fragments.authorization.utils

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

data class FieldChecker(var _filedIsEmpty: Boolean) : BaseObservable() {
    var _fieldError: String = ""

    @get:Bindable
    var fieldIsEmpty: Boolean
        get() = _filedIsEmpty
        set(value) {
            // Assigning the underscore backing fields directly skips this notification, leaving
            // bound views stale.
            this._filedIsEmpty = value
            notifyPropertyChanged(5)
        }

    @get:Bindable
    var fieldError: String
        get() = _fieldError
        set(value) {
            this._fieldError = value
            notifyPropertyChanged(4)
        }
}
