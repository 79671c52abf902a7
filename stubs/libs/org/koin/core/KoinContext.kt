// Stand-in for Koin 1.0.2's org.koin.core.KoinContext: the running container, holding its registry.
package org.koin.core

import org.koin.core.instance.InstanceRegistry

class KoinContext {
    val instanceRegistry = InstanceRegistry()
}
