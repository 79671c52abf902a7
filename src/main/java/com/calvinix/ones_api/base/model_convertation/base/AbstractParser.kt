/*
 * Base for parsers, giving each instance a Kotlin-aware Jackson mapper and a map from strings to
 * child parsers.
 */
package com.calvinix.ones_api.base.model_convertation.base

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper

import java.util.HashMap

abstract class AbstractParser : IClassParser {

    val mapper: ObjectMapper = jacksonObjectMapper()

    open var objectsAttribute: HashMap<String, IClassParser> = HashMap()
}
