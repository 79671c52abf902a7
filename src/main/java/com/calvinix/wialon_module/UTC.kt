package com.calvinix.wialon_module

// helper class. represents time and date in UTC
class UTC {
    /**
     * Each field holds two-digit text filled by toUTC, e.g. DD "07".
     */
    var DD: String? = null
    var MM: String? = null
    var YY: String? = null
    var HH: String? = null
    var mm: String? = null
    var SS: String? = null
}
