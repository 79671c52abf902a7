package com.calvinix.quick_start.repo.models.other_models

/**
 * One active SIM subscription as the SIM settings list shows it: its number (null when the SIM
 * does not report one) and its zero-based slot.
 */
class PhoneNumber {
    var number: String? = null
    var slote: Int = 0
}
