/*
 * Renders a job as HTML and sends it, or an already shown WebView, to the Android print framework.
 * printJob fills the print.html asset's %NAME% placeholders with job texts, branding colors and
 * fact lists, then loads the result into a private WebView, whose onPageFinished calls
 * createWebPrintJob. The icon-text facts come from setPreparedList, so it must run before printJob
 * for them to appear.
 */
package de.ixletec.jobs.utils

import android.app.Activity
import android.content.Context
import android.print.PrintAttributes
import android.print.PrintManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

import de.ixletec.jobs.R
import de.ixletec.jobs.api.models.FormOfAddress
import de.ixletec.jobs.api.models.Job
import de.ixletec.jobs.ui.common.activities.holders.JobDetailHeaderTextHolder
import de.ixletec.jobs.ui.common.activities.models.JobDescriptionIconText
import de.ixletec.jobs.ui.views.extensions.isNotNullOrEmpty

class PrintHelper @AssistedInject constructor(
    private val context: Context,
    @Assisted private val activity: Activity
) {

    /**
     * Title used in the print job name; set by generateHtmlDocument or printWebView before each
     * print starts.
     */
    private var title: String? = null
    private var webView = WebView(context)
    private var iconTexts = emptyList<JobDescriptionIconText>()

    init {
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest) = false

            // Each finished load of the generated page starts a print job.
            override fun onPageFinished(view: WebView, url: String) {
                createWebPrintJob(view)
            }
        }
    }

    private fun createWebPrintJob(webView: WebView) {
        // PrintManager.print needs an Activity context, hence the Activity rather than the
        // injected context.
        val printManager = activity.getSystemService(Context.PRINT_SERVICE) as PrintManager
        // The adapter prints what the given WebView currently shows.
        val printAdapter = webView.createPrintDocumentAdapter(
            context.getString(R.string.print_title, title)
        )
        val jobName = context.getString(R.string.print_title, title)
        printManager.print(jobName, printAdapter, PrintAttributes.Builder().build())
    }

    private fun generateHtmlDocument(job: Job) {
        val template = loadTemplate()
        title = job.title
        // Each replace swaps every occurrence of its placeholder; missing job fields become empty
        // strings, and missing branding falls back to black text on a white background.
        val html = template
            .replace("%JOB_TITLE%", job.title ?: "")
            .replace("%COMPANY_NAME%", job.companyName ?: "")
            .replace("%JOB_DESCRIPTION%", job.conditions?.description ?: "")
            .replace("%PROFILE_HEADER_TEXT%", context.getString(when (job.formOfAddress == FormOfAddress.INFORMAL) {
                true -> R.string.job_details_your_profile_informal
                else -> R.string.job_details_your_profile_formal
            }))
            .replace("%APPLICATION_HEADER_TEXT%", context.getString(when (job.formOfAddress == FormOfAddress.INFORMAL) {
                true -> R.string.job_details_your_application_informal
                else -> R.string.job_details_your_application_formal
            }))
            .replace("%PROFILE_DESCRIPTION%", job.requirements?.description ?: "")
            .replace("%COMPANY_DESCRIPTION%", job.jobOverview?.companyDescription ?: "")
            .replace("%APPLICATION_DESCRIPTION%", job.contact?.information ?: "")

            .replace("%COLOR%", job.branding?.textColor ?: "#000000")
            .replace("%BACKGROUND%", job.branding?.backgroundColor ?: "#FFFFFF")
            .let { setProfile(it, job) }
            .let { setCompany(it, job) }
            .let { setApplication(it, job) }
            .let { setFacts(it) }

        // Loading triggers onPageFinished, which starts the print job
        webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null)
    }

    /**
     * Reads the whole asset into a string and closes the reader; a missing asset throws, which
     * printJob catches.
     */
    private fun loadTemplate() = context.assets.open("print.html").bufferedReader().use { it.readText() }

    private fun setApplication(html: String, job: Job) =
        html.replace(
            "%APPLICATION_FACTS%",
            JobDetailHeaderTextHolder.prepareJobApplicationHeaderTextList(job).joinToString("") {
                context.getString(
                    R.string.job_detail_print_profile_fact_list_item,
                    context.getString(it.header),
                    it.text
                )
            })

    private fun setCompany(html: String, job: Job) =
        html.replace(
            "%COMPANY_FACTS%",
            JobDetailHeaderTextHolder.prepareJobCompanyHeaderTextList(job).joinToString("") {
                context.getString(
                    R.string.job_detail_print_profile_fact_list_item,
                    context.getString(it.header),
                    it.text.replace("\n", "<br />")
                )
            })

    private fun setFacts(html: String) =
        html.replace(
            "%JOB_FACTS%",
            iconTexts.filter {
                it.text.trim().isNotNullOrEmpty()
            }.joinToString("") {
                context.getString(
                    R.string.job_detail_print_fact_list_item,
                    it.asset,
                    it.text
                )
            })

    private fun setProfile(html: String, job: Job) =
        html.replace(
            "%PROFILE_FACTS%",
            JobDetailHeaderTextHolder.prepareJobProfileHeaderTextList(job).joinToString("") {
                context.getString(
                    R.string.job_detail_print_profile_fact_list_item,
                    context.getString(it.header),
                    it.text
                )
            })

    /**
     * Any exception while building or loading the HTML is only logged, so the caller gets no print
     * dialog and no error.
     */
    fun printJob(job: Job) {
        try {
            generateHtmlDocument(job)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Prints an existing WebView immediately without the template; the title is stored first
     * because createWebPrintJob reads it.
     */
    fun printWebView(title: String?, jobDetailWebView: WebView) {
        this.title = title
        createWebPrintJob(jobDetailWebView)
    }

    fun setPreparedList(descriptionIconTexts: List<JobDescriptionIconText>) {
        iconTexts = descriptionIconTexts
    }

    @AssistedInject.Factory
    interface Factory {
        fun create(activity: Activity): PrintHelper
    }
}
