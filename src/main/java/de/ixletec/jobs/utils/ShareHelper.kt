/*
 * Builds a plain-text ACTION_SEND intent for a job, with a localized subject and a body filling in
 * title, company name and portal URL, records it through Analytics, then starts it from the given
 * activity.
 */
package de.ixletec.jobs.utils

import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import de.ixletec.jobs.R
import de.ixletec.jobs.analytics.Analytics
import de.ixletec.jobs.api.models.Job

import javax.inject.Inject

class ShareHelper @Inject constructor(
    private val analytics: Analytics,
    private val context: Context
) {
    fun showShareDialog(activity: AppCompatActivity, job: Job) {
        val text = String.format(context.getString(R.string.share_job_text), job.title, job.companyName, job.portalUrl)
        val title = String.format(context.getString(R.string.share_job_title), job.title)
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, title)
            putExtra(Intent.EXTRA_TEXT, text)
        }
        // Tracking runs before the share activity is started.
        analytics.trackShareJob(job, intent)
        activity.startActivity(intent)
    }
}
