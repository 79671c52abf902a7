// Stand-in for Koin 1.0.2's org.koin.android.ext.android: startKoin, getKoin, get and inject on
// Android components (Application, activities, fragments, dialogs).
package org.koin.android.ext.android

import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import org.koin.core.KoinContext
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterDefinition
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.core.scope.Scope
import org.koin.dsl.definition.BeanDefinition
import org.koin.dsl.module.Module
import org.koin.standalone.StandAloneContext

/** Registers androidContext (as Context, and as Application when it is one) and the modules. */
fun ComponentCallbacks.startKoin(androidContext: Context, modules: List<Module>) {
    val koin = KoinContext()
    val types = if (androidContext is Application) listOf(Context::class, Application::class) else listOf(Context::class)
    koin.instanceRegistry.definitions += BeanDefinition("", types, true) { androidContext }
    modules.forEach { koin.instanceRegistry.definitions += it(koin).definitions }
    StandAloneContext.koinContext = koin
}

fun ComponentCallbacks.getKoin(): KoinContext = StandAloneContext.getKoin()

inline fun <reified T : Any> ComponentCallbacks.get(
    name: String = "",
    scope: Scope? = null,
    noinline parameters: ParameterDefinition = emptyParameterDefinition()
): T = getKoin().instanceRegistry.resolve(InstanceRequest(name, T::class, scope, parameters))

inline fun <reified T : Any> ComponentCallbacks.inject(
    name: String = "",
    scope: Scope? = null,
    noinline parameters: ParameterDefinition = emptyParameterDefinition()
): Lazy<T> = lazy { get<T>(name, scope, parameters) }
