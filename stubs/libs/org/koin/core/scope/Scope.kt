// Stand-in for Koin 1.0.2's org.koin.core.scope.Scope: only named in requests (no scoped definitions).
package org.koin.core.scope

class Scope(val id: String)
