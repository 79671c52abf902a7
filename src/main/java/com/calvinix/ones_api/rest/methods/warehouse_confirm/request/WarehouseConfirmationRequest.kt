/*
 * Mutable fields for a warehouse confirmation request. Each starts as zero or empty until the
 * caller fills it in.
 */
package com.calvinix.ones_api.rest.methods.warehouse_confirm.request

import com.calvinix.ones_api.rest.base.IRequest

class WarehouseConfirmationRequest : IRequest {
    var positionInRoute: Int = 0
    var taskID: String = ""
    var warehouseID: String = ""
    var routeID: String = ""
    var time: String = ""
    var location: String = ""
}
