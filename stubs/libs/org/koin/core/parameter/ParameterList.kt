// Stand-in for Koin 1.0.2's org.koin.core.parameter: the parameters handed to a definition.
package org.koin.core.parameter

class ParameterList(vararg val values: Any?)

typealias ParameterDefinition = () -> ParameterList

fun emptyParameterDefinition(): ParameterDefinition = { ParameterList() }
