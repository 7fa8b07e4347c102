package co.renretor.renretor.api

import android.os.Handler
import android.os.Looper
import co.renretor.renretor.sonicbase.rest.AppRequestHeaderManager
import com.google.gson.Gson
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The Retrofit client for EndPoints.BASE_URL; build() makes it again after the base URL changes. */
class ApiClient private constructor() {

    val gson = Gson()

    lateinit var retrofit: Retrofit
        private set

    fun build(): Retrofit {
        // Requests get the stored headers (the token) unless a service passed them itself.
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request()
                val builder = request.newBuilder()
                AppRequestHeaderManager.getHeader().forEach { (name, value) ->
                    if (request.header(name) == null) builder.header(name, value)
                }
                chain.proceed(builder.build())
            }
            .build()
        retrofit = Retrofit.Builder()
            .baseUrl(EndPoints.BASE_URL)
            .client(client)
            // callbacks on the main thread, as Retrofit does on a device
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
        return retrofit
    }

    companion object {
        @get:JvmName("sharedInstance")
        val instance: ApiClient by lazy { ApiClient().apply { build() } }

        fun getInstance(): ApiClient = instance
    }
}
