/*
 * Mutable fields identifying which warehouse task to undo on which route and position.
 */
package com.calvinix.ones_api.rest.methods.warehouse_undo.request

import com.calvinix.ones_api.rest.base.IRequest

class WarehouseUndoRequest : IRequest {
    var positionInRoute: Int = 0
    var taskID: String = ""
    var warehouseID: String = ""
    var routeID: String = ""
}
