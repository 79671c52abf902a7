// Stand-in for Koin 1.0.2's org.koin.dsl.context.ModuleDefinition: the receiver of module { },
// with single { }, factory { } and get() inside definitions.
package org.koin.dsl.context

import org.koin.core.KoinContext
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterDefinition
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.definition.BeanDefinition
import org.koin.dsl.definition.Definition

class ModuleDefinition(val koinContext: KoinContext) {
    val definitions = ArrayList<BeanDefinition<*>>()

    inline fun <reified T : Any> single(name: String = "", noinline definition: Definition<T>) {
        definitions += BeanDefinition(name, listOf(T::class), true, definition)
    }

    inline fun <reified T : Any> factory(name: String = "", noinline definition: Definition<T>) {
        definitions += BeanDefinition(name, listOf(T::class), false, definition)
    }

    inline fun <reified T : Any> get(
        name: String = "",
        noinline parameters: ParameterDefinition = emptyParameterDefinition()
    ): T = koinContext.instanceRegistry.resolve(InstanceRequest(name, T::class, null, parameters))
}
