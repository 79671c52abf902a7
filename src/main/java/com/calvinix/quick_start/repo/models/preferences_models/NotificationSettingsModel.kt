/*
 * Declares a settings class with no fields or methods.
 */
package com.calvinix.quick_start.repo.models.preferences_models

class NotificationSettingsModel {

}
