/*
 * Holds the driver's name, user type and transport as strings that are empty by default.
 */
package com.calvinix.quick_start.repo.models.preferences_models

class DriverInfo {
    var userName: String = ""
    var userType: String = ""
    var transport: String = ""
}
