package com.network

import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

/**
 * The backend's Retrofit client. Replies are handed to the main thread.
 */
class APIClient private constructor(baseUrl: String) {
    val getApi: APIInterface = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .build()
        .create(APIInterface::class.java)

    companion object {
        const val DEFAULT_BASE_URL = "https://www.app-backend.example/webservices/"

        /** The backend's address; the system property "velderen.backend" points a run elsewhere. */
        @JvmStatic
        val baseUrl: String
            get() = System.getProperty("velderen.backend", DEFAULT_BASE_URL)

        // One OkHttp client shared by every APIClient, so they share its connection pool.
        private val okHttpClient = OkHttpClient.Builder()
            .readTimeout(Constant.READ_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .build()

        // Each read builds a new Retrofit instance against the current baseUrl.
        val getHttpClient: APIClient
            get() = APIClient(baseUrl)
    }
}
