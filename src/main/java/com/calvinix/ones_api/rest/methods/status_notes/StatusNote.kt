/*
 * Plain model of a status note: an id, a name and six boolean flags, all false by default.
 */
package com.calvinix.ones_api.rest.methods.status_notes

class StatusNote {
    var id: String = ""
    var name: String = ""
    var forDriver: Boolean = false
    var forOperator: Boolean = false
    var usedForPositions: Boolean = false
    var usedOnExecuted: Boolean = false
    var usedOnUncompleted: Boolean = false
    var usedWhenMarkingOutsideParking: Boolean = false
}
