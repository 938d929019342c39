/*
 * A developer settings screen that shows version, OS and user details and lets a tester change
 * debug options: it can toggle coachmarks and document validation, open jobs by id, switch single
 * API endpoints to the production API, check the Gallero license and force a crash. Views come
 * from data binding and click handlers are bound by ButterKnife. Settings are stored in the
 * injected DevelopmentSettings and ObjectBoxHelper. Work that needs data goes through the
 * presenter, which reports back through the View setters and show methods below. The presenter is
 * released in onDestroy.
 */
package de.ixletec.jobs.ui.common.activities

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import butterknife.ButterKnife
import butterknife.OnClick
import com.localytics.androidx.Localytics
import de.ixletec.jobs.R
import de.ixletec.jobs.api.IxleTecAPIService
import de.ixletec.jobs.api.models.Job
import de.ixletec.jobs.api.models.LongJob
import de.ixletec.jobs.databinding.ActivityDeveloperBinding
import de.ixletec.jobs.development.DevelopmentSettings
import de.ixletec.jobs.ui.base.BaseActivity
import de.ixletec.jobs.ui.common.activities.presenters.DeveloperSettingsActivityPresenter
import de.ixletec.jobs.utils.CacheHelper
import de.ixletec.jobs.utils.ObjectBoxHelper
import de.ixletec.jobs.utils.ProfileManager
import de.ixletec.jobs.utils.Utils
import io.gallero.sap.SdkLicenseInfo
import io.gallero.sdk.GalleroSDK
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import timber.log.Timber
import java.lang.reflect.Method
import java.util.UUID
import javax.inject.Inject

class DeveloperSettingsActivity: BaseActivity(), DeveloperSettingsActivityPresenter.View {

    @Inject
    lateinit var developmentSettings: DevelopmentSettings

    @Inject
    lateinit var objectBoxHelper: ObjectBoxHelper

    @Inject
    lateinit var presenterFactory: DeveloperSettingsActivityPresenter.Factory

    /**
     * Created on first access, which is the fillDetails call in onCreate, so presenterFactory must
     * be injected by then. The same instance then serves every later click until onDestroy.
     */
    private val presenter: DeveloperSettingsActivityPresenter by lazy {
        presenterFactory.create(this)
    }

    @Inject
    lateinit var profileManager: ProfileManager

