/*
 * Builds a Retrofit proxy for IRestApi over an OkHttp client with 120-second connect, write and
 * read timeouts and Jackson body conversion, then caches it in this instance.
 */
package com.calvinix.network

import com.calvinix.ones_api.rest.IRestApi

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

class RestApiClient {
    private val TIME_OUT = 120L;

    private var restApi: IRestApi? = null

    fun getInstance(baseApiUrl: String): IRestApi {
        val client = OkHttpClient.Builder().apply {
            connectTimeout(TIME_OUT, TimeUnit.SECONDS)
            writeTimeout(TIME_OUT, TimeUnit.SECONDS)
            readTimeout(TIME_OUT, TimeUnit.SECONDS)
        }.build()
        // Only the first call's baseApiUrl is used; later calls on the same instance return the
        // cached proxy whatever URL they pass.
        if (restApi == null) {
            val retrofit = Retrofit.Builder()
                    .baseUrl(baseApiUrl)
                    .client(client)
                    .addConverterFactory(JacksonConverterFactory.create())
                    .build()

            restApi = retrofit.create(IRestApi::class.java)
        }
        return restApi!!
    }
}
