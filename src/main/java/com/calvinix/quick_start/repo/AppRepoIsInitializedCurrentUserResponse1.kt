/*
 * Gives get, set, name, owner and getter-signature access to one AppRepo's currentUser through the
 * Kotlin property-reference API, with the repo instance held as the receiver.
 */
package com.calvinix.quick_start.repo

import com.calvinix.quick_start.repo.models.preferences_models.UserModel

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// Bound reference to AppRepo.currentUser, used to check whether the property is initialized.
internal class AppRepoIsInitializedCurrentUserResponse1(repo: AppRepo) :
    MutablePropertyReference0(repo) {

    override fun get(): Any? {
        return (receiver as AppRepo).currentUser
    }

    /**
     * The cast throws for null or for any value that is not a UserModel.
     */
    override fun set(value: Any?) {
        (receiver as AppRepo).currentUser = value as UserModel
    }

    override val name: String
        get() = "currentUser"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(AppRepo::class.java)
    }

    /**
     * JVM descriptor of the getter: no parameters, returns UserModel.
     */
    override fun getSignature(): String {
        return "getCurrentUser()Lcom/calvinix/quick_start/repo/models/preferences_models/UserModel;"
    }
}
