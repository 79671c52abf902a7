/*
 * Sends the app's mobile REST calls through a Retrofit client and turns each HTTP result into
 * callbacks on a per-call handler. Each public method builds a method path, a query map that
 * usually carries the device ID under "deviceID" or "pdaID", and a new handler that holds the
 * caller's listeners, then passes them to a private doRequest overload. doRequest picks the POST,
 * PUT or GET call, fires onStartLoading when asked, and enqueues the call through
 * CallUtils.enqueueWithRetry with a lambda for when retries run out. Successful HTTP responses go
 * through processingOfSuccess and the rest through processingOfError, which map bodies and codes
 * to onSuccess, onFailure, onAuthFailure or onResponseError. callByIP skips the handlers and calls
 * its listeners directly.
 */
package com.calvinix.ones_api.rest

import com.google.gson.Gson
import com.calvinix.network.RestApiClient
import com.calvinix.ones_api.base.CallUtils
import com.calvinix.ones_api.base.CallbackWithRetry
import com.calvinix.ones_api.rest.base.IRequest
import com.calvinix.ones_api.rest.base.RequestType
import com.calvinix.ones_api.rest.base.RestHandler
import com.calvinix.ones_api.rest.methods.auth.AuthorizationHandler
import com.calvinix.ones_api.rest.methods.auth.BasicAuthorizationHandler
import com.calvinix.ones_api.rest.methods.auth.request.AuthorizationRequest
import com.calvinix.ones_api.rest.methods.call_ip_answer.IpCallAnswer
import com.calvinix.ones_api.rest.methods.day_route.DayRouteHandler
import com.calvinix.ones_api.rest.methods.day_route.request.DayRouteRequest
import com.calvinix.ones_api.rest.methods.day_route_version.DayRouteVersionHandler
import com.calvinix.ones_api.rest.methods.day_route_version.request.DayRouteVersionRequest
import com.calvinix.ones_api.rest.methods.dispatcher_number.DispatcherNumberHandler
import com.calvinix.ones_api.rest.methods.refresh_token.RefreshTokenHandler
import com.calvinix.ones_api.rest.methods.status_notes.StatusNotesHandler
import com.calvinix.ones_api.rest.methods.task_confirm.TaskConfirmationHandler
import com.calvinix.ones_api.rest.methods.task_confirm.request.TaskConfirmationRequest
import com.calvinix.ones_api.rest.methods.task_reject.TaskRejectionHandler
import com.calvinix.ones_api.rest.methods.task_reject.request.TaskRejectionRequest
import com.calvinix.ones_api.rest.methods.task_undo.request.TaskUndoRequest
import com.calvinix.ones_api.rest.methods.update_task_order.UpdateTasksOrderHandler
import com.calvinix.ones_api.rest.methods.update_task_order.UpdateTasksOrderRequest
import com.calvinix.ones_api.rest.methods.warehouse_confirm.WarehouseConfirmationHandler
import com.calvinix.ones_api.rest.methods.warehouse_confirm.request.WarehouseConfirmationRequest
import com.calvinix.ones_api.rest.methods.warehouse_undo.WarehouseUndoHandler
import com.calvinix.ones_api.rest.methods.warehouse_undo.request.WarehouseUndoRequest
import com.calvinix.quick_start.repo.interfaces.RepoListener
import com.calvinix.quick_start.repo.models.preferences_models.UserModel
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import org.slf4j.LoggerFactory
import retrofit2.Call
import retrofit2.Response

/**
 * One helper serves one base URL, and every request it makes goes through the client built from
 * that URL.
 */
class RestApiHelper(val baseApiUrl: String) {
    private val LOG = LoggerFactory.getLogger(RestApiHelper::class.java)
    /**
     * Built once in the constructor, so every method of this helper shares the same client and
     * base URL.
     */
    val api = RestApiClient().getInstance(baseApiUrl)
    var inLoadingProcess = false

