/*
 * Keeps the merge status, auth token and user id in SharedPreferences, mirrors token and id into
 * the HeaderInterceptor, and publishes merge status changes through a BehaviorSubject. The setters
 * update the interceptor only on change, so init() is what pushes the stored values into it at
 * startup.
 */
package de.ixletec.jobs.utils

import android.content.SharedPreferences

import androidx.core.content.edit

import de.ixletec.jobs.api.interceptors.HeaderInterceptor
import de.ixletec.jobs.api.models.MergeStatus

import io.reactivex.subjects.BehaviorSubject

import java.util.UUID

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class ProfileManager @Inject constructor(
    private val prefs: SharedPreferences,
    private val headerInterceptor: HeaderInterceptor
) {

    var mergeStatus: MergeStatus
        get() = MergeStatus.values().first {
            it.settingName == prefs.getString(MERGE_STATUS, MergeStatus.UNDEFINED.settingName)
        }
        set(newMergeStatus) {
            Timber.d("NEW mergeStatus: %s", newMergeStatus)
            // Subscribers are notified before the new value is written, so one that reads
            // mergeStatus synchronously inside onNext still gets the old stored value.
            mergeStatusSubscribeEvent.onNext(newMergeStatus)
            prefs.edit {
                putString(MERGE_STATUS, newMergeStatus.settingName)
            }
        }

    /**
     * Seeded with the stored status so each new subscriber immediately receives the current value.
     */
    val mergeStatusSubscribeEvent: BehaviorSubject<MergeStatus> = BehaviorSubject.createDefault(mergeStatus)

    var authToken: String?
        get() = prefs.getString(AUTH_TOKEN_KEY, null)
        set(value) {
            headerInterceptor.authToken = value
            prefs.edit {
                putString(AUTH_TOKEN_KEY, value)
            }
        }

    /**
     * An empty stored token counts as no token.
     */
    fun hasAuthToken(): Boolean = !authToken.isNullOrEmpty()

    var userId: UUID?
        get() = try {
            UUID.fromString(prefs.getString(SETTING_USERID, null))
        } catch (e: Exception) {
            null
        }
        set(value) {
            headerInterceptor.userId = value?.toString()
            Timber.d("save userId: %s", value)
            prefs.edit {
                putString(SETTING_USERID, value.toString())
            }
        }

    val userIdString: String?
        get() = userId?.toString()

    fun init() {
        Timber.d("init() : set userId: %s", userId)
        headerInterceptor.userId = userId?.toString()
        headerInterceptor.authToken = authToken
        mergeStatusSubscribeEvent.onNext(mergeStatus)
    }

    fun invalidateLogin() {
        prefs.edit { remove(AUTH_TOKEN_KEY) }
        mergeStatus = MergeStatus.UNDEFINED
        userId = null
    }

    companion object {
        private const val SETTING_USERID = "setting_userid"
        const val AUTH_TOKEN_KEY = "account_auth_token"
        const val MERGE_STATUS = "account_merge_status"
        const val MERGE_STATUS_CHECK_INTERVAL: Long = 1000 * 10
    }

    data class AccountStatusChanged(val mergeStatus: MergeStatus)
}
