/*
 * Backs a developer settings screen. fillDetails pushes the version, OS, user id, job id,
 * validation flag and coachmark state to the view. The other public methods change profile or
 * development settings, or call ApiClient and pass each result or Throwable through a private
 * handler to the view. Every request is collected in compositeDisposable, which onDestroyView
 * disposes.
 */
package de.ixletec.jobs.ui.common.activities.presenters

import android.annotation.SuppressLint
import android.os.Build
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import de.ixletec.jobs.App
import de.ixletec.jobs.api.ApiClient
import de.ixletec.jobs.api.models.LongJob
import de.ixletec.jobs.api.models.UserId
import de.ixletec.jobs.development.DevelopmentSettings
import de.ixletec.jobs.utils.ObjectBoxHelper
import de.ixletec.jobs.utils.ProfileManager
import io.reactivex.disposables.CompositeDisposable
import java.util.UUID
import kotlin.math.roundToInt

class DeveloperSettingsActivityPresenter @AssistedInject constructor(
    private val objectBoxHelper: ObjectBoxHelper,
    private val developmentSettings: DevelopmentSettings,
    private val profileManager: ProfileManager,
    private val api: ApiClient,
    @Assisted private val view: View
) {

    private val compositeDisposable = CompositeDisposable()

    private fun handleError(throwable: Throwable) {
        view.showToastMessage(throwable.localizedMessage)
    }

    /**
     * Only a failed push shows a toast; a successful one is silent.
     */
    private fun handleForcePush(hasFailed: Boolean) {
        if (hasFailed)
            view.showToastMessage("No subscribed searches for this user.")
    }

    private fun handleJobResponseError(throwable: Throwable) {
        throwable.printStackTrace()
        view.showJobResponseError(throwable.localizedMessage)
    }

    private fun handleLongJobResponse(longJob: LongJob, showDetails: Boolean) {
        view.showJobResponse(longJob, showDetails)
    }

    /**
     * UUID.fromString throws IllegalArgumentException if the server string is not a UUID. The view
     * then shows the id read back from profileManager.
     */
    private fun handleUserIdResponse(userId: UserId) {
        profileManager.userId = UUID.fromString(userId.userId)
        view.setUserId(profileManager.userId)
    }


    /**
     * Clears the stored user id and sets the auth token to the literal "invalid", not null.
     */
    fun deleteUserId() {
        profileManager.userId = null
        profileManager.authToken = "invalid"
        view.setUserId(null)
        view.showToastMessage("AuthToken set to 'invalid'.")
    }

    fun fillDetails() {
        view.setVersion("5.3.8.1390 (1390)")
        view.setOSVersion(Build.VERSION.RELEASE, Build.VERSION.SDK_INT)
        view.setUserId(profileManager.userId)
        view.setJobId(developmentSettings.developerSettingsJobId)
        view.setDisableDocumentValidation(developmentSettings.disableDocumentValidation)
        setCoachmarkHint()
    }

    @SuppressLint("CheckResult")
    fun forcePush(userId: UUID) {
        api.forcePush(userId,{ handleForcePush(it) },{ handleError(it)}).also {
            compositeDisposable.add(it)
        }

    }

    fun getJobDetails(id: Long, showDetails: Boolean) {
        // Saved as text so that the next fillDetails shows this job id.
        developmentSettings.developerSettingsJobId = id.toString()

        val scale = App.res.displayMetrics.density
        // The width in dp is pixels divided by density, rounded, then doubled. For example, 1080
        // px at density 2.625 gives 411.43, which rounds to 411 and is sent as 822.
        val screenWidth = App.context.resources.displayMetrics.widthPixels

        api.getJob(
            id,
            ((screenWidth / scale).roundToInt()) * 2,
            null,
            null,
            null,
            null,
            {  this.handleLongJobResponse(it, showDetails) },
            { this.handleJobResponseError(it) }
        ).also { compositeDisposable.add(it) }
    }

    fun onDestroyView() {
        // After this, any request started later is disposed as soon as it is added.
        compositeDisposable.dispose()
    }

    fun reloadUserid() {
        api.registerUserId({ handleUserIdResponse(it) }, { handleError(it) })
            .also { compositeDisposable.add(it) }
    }

    /**
     * Also called from fillDetails, it maps the coachmark flag to "disabled" or "enabled".
     */
    fun setCoachmarkHint() {
        view.setCoachmarkHint(if (objectBoxHelper.coachmarksDisabled()) "disabled" else "enabled")
    }

    /**
     * Every result, error and toast of this presenter ends in one of these calls.
     */
    interface View {
        fun setCoachmarkHint(hint: String?)
        fun setDisableDocumentValidation(disable: Boolean)
        fun setJobId(jobId: String?)
        fun setOSVersion(osVersion: String?, sdkVersion: Int)
        fun setUserId(userId: UUID?)
        fun setVersion(version: String?)
        fun showJobResponse(longJob: LongJob?, showDetails: Boolean)
        fun showJobResponseError(localizedMessage: String?)
        fun showToastMessage(localizedMessage: String?)
    }


    /**
     * The view is passed to create, and the other constructor arguments come from injection.
     */
    @AssistedInject.Factory
    interface Factory {

        fun create(
            view: View
        ): DeveloperSettingsActivityPresenter
    }
}
