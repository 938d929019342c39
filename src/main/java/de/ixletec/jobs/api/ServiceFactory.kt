package de.ixletec.jobs.api

import android.content.Context
import de.ixletec.jobs.R
import de.ixletec.jobs.api.interceptors.HeaderInterceptor
import de.mdxdave.retrofit2progress.UploadProgressConverterFactory
import de.mdxdave.retrofit2progress.UploadProgressInterceptor
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the [IxleTecAPIService] against the production or the staging backend. Both base URLs are
 * string resources (api_base_url_production / api_base_url_staging in values/api.xml). Each of the
 * two services is built once and then reused.
 */
@Singleton
class ServiceFactory @Inject constructor(
    private val context: Context,
    private val headerInterceptor: HeaderInterceptor,
    private val unauthorizedAuthenticator: UnauthorizedAuthenticator
) {

    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(headerInterceptor)
            // Last application interceptor, so it sees the final request body.
            .addInterceptor(UploadProgressInterceptor())
            .authenticator(unauthorizedAuthenticator)
            .build()
    }

    private var productionService: IxleTecAPIService? = null
    private var stagingService: IxleTecAPIService? = null

    /**
     * @param useProduction true for the production backend, false for staging (see
     * DevelopmentSettings.isProductionApiUsed).
     */
    @Synchronized
    fun getApiService(useProduction: Boolean = false): IxleTecAPIService {
        return if (useProduction) {
            productionService ?: createService(R.string.api_base_url_production).also { productionService = it }
        } else {
            stagingService ?: createService(R.string.api_base_url_staging).also { stagingService = it }
        }
    }

    private fun createService(baseUrlRes: Int): IxleTecAPIService =
        Retrofit.Builder()
            .baseUrl(context.getString(baseUrlRes))
            .client(okHttpClient)
            .addConverterFactory(UploadProgressConverterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(IxleTecAPIService::class.java)
}
