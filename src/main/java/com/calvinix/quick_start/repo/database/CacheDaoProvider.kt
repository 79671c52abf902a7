/*
 * A zero-argument function object: each invoke wraps the stored name, possibly null scope and
 * parameter supplier in a new InstanceRequest and has the receiver's Koin instance registry
 * resolve a CacheDao, deferring lookup until called.
 */
package com.calvinix.quick_start.repo.database

import com.calvinix.quick_start.repo.database.tasks_cash_db.CacheDao
import kotlin.jvm.internal.Lambda
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.scope.Scope
import org.koin.standalone.KoinComponent

// Resolves the CacheDao instance from the Koin instance registry
class CacheDaoProvider(
    private val receiver: KoinComponent,
    private val name: String,
    private val scope: Scope?,
    private val parameters: Function0<ParameterList>
) : Function0<CacheDao>, Lambda<CacheDao>(0) {
    override fun invoke(): CacheDao {
        val requestedClass = CacheDao::class

        return receiver.getKoin().instanceRegistry.resolve(
            InstanceRequest(name, requestedClass, scope, parameters)
        )
    }
}
