/*
 * Reports application-related click events for a job to the backend through ApiClient, sending the
 * city currently held by LocationSettings along with the job id. Each request subscribes on the IO
 * scheduler and is observed on the Android main thread. The result is only logged: there is no
 * retry, and the subscription is not kept, so it cannot be cancelled.
 */
package de.ixletec.jobs.analytics

import de.ixletec.jobs.api.ApiClient
import de.ixletec.jobs.api.models.Job
import de.ixletec.jobs.location.LocationSettings

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class MLMTracker(private val locationSettings: LocationSettings, private val api: ApiClient) {

    companion object {
        const val APPLICATION_TYPE_EXTERNAL = "click_application_type_external"
        const val APPLICATION_TYPE_FORM = "click_application_type_form"
        const val APPLICATION_TYPE_EMAIL = "click_application_type_email"
        const val APPLICATION_VERIFY_DATA = "click_application_verify_data"
        const val APPLICATION_ONBOARDING = "click_application_onboarding"
        const val APPLICATION_QUESTIONS = "click_application_questions"
    }

    fun trackEvent(job: Job?, type: String?) {
        // A null job sends nothing.
        if (job == null) return
        Timber.d("track Event %s for job %s", type, job.id)
        api.trackEvent(type, job.id, locationSettings.city)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Timber.d("Tracking succeed")
                }, { e ->
                    Timber.d("Tracking failed: %s", e.localizedMessage)
                })
    }

    fun trackEventType(job: Job?) {
        // An emailUrl that is null or empty selects the form type, and any other value selects the
        // email type; for a null job this still picks the form type, but trackEvent then returns
        // without sending.
        trackEvent(job, if (job?.jobApplication?.emailUrl.isNullOrEmpty()) APPLICATION_TYPE_FORM else APPLICATION_TYPE_EMAIL)
    }

}