    /**
     * Overload for calls without a request body; it forwards null as dataItem, so Gson logs it as
     * the text "null".
     */
    private fun doRequest(token: String, queryMap: MutableMap<String, String>, method: String, requestType: RequestType = RequestType.GET, handler: RestHandler, writeToLogger: Boolean, showLoadingView: Boolean) {
        doRequest(token, queryMap, null, method, requestType, handler, writeToLogger, showLoadingView)
    }

    /**
     * Main overload for requests described by a path and a query map; token and queryMap go to the
     * client unchanged. dataItem becomes the body only for POST and PUT, and a GET ignores it, so
     * for getDispatcherNumber the item shows up in the log but is never sent.
     */
    private fun doRequest(token: String, queryMap: MutableMap<String, String>, dataItem: IRequest?, method: String, requestType: RequestType = RequestType.GET, handler: RestHandler, writeToLogger: Boolean, showLoadingView: Boolean) {
        if (writeToLogger) {
            LOG.info("method = $method")
            // Gson is created only when logging is on, so calls with writeToLogger false never
            // serialise their request data.
            val gso = Gson()
            val sendingData = gso.toJson(dataItem)
            LOG.info("\nData for sending:\n$sendingData")
        }

        // Used as an expression with no else branch, so it compiles only because these three cases
        // cover every RequestType.
        val call = when(requestType) {
            RequestType.POST -> api.sendUniversalPostRequest(token, method, queryMap, dataItem)
            RequestType.PUT -> api.sendUniversalPutRequest(token, method, queryMap, dataItem)
            RequestType.GET -> api.sendUniversalGetRequest(token, method, queryMap)
        }

        // Started before enqueueing so the loading view is already up when any callback arrives.
        if (showLoadingView)
            handler.onStartLoading()

        // Called once all retries of the request are used up
        val retryLambda = {
            if (showLoadingView)
                handler.onStopLoading()

            handler.onResponseError("Error of method request: $method", method)
        }

        inLoadingProcess = true
        CallUtils.enqueueWithRetry(call, object : CallbackWithRetry<ResponseBody>(call, retryLambda) {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // The loading view is not stopped here; that is left to retryLambda once retries
                // are used up.
                handler.onException("isError")
                LOG.error(method + "|", t)
            }

            // isSuccessful is Retrofit's test for codes 200 to 299, so a 204 also goes to
            // processingOfSuccess. onStopLoading runs after processing, so handler callbacks fire
            // while the loading view is still shown.
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {
                    processingOfSuccess(response.body(), handler, writeToLogger, method, requestType)
                } else {
                    processingOfError(response, handler, method)
                }

                if (showLoadingView)
                    handler.onStopLoading()
            }
        }, retryLambda)
    }

    /**
     * Overload for calls the client has already built with a form or multipart body, as in basic
     * auth and file upload. The request data is never logged here, and a failed attempt is only
     * logged, with no onException.
     */
    private fun doRequest(call: Call<ResponseBody>, method: String, requestType: RequestType, handler: RestHandler, writeToLogger: Boolean, showLoadingView: Boolean) {
        if (showLoadingView)
            handler.onStartLoading()

        // Called once all retries of the request are used up
        val retryLambda = {
            if (showLoadingView)
                handler.onStopLoading()

            handler.onResponseError("Error of method request: $method", method)
        }

        inLoadingProcess = true
        CallUtils.enqueueWithRetry(call, object : CallbackWithRetry<ResponseBody>(call, retryLambda) {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                LOG.error("", t)
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {
                    processingOfSuccess(response.body(), handler, writeToLogger, method, requestType)
                } else {
                    processingOfError(response, handler, method)
                }

                if (showLoadingView)
                    handler.onStopLoading()
            }
        }, retryLambda)
    }

    /**
     * Raw bodies that are not a standard answer go straight to onSuccess. A standard answer counts
     * as success only with status 200. Any exception thrown while parsing or inside a handler
     * callback is logged and reported to the handler through onResponseError.
     */
    internal fun processingOfSuccess(body: ResponseBody?, handler: RestHandler, writeToLogger: Boolean, method: String, requestType: RequestType) {
        // A null body, such as Retrofit gives for a 204, is reported through onResponseError
        // instead of reaching onSuccess.
        if (body != null) {
            // The body stream can be read only once, so the text is kept in bodyString and used
            // for both the check and the parse.
            val bodyString = body.string()
            try {
                // Example: a JSON array like "[1,2]", or an object with no "errorDescription" key,
                // is passed to onSuccess unparsed.
                if (!isStandardServerAnswer(bodyString)) {
                    if (writeToLogger)
                        LOG.info( "$method is Successful. Body \n$bodyString")
                    handler.onSuccess(bodyString)
                } else {
                    val serverAnswer = handler.parseStandardAnswer(bodyString)

                    // Example: if parseStandardAnswer yields status 500 with errorMsg "X" and
                    // errorDescription "Y", the handler gets onResponseError with "X\nY" even
                    // though the HTTP code was 2xx.
                    if (serverAnswer.status == 200) {
                        if (writeToLogger)
                            LOG.info( "$method is Successful. Body \n$bodyString")
                        handler.onSuccess(bodyString)
                    } else {
                        handler.onResponseError(serverAnswer.errorMsg + "\n" + serverAnswer.errorDescription, method)
                    }
                }
            } catch (e: Exception) {
                LOG.error("", e)
                handler.onResponseError("Error of method request: $method", method)
            }
        } else {
            handler.onResponseError("Response body is NULL!", method)
        }
    }

    // A standard server answer is recognised by its "errorDescription" field
    private fun isStandardServerAnswer(answer: String): Boolean {
        // JSONObject throws on text that is not a JSON object, and getString throws when the key
        // is missing; either case returns false. Example: {"errorDescription":""} gives true,
        // "[1,2]" gives false.
        return try {
            val result = JSONObject(answer)
            result.getString("errorDescription")
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * The error body is read once into errorString. 401 means an auth failure. For 400 the message
     * comes from the JSON body. Every other code is reported as a failure unless the body is
     * HTML-like.
     */
    internal fun processingOfError(response: Response<ResponseBody>, handler: RestHandler, method: String) {
        // Reading the error body consumes it, so everything below uses errorString rather than
        // reading the body again.
        val errorString = response.errorBody()?.string()
        LOG.info(errorString)
        // Called on every error path, whatever showLoadingView the caller passed.
        handler.onStopLoading()
        // A 401 goes to onAuthFailure with a fixed message, whatever the body says.
        if (response.code() == 401) {
            LOG.error("Unauthorized. Wrong password or login")
            handler.onAuthFailure(401, "Unauthorized. Wrong password or login")
        } else if(response.code() == 400) {
            // errorDescription is tried first and error_description second. If the body has
            // neither key, the raw body text is used.
            val errorMsg = try {
                // Example: a body of {"error":"invalid_grant","error_description":"Bad
                // credentials"} fails the first lookup and yields "Bad credentials". A null
                // errorString makes both parses throw and ends as an empty message.
                JSONObject(errorString).get("errorDescription").toString()
            } catch (e: Exception) {
                try {
                    JSONObject(errorString).get("error_description").toString()
                } catch (e: Exception) {
                    errorString ?: ""
                }
            }
            handler.onFailure(errorMsg, 400, method)
        } else {
            // The body was already read into errorString above; this second errorBody() call only
            // checks it for null.
            val checkBody = response.errorBody()
            if (checkBody == null)
                handler.onResponseError("Response ERROR body is NULL!", method)
            // The match is case-sensitive and looks anywhere in the text. Example: a 502 whose
            // body is an "<html>" page is reported as onAuthFailure(401); a body with only "HTML"
            // is not.
            if (Regex("html").containsMatchIn(errorString!!)) {
                LOG.error("Unauthorized. Wrong password or login")
                handler.onAuthFailure(401, "Unauthorized. Wrong password or login")
            } else if (errorString.isEmpty()) {
                LOG.error("Server response is Empty")
                LOG.error("$method isFailure = \n$errorString")
                // The real HTTP code is passed on, so a 500 with an empty body reaches onFailure
                // as ("Server response is Empty", 500).
                handler.onFailure("Server response is Empty", response.code(), method)
            } else
                handler.onFailure(errorString, response.code(), method)
        }
    }

    /**
     * OAuth password grant. The grant type travels as a query parameter, the login and password in
     * the form body of IRestApi.authorization.
     */
    fun doBasicAuthorization(user: UserModel, basicToken: String, restListeners: List<RestApiListener>) {
        LOG.info("")
        // The same path as refreshToken; the server tells the two apart only by grant_type.
        val method = "rest/v2/oauth/token"
        val handler = BasicAuthorizationHandler()
        handler.listeners = restListeners
        val queryMap = hashMapOf(
                Pair("grant_type", "password")
        )
        val type = RequestType.POST
        // writeToLogger is false, so processingOfSuccess does not log the token answer body.
        doRequest(api.authorization(basicToken, method, queryMap, user.login, user.password), method, type, handler, false, true)
    }

    /**
     * Unlike the other methods, this one takes RepoListener instead of RestApiListener.
     */
    fun refreshToken(user: UserModel, token: String, restListeners: List<RepoListener>) {
        val method = "rest/v2/oauth/token"
        val handler = RefreshTokenHandler()
        handler.listeners = restListeners
        val queryMap = hashMapOf(
                Pair("grant_type", "refresh_token"),
                Pair("refresh_token", user.refreshToken)
        )
        // The refresh token travels in the query map, so the body is only an empty
        // AuthorizationRequest.
        val refreshData = AuthorizationRequest()
        doRequest(token, queryMap, refreshData, method, RequestType.POST, handler, false, true)
    }

    fun updateTasksOrder(token: String, imei: String, dataItem: UpdateTasksOrderRequest, restListeners: List<RestApiListener>) {
        val method = "rest/api/mobile/updateTasksOrder"
        val queryMap = hashMapOf(
                Pair("deviceID", imei)
        )
        val handler = UpdateTasksOrderHandler()
        handler.listeners = restListeners
        val type = RequestType.POST
        // writeToLogger true logs the method and the serialised order, and no loading view is
        // shown.
        doRequest(token, queryMap, dataItem, method, type, handler, true, false)
    }

    fun getDayRouteVersion(token: String, imei: String, dataItem: DayRouteVersionRequest, restListeners: List<RestApiListener>) {
        LOG.info("")
        val method = "rest/api/mobile/getRouteVersionForDate"
        val queryMap = hashMapOf(
                Pair("deviceID", imei)
        )
        val handler = DayRouteVersionHandler()
        handler.listeners = restListeners
        val type = RequestType.POST
        // No loading view is shown for the version check; the full route request below shows one.
        doRequest(token, queryMap, dataItem, method, type, handler, true, false)
    }

    fun getFullRouteForTransport(token: String, imei: String, dataItem: DayRouteRequest, restListeners: List<RestApiListener>) {
        LOG.info("")
        val method = "rest/api/mobile/getRouteForDate"
        val queryMap = hashMapOf(
                Pair("deviceID", imei)
        )
        val handler = DayRouteHandler()
        handler.listeners = restListeners
        val type = RequestType.POST
        // showLoadingView is true, so the handler's onStartLoading and onStopLoading surround this
        // call.
        doRequest(token, queryMap, dataItem, method, type, handler, true, true)
    }

    fun getStatusNotes(token: String, imei: String, restListeners: List<RestApiListener>) {
        LOG.info("")
        val method = "rest/api/mobile/deliveryStatusNotes"
        val queryMap = hashMapOf<String, String>(
                Pair("deviceID", imei)
        )
        val handler = StatusNotesHandler()
        handler.listeners = restListeners
        val type = RequestType.GET
        // A GET sends no body, so null is passed explicitly.
        doRequest(token, queryMap, null, method, type, handler, true, false)
    }

    fun sendTaskConfirmation(token: String, imei: String, dataItem: TaskConfirmationRequest, restListeners: List<RestApiListener>) {
        LOG.info("")
        val method = "rest/api/mobile/taskConfirmation"
        val queryMap = hashMapOf(
                Pair("deviceID", imei)
        )
        val handler = TaskConfirmationHandler()
        handler.listeners = restListeners
        // The task ID is copied onto the handler so that its callbacks carry the task that this
        // answer belongs to.
        handler.taskID = dataItem.taskID
        val type = RequestType.POST
        doRequest(token, queryMap, dataItem, method, type, handler, true, false)
    }

    fun sendTaskRejection(token: String, imei: String, dataItem: TaskRejectionRequest, restListeners: List<RestApiListener>) {
        LOG.info("")
        val method = "rest/api/mobile/taskRejection"
        val queryMap = hashMapOf(
                Pair("deviceID", imei)
        )
        val handler = TaskRejectionHandler()
        handler.listeners = restListeners
        handler.taskID = dataItem.taskID
        val type = RequestType.POST
        doRequest(token, queryMap, dataItem, method, type, handler, true, false)
    }

    fun sendTaskUndo(token: String, imei: String, dataItem: TaskUndoRequest, restListeners: List<RestApiListener>) {
        LOG.info("")
        val method = "rest/api/mobile/taskRecovery"
        val queryMap = hashMapOf(
                Pair("deviceID", imei)
        )
        val handler = TaskRejectionHandler()
        handler.listeners = restListeners
        handler.taskID = dataItem.taskID
        val type = RequestType.POST
        doRequest(token, queryMap, dataItem, method, type, handler, true, false)
    }

    fun sendWarehouseConfirmation(token: String, imei: String, dataItem: WarehouseConfirmationRequest, restListeners: List<RestApiListener>) {
        LOG.info("")
        // Unlike the "rest/api/mobile/..." calls, this path has no prefix, uses PUT and sends the
        // device ID as "pdaID".
        val method = "warehouseConfirm"
        val handler = WarehouseConfirmationHandler()
        handler.listeners = restListeners
        handler.taskID = dataItem.taskID
        val type = RequestType.PUT
        val queryMap = hashMapOf(
                Pair("pdaID", imei)
        )
        // The request data is logged here because writeToLogger is true.
        doRequest(token, queryMap, dataItem, method, type, handler, true, false)
    }

    fun sendWarehouseUndo(token: String, imei: String, dataItem: WarehouseUndoRequest, restListeners: List<RestApiListener>) {
        LOG.info("")
        // Same shape as warehouseConfirm: a PUT with the device ID under "pdaID".
        val method = "warehouseUndo"
        val handler = WarehouseUndoHandler()
        handler.listeners = restListeners
        handler.taskID = dataItem.taskID
        val type = RequestType.PUT
        val queryMap = hashMapOf(
                Pair("pdaID", imei)
        )
        doRequest(token, queryMap, dataItem, method, type, handler, true, false)
    }

    fun callByIP(token: String, taskID: String, userID: String, contactType: Int, listeners: List<RestApiListener>) {
        LOG.info("")
        // The call is built directly by the client with no RestHandler, so the listeners below are
        // driven by hand.
        val call = api.callByIP(token, taskID, userID, contactType)
        // Empty, so no listener hears anything when retries run out.
        val retriLambda = { }
        // Each listener loop is wrapped in try so that an exception from a listener is logged and
        // does not stop the request.
        try{
            for (i in 0..listeners.size - 1)
                listeners[i].onStartLoading()
        }catch (e: Exception){
            LOG.error("", e)
        }
        CallUtils.enqueueWithRetry(call, object : CallbackWithRetry<ResponseBody>(call, retriLambda) {
            // Each failed attempt stops loading on every listener, without telling them the call
            // failed.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                LOG.error("", t)
                try{
                    for (i in 0..listeners.size - 1)
                        listeners[i].onStopLoading()
                }catch (e: Exception){
                    LOG.error("", e)
                }
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {
                    val checkString = response.body()
                    if (checkString != null) {
                        val body = checkString.string()
                        LOG.info(body)
                        try{
                            // The try also covers the listener calls, so an exception thrown by a
                            // listener lands in the catch below as well, and listeners then also
                            // get the status-666 answer.
                            val parsedObject = Gson().fromJson(body, IpCallAnswer::class.java)
                            for (i in 0..listeners.size - 1){
                                listeners[i].onStopLoading()
                                listeners[i].onRestCallIpTelephonySuccess(parsedObject)
                            }
                        }catch (e: Exception){
                            LOG.error("", e)
                            // Status 666 marks an answer that could not be parsed
                            for (i in 0..listeners.size - 1){
                                // A new IpCallAnswer is created for each listener, so no listener
                                // sees another's changes to it.
                                val restAnswer = IpCallAnswer()
                                restAnswer.status = 666
                                listeners[i].onRestCallIpTelephonySuccess(restAnswer)
                                listeners[i].onStopLoading()
                            }
                        }
                    } else {
                        try{
                            for (i in 0..listeners.size - 1){
                                // Example: a 204 has no body in Retrofit, so every listener gets
                                // onFailure("points is null", 204).
                                listeners[i].onFailure("points is null", response.code())
                                listeners[i].onStopLoading()
                            }
                        }catch (e: Exception){
                            LOG.error("", e)
                        }
                    }
                } else {
                    val errorString = response.errorBody()?.string()
                    try{
                        LOG.error(response.code().toString() + " " + errorString)
                        for (i in 0..listeners.size - 1){
                            // If the error body is null, the !! throws inside the try; the
                            // exception is logged and no listener is notified.
                            listeners[i].onFailure(errorString!!, response.code())
                            listeners[i].onStopLoading()
                        }
                    }catch (e: Exception){
                        LOG.error("", e)
                    }
                }
            }
        }, retriLambda)
    }

    /**
     * This call shows the loading view, and its request data is logged because writeToLogger is
     * true.
     */
    fun doAuthorization(token: String, imei: String, dataItem: AuthorizationRequest, restListeners: List<RestApiListener>) {
        LOG.info("")
        val method = "rest/api/mobile/auth"
        val queryMap: MutableMap<String, String> = hashMapOf(
                Pair("deviceID", imei)
        )
        val handler = AuthorizationHandler()
        handler.listeners = restListeners
        val type = RequestType.POST

        // queryMap is declared as MutableMap to match the doRequest parameter type.
        doRequest(token, queryMap, dataItem, method, type, handler, true, true)
    }

    fun getDispatcherNumber(token: String, imei: String, dataItem: IRequest?, restListeners: List<RestApiListener>) {
        LOG.info("")
        val method = "dispatcherNumber"
        val queryMap = hashMapOf(
                Pair("pdaID", imei)
        )
        val handler = DispatcherNumberHandler()
        handler.listeners = restListeners
        val type = RequestType.GET
        // A GET is sent here, so dataItem only appears in the log and never reaches the server.
        doRequest(token, queryMap, dataItem, method, type, handler, true, false)
    }

    fun sendFileToServer(token: String, queryMap: MutableMap<String, String>, file: File, handler: RestHandler) {
        val method = "rest/api/mobile/uploadFile"
        val type = RequestType.POST

        // The file is streamed as the part body with the wildcard media type, so no content type
        // is checked here.
        val requestFile = RequestBody.create(MediaType.parse("*/*"), file)
        // The part is sent under the form field "file" with the file's own name as filename; for
        // example, photo.jpg is uploaded as "photo.jpg".
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
        // The call-based doRequest is used, so writeToLogger only controls logging of the server's
        // success body, not of the upload.
        doRequest(api.uploadFile(method, token, queryMap, body), method, type, handler, true, false)
    }
}
