// Stand-in for Koin 1.0.2's org.koin.dsl.definition: one single or factory declared in a module.
package org.koin.dsl.definition

import org.koin.core.parameter.ParameterDefinition
import org.koin.core.parameter.ParameterList
import kotlin.reflect.KClass

typealias Definition<T> = ParameterList.() -> T

class BeanDefinition<T : Any>(
    val name: String,
    val types: List<KClass<*>>,
    val isSingle: Boolean,
    val definition: Definition<T>
) {
    private var created: T? = null

    /** A single is built on its first request and then shared; a factory builds anew each time. */
    fun instance(parameters: ParameterDefinition): T {
        if (!isSingle) return definition(parameters())
        synchronized(this) {
            return created ?: definition(parameters()).also { created = it }
        }
    }
}
