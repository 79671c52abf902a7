// Stand-in for Koin 1.0.2's org.koin.standalone: the started context, KoinComponent and inject().
package org.koin.standalone

import org.koin.core.KoinContext
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterDefinition
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.core.scope.Scope

object StandAloneContext {
    @Volatile
    var koinContext: KoinContext? = null

    fun getKoin(): KoinContext = koinContext ?: error("Koin is not started: call startKoin first")
}

interface KoinComponent {
    fun getKoin(): KoinContext = StandAloneContext.getKoin()
}

inline fun <reified T : Any> KoinComponent.inject(
    name: String = "",
    scope: Scope? = null,
    noinline parameters: ParameterDefinition = emptyParameterDefinition()
): Lazy<T> = lazy { getKoin().instanceRegistry.resolve<T>(InstanceRequest(name, T::class, scope, parameters)) }
