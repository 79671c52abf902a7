/*
 * Holds the display and click behaviour of one item: resource ids, a type string, a disabled flag
 * and callbacks that do nothing by default.
 */
package com.calvinix.quick_start.repo.models.other_models

import com.calvinix.quick_start.repo.models.base.IModel

class BMBClass : IModel {

    var icon: Int = 0
    var textSrc: Int = 0
    var type: String = ""
    var mainColorSrc: Int = 0
    var disableColorSrc: Int = 0
    var isDisabled = false
    var userActionType = ""

    var onClickAction: () -> Unit = {}

    var onLongClickAction: () -> Unit = {}
    /**
     * Returns the current epoch milliseconds as text, so two calls in the same millisecond give
     * equal ids.
     */
    override fun generateModelId(): String {
        return System.currentTimeMillis().toString()
    }
}
