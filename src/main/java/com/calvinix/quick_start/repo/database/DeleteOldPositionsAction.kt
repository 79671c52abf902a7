/*
 * A single shared internal RxJava Action whose run does nothing.
 */
package com.calvinix.quick_start.repo.database

import io.reactivex.functions.Action

internal object DeleteOldPositionsAction : Action {
    override fun run() {
    }
}
