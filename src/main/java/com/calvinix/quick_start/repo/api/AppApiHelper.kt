/*
 * Turns app-level actions into calls on a RestApiHelper whose base URL comes from the system
 * settings. The constructor chooses the main or test server once, so every later call goes to that
 * server until a new helper is built. Each method builds or takes a request object and passes it,
 * usually with the user's token and device identifier (imei), to the matching RestApiHelper method
 * along with the caller's listeners. No method returns a result; outcomes reach callers only
 * through those listeners.
 */
package com.calvinix.quick_start.repo.api

import com.calvinix.ones_api.rest.RestApiHelper
import com.calvinix.ones_api.rest.RestApiListener
import com.calvinix.ones_api.rest.methods.auth.request.AuthorizationRequest
import com.calvinix.ones_api.rest.methods.day_route.request.DayRouteRequest
import com.calvinix.ones_api.rest.methods.day_route_version.request.DayRouteVersionRequest
import com.calvinix.ones_api.rest.methods.send_logs.UploadFileHandler
import com.calvinix.ones_api.rest.methods.task_confirm.request.TaskConfirmationRequest
import com.calvinix.ones_api.rest.methods.task_reject.request.TaskRejectionRequest
import com.calvinix.ones_api.rest.methods.task_undo.request.TaskUndoRequest
import com.calvinix.ones_api.rest.methods.update_task_order.UpdateTasksOrderRequest
import com.calvinix.ones_api.rest.methods.warehouse_confirm.request.WarehouseConfirmationRequest
import com.calvinix.ones_api.rest.methods.warehouse_undo.request.WarehouseUndoRequest
import com.calvinix.quick_start.repo.interfaces.RepoListener
import com.calvinix.quick_start.repo.models.api_models.TaskOrder
import com.calvinix.quick_start.repo.models.db_models.RouteModel
import com.calvinix.quick_start.repo.models.preferences_models.SystemSettingsModel
import com.calvinix.quick_start.repo.models.preferences_models.UserModel
import com.calvinix.quick_start.utils.utils.Utils

import java.io.File

import kotlin.collections.hashMapOf

