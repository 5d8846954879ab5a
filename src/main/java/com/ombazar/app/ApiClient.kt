/*
 * Supplies the server base URL and a Retrofit service built on it. CoinAmountWorker appends
 * endpoint paths to baseUrl by hand, while OTPActivity calls appDetails through api().
 */
package com.ombazar.app

import android.os.Handler
import android.os.Looper
import com.ombazar.app.responseclass.DataApp
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

/** The app's server: its address comes from the backend.url setting (a system property). */
object ApiClient {
    /**
     * The property is read on every call, so setting backend.url later redirects every following
     * request; the base must end in a slash, which Retrofit's baseUrl requires and the appended
     * paths rely on.
     */
    @JvmStatic
    fun baseUrl(): String = System.getProperty("backend.url", "https://backend.example/")

    /** Replies are handed to the callbacks on the main thread, as on a device. */
    @JvmStatic
    fun api(): ApiService = Retrofit.Builder().baseUrl(baseUrl())
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)

    /**
     * Gson fills a DataApp from the app_details reply, matching JSON keys to its property names.
     */
    interface ApiService {
        @GET("api/ApiController/app_details")
        fun appDetails(): Call<DataApp>
    }
}