    private lateinit var binding: ActivityDeveloperBinding

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a RESULT_OK result for REQUEST_APPLICATION_PDF is handled; data is asserted
        // non-null in that case, and the PDF file name extra is shown as a toast and logged.
        if (requestCode == REQUEST_APPLICATION_PDF && resultCode == Activity.RESULT_OK) {
            val pdfFileName: String? = data!!.getStringExtra("BUNDLE_EXTRA_PDF_FILENAME")
            Toast.makeText(this, pdfFileName, Toast.LENGTH_LONG).show()
            Timber.d("pdfFileName: %s", data.getStringExtra("BUNDLE_EXTRA_PDF_FILENAME"))
        }
    }

    @OnClick(R.id.activity_development_coachmarks_disable) fun onCoachmarksDisable() {
        // The flag is written before the presenter is asked for the hint, so the text that comes
        // back through setCoachmarkHint reflects the new value.
        objectBoxHelper.disableCoachmarks(true)
        presenter.setCoachmarkHint()
    }

    @OnClick(R.id.activity_development_coachmarks_enable) fun onCoachmarksEnable() {
        objectBoxHelper.disableCoachmarks(false)
        presenter.setCoachmarkHint()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is set before ButterKnife.bind so the click handlers attach to the inflated
        // views, and before fillDetails because the presenter's callbacks write into binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_developer)
        ButterKnife.bind(this)
        presenter.fillDetails()

        setSupportActionBar(binding.toolbar)
        binding.toolbar.title = getString(R.string.activity_development_title)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The checked state below is set on the item at index 2 of this menu, so the localytics
        // item must stay in that position.
        menuInflater.inflate(R.menu.menu_developer_settings, menu)

        // checke the localytics debugging item if logging is enabled
        menu.getItem(2).isChecked = developmentSettings.localyticsDebugging

        return true
    }

    @OnClick(R.id.activity_development_userid_delete) fun onDeleteUserId() {
        presenter.deleteUserId()
    }

    override fun onDestroy() {
        presenter.onDestroyView()
        super.onDestroy()
    }

    @OnClick(R.id.activity_development_disable_document_validation) fun onDisableDocumentValidationChecked() {
        // Only the stored flag is flipped; the checkbox itself is set through
        // setDisableDocumentValidation.
        developmentSettings.disableDocumentValidation = !developmentSettings.disableDocumentValidation
    }

    @OnClick(R.id.activity_development_force_push) fun onForcePushClick() {
        // userId is asserted non-null, so with no stored user id this click throws a
        // NullPointerException.
        presenter.forcePush(profileManager.userId!!)
    }

    @OnClick(R.id.activity_development_job_apply_direct) fun onJobApplicationButtonCompleteClick() {
        // Passing false sends the loaded job to showApplication rather than to showJobDetails.
        presenter.getJobDetails(99000059, false)
    }

    @OnClick(R.id.activity_development_job_apply) fun onJobApplicationButtonDirectClick() {
        presenter.getJobDetails(99000021, false)
    }

    @OnClick(R.id.activity_development_job_button) fun onJobDetailButtonClick() {
        try {
            // The typed text must parse as a Long; empty or non-numeric input throws
            // NumberFormatException, which is caught below and shown as a toast. Passing true
            // routes the result to showJobDetails.
            presenter.getJobDetails(binding.jobDetailIdEditText.editableText.toString().toLong(), true)
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            Toast.makeText(this, "Job id has a wrong format, should be long", Toast.LENGTH_LONG).show()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home goes back and consumes the event. The localytics item flips the setting, mirrors it
        // on the checkbox and applies it to the SDK. The onboarding item opens IntroActivity and
        // closes this screen. The crash item throws on purpose. All but home fall through to
        // super.
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            R.id.menu_item_localytics_debugging -> {
                developmentSettings.localyticsDebugging = !developmentSettings.localyticsDebugging
                item.isChecked = developmentSettings.localyticsDebugging
                Localytics.setLoggingEnabled(developmentSettings.localyticsDebugging)
            }
            R.id.menu_item_onboarding -> {
                startActivity(Intent(this, IntroActivity::class.java))
                finish()
            }
            R.id.menu_item_force_crash -> {
                throw ForceCrashException("Test Crash")
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Lists every IxleTecAPIService endpoint so each can be switched to the production API.
     */
    @OnClick(R.id.activity_development_production_api) fun onProductionApiButtonClick() {
        // The three lists stay index-aligned, so entry i of each describes the same method and the
        // dialog's which index maps back into methodList.
        val stringArrayList: ArrayList<String> = ArrayList()
        val methodList: ArrayList<Method> = ArrayList()
        val isUsedList: ArrayList<Boolean> = ArrayList()

        var method: String
        var path: String

        // For each method of the interface, found by reflection, the annotations are checked in
        // the order GET, POST, PUT, DELETE and the first one found wins. A method with none keeps
        // an empty verb and path and is listed as " / (name)".
        for (m: Method in IxleTecAPIService::class.java.declaredMethods) {
            path = ""
            method = ""

            val get: GET? = m.getAnnotation(GET::class.java)
            val post: POST? = m.getAnnotation(POST::class.java)
            val put: PUT? = m.getAnnotation(PUT::class.java)
            val delete: DELETE? = m.getAnnotation(DELETE::class.java)

            if (get != null) {
                path = get.value
                method = "GET"
            } else if (post != null) {
                path = post.value
                method = "POST"
            } else if (put != null) {
                path = put.value
                method = "PUT"
            } else if (delete != null) {
                path = delete.value
                method = "DELETE"
            }

            // Endpoints whose path contains this fixed token are left out of all three lists
            // together, which keeps them aligned.
            if (!path.contains("c48e2a7507514aa791f45ff137b30473")) {
                methodList.add(m)
                isUsedList.add(developmentSettings.isProductionApiUsed(m.name))
                // For example, a GET with path "jobs" on a method named getJobs is shown as "GET
                // /jobs (getJobs)".
                stringArrayList.add("${method} /${path} (${m.name})")
            }
        }

        val stringArray: Array<String> = stringArrayList.toTypedArray()
        // setMultiChoiceItems needs a primitive boolean array, so the saved state of each listed
        // endpoint is copied into one.
        val booleanArray: BooleanArray = BooleanArray(isUsedList.size)

        for (i: Int in isUsedList.indices) {
            booleanArray[i] = isUsedList[i]
        }

        val activity: DeveloperSettingsActivity = this

        AlertDialog.Builder(this).setTitle("Use production API")
                .setMultiChoiceItems(stringArray, booleanArray) { _: DialogInterface, which: Int, isChecked: Boolean ->
                    Timber.d("dialog selected %s", stringArray[which])
                    // Each tick is saved at once, keyed by the method name.
                    developmentSettings.setProductionApi(methodList[which].name, isChecked)
                }
                .setOnDismissListener {
                    // Any dismissal, including a cancel with nothing changed, clears the cache and
                    // restarts into MainActivity.
                    Toast.makeText(activity, "Restarting app...", Toast.LENGTH_LONG).show()
                    CacheHelper.deleteCache(activity)
                    Utils.restartActivity(activity, MainActivity::class.java)
                }
                .setCancelable(true)
                .create()
                .show()
    }

    @OnClick(R.id.activity_development_userid_reload) fun onReloadUserId() {
        presenter.reloadUserid()
    }

    @OnClick(R.id.activity_development_gallero_button) fun onGalleRoButtonClick() {
        val galleroSdk = GalleroSDK(this)
        // Validity, status, this package name and the expiration date are put into the
        // gallero_license string, which is rendered as HTML.
        val licenseInfo: SdkLicenseInfo = galleroSdk.licenseInfo

        AlertDialog.Builder(this)
                .setTitle("Gallero license details")
                .setMessage(Utils.fromHtml(getString(R.string.gallero_license,
                        java.lang.Boolean.toString(licenseInfo.isValid),
                        licenseInfo.status,
                        packageName,
                        licenseInfo.expirationDate)))
                .create()
                .show()
    }

    /**
     * This and the other set methods are the presenter's callbacks, and each writes one value into
     * the bound views.
     */
    override fun setCoachmarkHint(hint: String?) {
        binding.coachmarksHint.text = hint
    }

    override fun setDisableDocumentValidation(disable: Boolean) {
        binding.disableDocumentValidation.isChecked = disable
    }

    override fun setJobId(jobId: String?) {
        binding.jobDetailIdEditText.setText(jobId)
    }

    override fun setOSVersion(osVersion: String?, sdkVersion: Int) {
        binding.textviewAndroidOs.text = getString(R.string.activity_development_osversion, osVersion, sdkVersion)
    }

    override fun setUserId(userId: UUID?) {
        binding.textviewUserid.text = getString(R.string.activity_development_userid, userId)
    }

    override fun setVersion(version: String?) {
        binding.textviewVersion.text = getString(R.string.activity_development_version, version)
    }

    override fun showJobResponse(longJob: LongJob?, showDetails: Boolean) {
        // A null response or a response without a job ends here without any message.
        val job: Job = longJob?.job ?: return

        if (showDetails) {
            showJobDetails(job)
        } else {
            showApplication(job)
        }
    }

    override fun showJobResponseError(localizedMessage: String?) {
        // localizedMessage is ignored and a fixed text is shown.
        Toast.makeText(this, "Job id is invalid!", Toast.LENGTH_LONG).show()
    }

    override fun showToastMessage(errorMessage: String?) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
    }

    companion object {
        private const val REQUEST_APPLICATION_PDF: Int = 1000
    }

    /**
     * A RuntimeException subclass that is thrown only by the force-crash menu item and is never
     * caught here.
     */
    class ForceCrashException(message: String): RuntimeException(message)
}
