/*
 * Mutable holder with a no-argument constructor; every property starts empty until assigned.
 */
package com.calvinix.quick_start.repo.models.api_models

class UploadFileAnswer() {
    var id: String = ""
    var name: String = ""
    var type: String = ""
}
