// Stand-in for Koin 1.0.2's org.koin.android.ext.koin: androidApplication() inside definitions.
package org.koin.android.ext.koin

import android.app.Application
import org.koin.dsl.context.ModuleDefinition

fun ModuleDefinition.androidApplication(): Application = get()
