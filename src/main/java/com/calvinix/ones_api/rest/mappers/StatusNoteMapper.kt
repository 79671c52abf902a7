/*
 * Parses JSON into StatusNote objects, passing each array element through toModel. Errors are
 * logged rather than thrown, so callers may get a shorter list or notes with default values.
 */
package com.calvinix.ones_api.rest.mappers

import com.calvinix.ones_api.rest.methods.status_notes.StatusNote
import org.json.JSONArray
import org.json.JSONObject
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class StatusNoteMapper {
    private val LOG: Logger = LoggerFactory.getLogger(StatusNoteMapper::class.java)

    fun toModels(strJson: String): List<StatusNote> {
        val models = mutableListOf<StatusNote>()
        try {
            val jsArr = JSONArray(strJson)
            for (i in 0 until jsArr.length()) {
                val strModel = jsArr.get(i).toString()
                models.add(toModel(strModel))
            }
        } catch (e: Exception) {
            LOG.error("", e)
        }
        return models
    }

    fun toModel(strJson: String): StatusNote {
        val model = StatusNote()
        try {
            val js = JSONObject(strJson)
            // Keys are read in order with strict getters. The first missing or mistyped key aborts
            // the rest, so every later field keeps its default.
            model.forDriver = js.getBoolean("forDriver")
            model.forOperator = js.getBoolean("forOperator")
            model.id = js.getString("id")
            model.name = js.getString("name")
            // This key alone is optional: its failure is logged at info level and parsing goes on.
            // The JSON key is useForPositions, while the property is named usedForPositions.
            try {
                model.usedForPositions = js.getBoolean("useForPositions")
            } catch (e: Exception) {
                LOG.info("", e)
            }
            model.usedOnExecuted = js.getBoolean("usedOnExecuted")
            model.usedOnUncompleted = js.getBoolean("usedOnUncompleted")
            model.usedWhenMarkingOutsideParking = js.getBoolean("usedWhenMarkingOutsideParking")
        } catch (e: Exception) {
            LOG.error("", e)
        }
        return model
    }
}
