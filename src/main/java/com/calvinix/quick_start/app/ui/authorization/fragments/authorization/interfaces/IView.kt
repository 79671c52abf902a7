/*
 * Declares the callbacks an authorization screen offers its presenter, on top of the base view
 * contract. Methods with empty bodies are optional no-ops; the rest, such as connection checks and
 * login or password error display, must be implemented.
 */
package com.calvinix.quick_start.app.ui.authorization.fragments.authorization.interfaces

import com.calvinix.quick_start.repo.models.preferences_models.UserModel
import com.calvinix.quick_start.base.interfaces.IView as BaseIView

interface IView : BaseIView {

    fun showAuthView() {}

    fun hasConnection(): Boolean

    fun showAuthorizationInfo(status: Int, status_text: String)

    fun updateUserInfo(currentUser: UserModel) {}

    fun setUser(currentUser: UserModel)

    fun openMainActivity() {}

    fun openSettingsActivity() {}

    fun showLoginError(isVisible: Boolean, errorType: Int)

    fun showPasswordError(isVisible: Boolean, errorType: Int)

    fun showConnectionWarning()

    fun showViewFor10() {}

}
