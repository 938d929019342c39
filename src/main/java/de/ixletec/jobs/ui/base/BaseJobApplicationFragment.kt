/*
 * Serves as the base for the steps of a job application flow. loadArguments copies the form of
 * address and the email-application and confirmation flags out of a Bundle under the companion
 * keys. Subclasses supply serializeUserInput and the error hooks, which default to null and
 * no-ops.
 */
package de.ixletec.jobs.ui.base

import android.os.Bundle

import de.ixletec.jobs.api.models.ApplicationAnswer
import de.ixletec.jobs.api.models.FormOfAddress
import de.ixletec.jobs.ui.common.activities.JobApplicationActivity

import timber.log.Timber

open class BaseJobApplicationFragment : BaseFragment() {

    var formOfAddress: FormOfAddress? = null
        private set
    var isEmailApplication = false
        private set
    var confirmed = false

    val jobApplicationActivity: JobApplicationActivity
        get() = requireActivity() as JobApplicationActivity

    fun loadArguments(arguments: Bundle?) {
        if (arguments != null) {
            // All three reads share one try, so a missing or unknown form-of-address value stops
            // before the booleans are read, and isEmailApplication and confirmed keep their
            // earlier values.
            try {
                Timber.d("getArguments() %s", arguments.getString(BUNDLE_FORM_OF_ADDRESS))
                formOfAddress = FormOfAddress.valueOf(arguments.getString(BUNDLE_FORM_OF_ADDRESS)!!)
                isEmailApplication = arguments.getBoolean(BUNDLE_IS_EMAIL_APPLICATION)
                confirmed = arguments.getBoolean(BUNDLE_CONFIRMED)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    open fun serializeUserInput(): ApplicationAnswer? {
        return null
    }

    open fun showError() {}
    open fun hideError() {}

    companion object {
        const val BUNDLE_FORM_OF_ADDRESS = "BUNDLE_FORM_OF_ADDRESS"
        const val BUNDLE_IS_EMAIL_APPLICATION = "BUNDLE_IS_EMAIL_APPLICATION"
        const val BUNDLE_CONFIRMED = "BUNDLE_CONFIRMED"
    }
}