import okhttp3.Credentials

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class AppApiHelper(
    systemSettings: SystemSettingsModel
) {
    var LOG: Logger = LoggerFactory.getLogger(AppApiHelper::class.java)
    /**
     * Not assigned in this class; reading it before the owner sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var  apiListener: ApiListener
    /**
     * Assigned in init, so it is always ready once construction finishes.
     */
    lateinit var restApiHelper: RestApiHelper

    init {
        val systemSettingsModel = systemSettings

     var server = systemSettingsModel.mainServerAddress
     var domain = systemSettingsModel.mainServerType
        // Test mode replaces both address and type with the test values; otherwise the main values
        // stay.
        if(systemSettingsModel.isTest){
            server = systemSettingsModel.testServerAddress
            domain = systemSettingsModel.testServerType
        }

        // The base URL is plain concatenation with no separator added, so address "a/" and path
        // "b" give "a/b", while "a" and "b" give "ab".
        restApiHelper = RestApiHelper( server+systemSettingsModel.restApiString)
    }

    fun sendLogsToServer(filePath: String, user: UserModel, restListeners: List<RestApiListener>) {
        val logFile = File(filePath)

        LOG.info("Send log archive : ${logFile.name} to the server.")

        try {
            // The device identifier and upload type go to the server as parameters alongside the
            // file.
            var params: HashMap<String, String> = hashMapOf("deviceID" to user.imei, "type" to "logs")
            val uploadFile = UploadFileHandler();
            // Listeners are attached to the upload handler rather than passed to sendFileToServer
            // directly.
            uploadFile.listeners = restListeners

            // With an empty token nothing is sent and no listener is called; the method simply
            // returns.
            if(user.token.isNotEmpty()) { restApiHelper.sendFileToServer(user.token, params, logFile, uploadFile) }
        } catch (e: Exception) {
            LOG.error("Cannot send file : ${logFile.name}", e)
        }
    }



    /**
     * The order list is forwarded as given, tied to the route by routeModel.id.
     */
    fun updateTasksOrder(
        user: UserModel,
        tasksOrder: List<TaskOrder>,
        routeModel: RouteModel,
        listeners: List<RestApiListener>
    ) {

        LOG.info("Update tasks order!!!")

        val updateTasksOrder = UpdateTasksOrderRequest(
            routeId = routeModel.id,
            request = tasksOrder
        )

        restApiHelper.updateTasksOrder(user.token, user.imei, updateTasksOrder, listeners)
    }



    /**
     * Authorizes with the user's current token and reports the app version in the request.
     */
    fun doAuthorizationRest(
        user: UserModel,
        programVersion: String,
        listeners: List<RestApiListener>
    ){
        LOG.info("")
        val authRequest = AuthorizationRequest()


         authRequest.programVersion = programVersion
         restApiHelper.doAuthorization(user.token, user.imei, authRequest, listeners)
     }

    /**
     * Authorizes with the credential from Utils.getBasicToken instead of the user's token, and
     * hands the whole UserModel to the REST helper.
     */
    fun getToken(user: UserModel,
                 programVersion: String, listeners: List<RestApiListener>) {
        LOG.info("")


        val auth = Utils.getBasicToken()
        restApiHelper.doBasicAuthorization(user, auth, listeners)
    }

    /**
     * Uses the same basic credential as getToken, but reports through RepoListener instances
     * rather than RestApiListener.
     */
    fun refreshToken(user: UserModel,
                     listeners: List<RepoListener>) {
        val auth = Utils.getBasicToken()

        restApiHelper.refreshToken(user, auth, listeners)
    }

    /**
     * Asks only for the route version on a date; the date string is forwarded unchanged.
     */
    fun getDayRouteVersionWithRest(date: String, user: UserModel, listeners: List<RestApiListener>) {



        LOG.info("")
        val routeVersionRequest = DayRouteVersionRequest()
         routeVersionRequest.date = date

         restApiHelper.getDayRouteVersion(user.token, user.imei, routeVersionRequest, listeners)
     }

    /**
     * Asks for the full route; androidVersion is sent as its decimal string, so 29 becomes "29".
     */
    fun getDayRouteWithRest(date: String, user: UserModel, programVersion: String, phoneModelInfo: String, androidVersion: Int, listeners: List<RestApiListener>) {

        LOG.info("")

        val routeRequest = DayRouteRequest()
        routeRequest.date = date
        routeRequest.version = programVersion
        routeRequest.androidVersion = androidVersion.toString()
        routeRequest.phoneModel = phoneModelInfo

         restApiHelper.getFullRouteForTransport(user.token, user.imei, routeRequest, listeners)
     }

    fun callByIPTelephonyRest(taskID: String, phoneType: Int, user: UserModel, listeners: List<RestApiListener> ) {
        LOG.info("")

        // This call uses HTTP Basic credentials from the user's login and password rather than the
        // token used by most other calls.
        val auth = Credentials.basic(user.login, user.password)
        restApiHelper.callByIP(auth, taskID, user.imei, phoneType, listeners)
    }

    fun getStatusNotes(
        user: UserModel,
        listeners: List<RestApiListener>
    ){
        LOG.info("")
        // Only the token and device identifier are sent; there is no request object.
        restApiHelper.getStatusNotes(user.token, user.imei, listeners)
    }

    fun sendTaskConfirmationRest(
        user: UserModel,
        dataItem: TaskConfirmationRequest,
        restListeners: List<RestApiListener>
    ) {
        LOG.info("")
        // Confirmation, rejection and undo requests arrive prebuilt from the caller and are
        // forwarded unchanged.
        restApiHelper.sendTaskConfirmation(user.token, user.imei, dataItem, restListeners)
    }

    fun sendTaskRejectionRest(
        user: UserModel,
        dataItem: TaskRejectionRequest,
        restListeners: List<RestApiListener>
    ) {
        LOG.info("")
        restApiHelper.sendTaskRejection(user.token, user.imei, dataItem, restListeners)
    }

    fun sendTaskUndoRest(
        user: UserModel,
        dataItem: TaskUndoRequest,
        restListeners: List<RestApiListener>
    ) {
        LOG.info("")
        restApiHelper.sendTaskUndo(user.token, user.imei, dataItem, restListeners)
    }



    fun sendWarehouseConfirmationRest(
        user: UserModel,
        dataItem: WarehouseConfirmationRequest,
        restListeners: List<RestApiListener>
    ) {
        LOG.info("")
        // Warehouse calls follow the same forward-unchanged pattern as the task calls.
        restApiHelper.sendWarehouseConfirmation(user.token, user.imei, dataItem, restListeners)
    }

    fun sendWarehouseUndoRest(
        user: UserModel,
        dataItem: WarehouseUndoRequest,
        restListeners: List<RestApiListener>
    ) {
        LOG.info("")
        restApiHelper.sendWarehouseUndo(user.token, user.imei, dataItem, restListeners)
    }

    fun getDispatcherNumber(user: UserModel,
                            restListeners: List<RestApiListener>) {
        LOG.info("")
        // Null is passed as the request argument; only the token and identifier are supplied.
        restApiHelper.getDispatcherNumber(user.token, user.imei, null, restListeners)
    }
}
