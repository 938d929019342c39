/*
 * Builds Retrofit service proxies for the analytics endpoint and keeps one shared Retrofit
 * instance in the companion object. The base URL is read from a string resource through
 * App.context, so that context must be set before the first call.
 */
package de.ixletec.jobs.analytics.stepstone

import de.ixletec.jobs.App
import de.ixletec.jobs.R
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import timber.log.Timber

class RetrofitServiceFactory {
    companion object {
        val BASE_URL: String get() = App.context.getString(R.string.ssa_base_url)
        private lateinit var retrofit: Retrofit
        private val httpClient = OkHttpClient.Builder()
        private val builder = Retrofit.Builder()

        /**
         * Creates a service for the base URL setting (ssa_base_url) with RxJava2 call adapters.
         */
        fun <S> createService(serviceClass: Class<S>): S {
            Timber.d("createService %s", serviceClass.canonicalName)

            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())

            builder.client(httpClient.build())
            builder.baseUrl(BASE_URL)

            // Only the first call builds the shared instance, so the client and URL on the builder
            // at that moment apply to all later services.
            if (!::retrofit.isInitialized) {
                retrofit = builder.build()
            }

            return retrofit.create(serviceClass)
        }
    }

}
