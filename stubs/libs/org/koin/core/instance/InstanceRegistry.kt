// Stand-in for Koin 1.0.2's org.koin.core.instance: InstanceRequest and the InstanceRegistry that
// finds a definition by type (and name) and hands out its instance.
package org.koin.core.instance

import org.koin.core.parameter.ParameterDefinition
import org.koin.core.scope.Scope
import org.koin.dsl.definition.BeanDefinition
import kotlin.reflect.KClass

data class InstanceRequest(
    val name: String = "",
    val clazz: KClass<*>,
    val scope: Scope? = null,
    val parameters: ParameterDefinition
)

class InstanceRegistry {
    val definitions = ArrayList<BeanDefinition<*>>()

    fun <T> resolve(request: InstanceRequest): T {
        val found = definitions.filter {
            request.clazz in it.types && (request.name.isEmpty() || it.name == request.name)
        }
        val definition = when (found.size) {
            1 -> found[0]
            0 -> error("No definition found for '${request.clazz.java.name}': check your Koin modules")
            else -> error("Multiple definitions found for '${request.clazz.java.name}'")
        }
        @Suppress("UNCHECKED_CAST")
        return definition.instance(request.parameters) as T
    }
}
