/*
 * Settings payload holding a single string field, use_ip_phone.
 */
package com.calvinix.ones_api.rest.methods.auth.response

data class Settings(val use_ip_phone: String)
