package de.ixletec.jobs.api

import de.ixletec.jobs.api.interceptors.HeaderInterceptor
import de.ixletec.jobs.utils.ProfileManager
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber

/**
 * Answers a 401 from the job API. A rejected account token (JWT) is dropped from ProfileManager, which
 * also clears it in the HeaderInterceptor, and the request is sent once more without it, as the
 * plain device user. A 401 to a request without a token (e.g. a login with a wrong password) is
 * handed to the caller as it is.
 */
@Singleton
class UnauthorizedAuthenticator @Inject constructor(
    private val profileManager: ProfileManager
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        val request = response.request
        // Only one retry per call.
        if (response.priorResponse != null) return null

        val sentToken = request.header(HeaderInterceptor.HEADER_JWT_TOKEN)
        synchronized(this) {
            if (sentToken != null) {
                Timber.d("401 for %s: dropping the account token", request.url.encodedPath)
                if (profileManager.authToken == sentToken) {
                    profileManager.authToken = null
                }
                return request.newBuilder().removeHeader(HeaderInterceptor.HEADER_JWT_TOKEN).build()
            }
        }
        return null
    }
}
