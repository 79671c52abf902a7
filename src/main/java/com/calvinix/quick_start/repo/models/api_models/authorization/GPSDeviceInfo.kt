/*
 * Six mutable string fields, all defaulting to empty, allow argument-free construction.
 */
package com.calvinix.quick_start.repo.models.api_models.authorization

class GPSDeviceInfo {
    var id: String = ""
    var name: String = ""
    var transport: String = ""
    var branch: String = ""
    var idHardware: String = ""
    var dateOfReplacement: String = ""
}
