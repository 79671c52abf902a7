package com.calvinix.ones_api.rest.methods.call_ip_answer

/**
 * Answer of the callByIP request, parsed with Gson: a status code and the server's message.
 */
class IpCallAnswer {
    var status: Int = 0
    var message: String = ""
}
