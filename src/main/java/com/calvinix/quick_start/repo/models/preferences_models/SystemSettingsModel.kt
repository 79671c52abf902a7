/*
 * Holds main and test server addresses with their types, main and test GPS addresses with their
 * ports, and timing values stored as strings.
 */
package com.calvinix.quick_start.repo.models.preferences_models

class SystemSettingsModel {
    var isTest = false
    var mainServerAddress = "https://tomcat.s1.server.example/app"
    var mainServerType = "client"
    var testServerAddress = "https://s0.server.example/"
    var testServerType = "client"

    var mainGpsServerAddress = "http://s0.server.example/"
    var mainGpsServerPort = "20332"
    var testGpsServerAddress = "http://s0.server.example/"
    var testGpsServerPort = "20332"



    var restApiString = "/"
    /**
     * Numeric settings such as this timeout and the intervals below are kept as text, so readers
     * must parse them before use.
     */
    var serverTimeOut = "20"

    var checkRouteVersionInterval: String = "4"
    var sendLoggingInterval: String = "5"
    var wialonSendingInterval: String = "2"
}
