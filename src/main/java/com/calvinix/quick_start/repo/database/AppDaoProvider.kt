/*
 * A zero-argument function object: each invoke builds a fresh InstanceRequest from the stored
 * name, scope and parameter supplier and has the receiver's Koin instance registry resolve an
 * AppDao, so lookup waits until invoke is called.
 */
package com.calvinix.quick_start.repo.database

import com.calvinix.quick_start.repo.database.main_db.AppDao
import kotlin.jvm.internal.Lambda
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.scope.Scope
import org.koin.standalone.KoinComponent

// Resolves the AppDao instance from the Koin instance registry
class AppDaoProvider(
    private val receiver: KoinComponent,
    private val name: String,
    private val scope: Scope?,
    private val parameters: Function0<ParameterList>
) : Function0<AppDao>, Lambda<AppDao>(0) {
    override fun invoke(): AppDao {
        val requestedClass = AppDao::class

        return receiver.getKoin().instanceRegistry.resolve(
            InstanceRequest(name, requestedClass, scope, parameters)
        )
    }
}
