/*
 * A singleton zero-argument callback whose invoke does nothing.
 */
package com.calvinix.quick_start.app.ui.task.fragments.details

internal object RejectReasonAlertNoOp : Function0<Unit> {
    override fun invoke() {}
}
