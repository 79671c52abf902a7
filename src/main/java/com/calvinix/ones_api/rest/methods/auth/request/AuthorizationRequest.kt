/*
 * Request payload with a program version string and a GPS flag, true by default.
 */
package com.calvinix.ones_api.rest.methods.auth.request

import com.calvinix.ones_api.rest.base.IRequest

class AuthorizationRequest : IRequest {
    var programVersion = ""
    var gps = true
}
