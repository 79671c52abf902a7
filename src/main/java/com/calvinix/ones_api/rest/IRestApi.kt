/*
 * Declares the service endpoints for Retrofit to turn into a proxy; every method sends the
 * Authorization header from a caller-supplied string and returns an unexecuted Call of raw
 * ResponseBody, so the caller chooses execute or enqueue and parses the JSON. Fixed endpoints name
 * their path here, while the universal methods take the path and query map at call time.
 */
package com.calvinix.ones_api.rest

import com.calvinix.ones_api.rest.methods.TaskPositionRejectionRequest
import com.calvinix.ones_api.rest.methods.TaskPositionUndoRequest

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface IRestApi {

    /**
     * The server path is getRouteVersionForDate, and date goes out as given, so its format must
     * match what the server expects.
     */
    @GET("getRouteVersionForDate")
    fun getRouteInfoForDate(@Header("Authorization") token: String,
                            @Query("date") date: String
    ): Call<ResponseBody>

    /**
     * A null day makes Retrofit leave the day parameter out of the query.
     */
    @GET("getRouteFull")
    fun getFullRouteForTransport(
            @Header("Authorization") token: String,
            @Query("pda_id") pdaId: String,
            @Query("day") date: String?,
            @Query("android_version") androidVersion: String,
            @Query("phone_model") phoneModel: String,
            @Query("version") version: String
    ): Call<ResponseBody>

    /**
     * requestPath is relative to the base URL and inserted unescaped, so slashes stay path
     * separators; for example "orders/42" with options {a=1} calls baseUrl + orders/42?a=1, and
     * dataItem is written as JSON.
     */
    @POST("{path}")
    fun sendUniversalPostRequest(
            @Header("Authorization") token: String,
            @Path(value = "path", encoded = true) requestPath: String,
            @QueryMap options: Map<String, String>,
            @Body dataItem: Any?
    ): Call<ResponseBody>

    /**
     * Same shape as the POST method, sent as PUT.
     */
    @PUT("{path}")
    fun sendUniversalPutRequest(
            @Header("Authorization") token: String,
            @Path(value = "path", encoded = true) requestPath: String,
            @QueryMap options: Map<String, String>,
            @Body dataItem: Any?
    ): Call<ResponseBody>

    @GET("{path}")
    fun sendUniversalGetRequest(
            @Header("Authorization") token: String,
            @Path(value = "path", encoded = true) requestPath: String,
            @QueryMap options: Map<String, String>
    ): Call<ResponseBody>

    /** OAuth password grant: the login and password go in the form body, not in the address. */
    @FormUrlEncoded
    @POST("{path}")
    fun authorization(@Header("Authorization") token: String,
                      @Path(value = "path", encoded = true) requestPath: String,
                      @QueryMap options: Map<String, String>,
                      @Field("username") login: String,
                      @Field("password") password: String
    ): Call<ResponseBody>

    /**
     * The part must carry its own form-data name and filename; unlike the other path methods,
     * requestPath comes before token here.
     */
    @Multipart
    @POST("{path}")
    fun uploadFile(
            @Path(value = "path", encoded = true) requestPath: String,
            @Header("Authorization") token: String,
            @QueryMap options: Map<String, String>,
            @Part file: MultipartBody.Part
    ): Call<ResponseBody>

    @GET("delivery_status_notes")
    fun getStatusNotes(@Header("Authorization") token: String): Call<ResponseBody>

    /**
     * imei is sent as pda_id and contactType as its decimal text under phone_type.
     */
    @GET("callByIP")
    fun callByIP(@Header("Authorization") token: String,
                 @Query("task_id") taskID: String,
                 @Query("pda_id") imei: String,
                 @Query("phone_type") contactType: Int
    ): Call<ResponseBody>

    /**
     * This method and undoTaskPosition spell the query key pdaID, not the pda_id used by the other
     * endpoints.
     */
    @PUT("positionRejection")
    fun rejectTaskPosition(@Header("Authorization") token: String,
                           @Query("pdaID") imei: String,
                           @Body dataItem: TaskPositionRejectionRequest
    ): Call<ResponseBody>

    @PUT("positionUndo")
    fun undoTaskPosition(@Header("Authorization") token: String,
                         @Query("pdaID") imei: String,
                         @Body dataItem: TaskPositionUndoRequest
    ): Call<ResponseBody>
}
