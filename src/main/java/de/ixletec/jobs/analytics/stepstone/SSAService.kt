/*
 * Sends one analytics event as JSON in the d query parameter.
 */
package de.ixletec.jobs.analytics.stepstone

import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface SSAService {

    @GET("ssa")
    fun trackSSA(@Query("d") jsonData: String): Single<Response<Void>>

}
