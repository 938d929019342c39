/*
 * OkHttp interceptor that stamps each outgoing request with a User-Agent, an API key and a
 * no-cache directive, plus a versioned Accept header on non-PUT requests. It adds user id and JWT
 * headers when they are set. As a singleton, its userId and authToken properties are shared
 * session state that other code writes and every request reads. Requests matching the exclusion
 * table are sent without those two headers.
 */
package de.ixletec.jobs.api.interceptors

import android.os.Build
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

@Singleton
class HeaderInterceptor @Inject constructor(): Interceptor {

    enum class Method {
        GET,
        POST,
        PUT,
        DELETE
    }

    companion object {
        const val HEADER_ACCEPT = "Accept"
        const val HEADER_CACHE_CONTROL = "Cache-Control"
        const val HEADER_API_KEY = "X-Ixletec-API-Key"
        const val HEADER_USER_ID = "X-Ixletec-User-ID"
        const val HEADER_USER_AGENT = "User-Agent"
        const val HEADER_JWT_TOKEN = "X-Ixletec-Account-JWT"
        const val API_JOBS_V1 = "application/vnd.ixletec.jobs.v1+json"
        const val API_JOBS_V2 = "application/vnd.ixletec.jobs.v2+json"
        const val CACHE_NO_CACHE = "no-cache"
    }

    private val excludeList = hashMapOf<Method, String>(
        Method.POST to "/user/register")

    var userId: String? = null
        get() {
            Timber.d("%s read userId: %s", this, field)
            return field
        }
        set(value) {
            field = value
            Timber.d("%s set new userId: %s", this, value)
        }

    var authToken: String? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val requestBuilder = original.newBuilder()
        // PUT requests keep whatever Accept header they already carry.
        if(original.method != "PUT") {
            // Setup endpoints and job application endpoints get the v2 media type, except the
            // opt-in mail resend. For example, /user/job_applications/5 gets v2, while
            // /user/job_applications/5/resend_opt_in_mail gets v1.
            if (original.url.encodedPath.contains("setup") ||
                (original.url.encodedPath.contains("user/job_applications") && !original.url.encodedPath.contains("resend_opt_in_mail"))) {
                requestBuilder.header(HEADER_ACCEPT, API_JOBS_V2)
            } else {
                requestBuilder.header(HEADER_ACCEPT, API_JOBS_V1)
            }
        }

        requestBuilder.header(HEADER_USER_AGENT, "ixletec-jobs/5.3.8.1390 android/" + Build.VERSION.RELEASE)
            .header(HEADER_API_KEY, "<API_KEY>")

        requestBuilder.addHeader(HEADER_CACHE_CONTROL, CACHE_NO_CACHE)

        excludeList.forEach {
            // The method is matched by enum name, so a POST to /user/register returns here, before
            // the logging and the user headers.
            if (it.key.name == original.method && original.url.encodedPath.contains(it.value)) {
                //do not add userId, authToken header in this request, just go on.
                return chain.proceed(requestBuilder.build())
            }
        }

        Timber.d("intercept %s [userId = %s, authToken = %s]", original.url.encodedPath, this.userId,
            if (authToken != null) "<redacted>" else null)
        this.userId?.let {
            requestBuilder.addHeader(HEADER_USER_ID, it) //add if needed
        }
        this.authToken?.let {
            requestBuilder.addHeader(HEADER_JWT_TOKEN, it) //add if needed
        }

        return chain.proceed(requestBuilder.build())
    }

}
