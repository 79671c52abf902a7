package com.calvinix.ones_api.rest

import com.calvinix.ones_api.base.IApiListener
import com.calvinix.ones_api.rest.base.StandardServerAnswer
import com.calvinix.ones_api.rest.methods.call_ip_answer.IpCallAnswer
import com.calvinix.ones_api.rest.methods.day_route.response.DayRoute
import com.calvinix.ones_api.rest.methods.day_route_version.response.DayRouteVersionAnswer
import com.calvinix.ones_api.rest.methods.status_notes.StatusNote
import com.calvinix.quick_start.repo.models.api_models.UploadFileAnswer
import com.calvinix.quick_start.repo.models.api_models.authorization.TokenResponse
import com.calvinix.quick_start.repo.models.db_models.ContactPerson
import com.calvinix.quick_start.repo.models.db_models.TaskModel

import org.json.JSONArray
import org.json.JSONException

/**
 * Adds REST-specific callbacks to IApiListener; all of them default to no-ops.
 */
interface RestApiListener : IApiListener {
    fun onAuthorizationSuccess() {

    }

    fun onBasicAuthorizationSuccess(response: TokenResponse) {

    }

    /**
     * A basic-auth failure gets only a message, while onAuthFailure also receives a status.
     */
    fun onBasicAuthorizationFailure(message: String) {

    }

    fun onAuthFailure(status: Int, text: String) {
        // unsuccessful request
    }

    fun onReceiveContactPersons(result: List<ContactPerson>) {
        // success
    }

    fun onReceiveStatusNotesSuccess(objectItem: List<StatusNote>) {
        // success record update
    }

    fun onReceiveStatusNotesFailure(answer: StandardServerAnswer) {
        // unsuccessful record update
        // print answer result
    }

    fun onOpenDaySuccess(answer: StandardServerAnswer) {
        // success record update
    }

    fun onReceiveDayRouteSuccess(objectItem: DayRoute) {
        // success record update
    }

    fun onReceiveDayRouteVersionSuccess(answer: DayRouteVersionAnswer) {
        // success record update
    }

    fun onReceiveTransportRouteFailure(answer: StandardServerAnswer) {
        // unsuccessful record update
        // print answer result
    }

    /**
     * The accept, undo, warehouse and reject callbacks pass taskID back, so one listener can match
     * each answer to its task.
     */
    fun onAcceptTaskSuccess(answer: StandardServerAnswer, taskID: String) {
        // success record update
    }

    fun onUndoTaskSuccess(answer: StandardServerAnswer, taskID: String) {
        // success record update
    }

    fun onWarehouseConfirmationSuccess(answer: StandardServerAnswer, taskID: String) {
        // success record update
    }

    fun onWarehouseUndoSuccess(answer: StandardServerAnswer, taskID: String) {
        // success record update
    }

    fun onRejectTaskSuccess(answer: StandardServerAnswer, taskID: String) {
        // success record update
    }

    fun onUpdateTasksOrderSuccess() {
        // success record update
    }

    fun onUploadFileSuccess(answer: UploadFileAnswer) {
        // success record update
    }

    fun onDispatcherNumberSuccess(answer: String) {
        // success record update
    }

    @Throws(JSONException::class)
    fun getAllTasksAfterUpdate(tasks: List<TaskModel>, distance: JSONArray, time: JSONArray) {
        // schedule update
    }

    fun onResponseError(errorString: String) {
        // print error
    }

    fun onRestCallIpTelephonySuccess(response: IpCallAnswer) {
        // success request
    }

    /**
     * A failure still carries a parsed IpCallAnswer plus a status code.
     */
    fun onRestCallIpTelephonyFailure(response: IpCallAnswer, status: Int) {
        // failure request
    }

    /**
     * Receives the same TokenResponse type as onBasicAuthorizationSuccess.
     */
    fun onRefreshTokenSuccess(response: TokenResponse) {
        // success request Refresh Token

    }
}
