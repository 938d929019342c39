/*
 * Builds Retrofit service proxies for the Vimeo endpoint, whose base URL comes from a string
 * resource. Each createService call assembles an OkHttp client with a disk cache and a User-Agent
 * interceptor. It then sets up the shared Retrofit builder with RxJava2 and Gson and creates the
 * service from one Retrofit instance.
 */
package de.ixletec.jobs.api

import android.content.Context
import android.os.Build
import de.ixletec.jobs.R
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class VimeoServiceFactory(val context: Context) {

    private val builder : Retrofit.Builder = Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create())

    private val baseUrl = context.getString(R.string.vimeo_base_url)
    private lateinit var retrofitClient: Retrofit

    fun <S> createService(serviceClass: Class<S>): S {

        val httpClient = OkHttpClient.Builder()
        // 10 * 1024 * 1024 bytes gives a 10 MiB response cache in the app's cache directory.
        val mCache = Cache(context.cacheDir, 10 * 1024 * 1024)
        httpClient.cache(mCache)

        val userAgentInterceptor = Interceptor { chain ->
            val requestBuilder = chain.request().newBuilder()
            requestBuilder.header("User-Agent", "ixletec-jobs/5.3.8.1390 android/" + Build.VERSION.RELEASE)
            val request = requestBuilder.build()
            chain.proceed(request)
        }

        if (!httpClient.interceptors().contains(userAgentInterceptor)) {
            httpClient.addInterceptor(userAgentInterceptor)
        }

        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        builder.addConverterFactory(GsonConverterFactory.create())
        builder.baseUrl(baseUrl)

        // Only the first call builds the Retrofit instance, so later calls reuse its client and
        // ignore the newly built OkHttp client.
        if (!this::retrofitClient.isInitialized) {
            retrofitClient = builder.client(httpClient.build()).build()
        }

        return retrofitClient.create(serviceClass)
    }
}
