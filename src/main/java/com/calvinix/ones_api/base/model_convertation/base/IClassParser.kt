/*
 * Contract for turning JSON text into maps or lists; the child-parsing defaults return the input
 * string unchanged unless overridden.
 */
package com.calvinix.ones_api.base.model_convertation.base

import java.util.HashMap

interface IClassParser {

    fun parseObject(jsonSource: String): HashMap<String, Any>;

    fun parseArray(jsonSource: String): List<Any>;

    fun parseChildObject(jsonSource: String, childParser: IClassParser): Any {
        return jsonSource
    }

    fun parseChildArray(jsonSource: String, childParser: IClassParser): Any {
        return jsonSource
    }
}
