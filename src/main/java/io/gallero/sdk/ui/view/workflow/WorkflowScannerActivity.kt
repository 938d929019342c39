/*
 * Hosts a workflow camera screen. newIntent packs three things into intent extras: a camera
 * configuration bundle, a workflow, and a map from step classes to scanner classes. On first
 * creation, onCreate unpacks these extras to build a WorkflowCameraFragment; after recreation it
 * looks the existing fragment up by its tag instead. The fragment and presenter call back through
 * the public methods, which set a result (OK with the workflow and its results, canceled, or the
 * license code 502) and then finish. Back presses, permission requests and beeps are forwarded to
 * the fragment.
 */
package io.gallero.sdk.ui.view.workflow

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import io.gallero.sdk.R
import io.gallero.sdk.GalleroSDK
import io.gallero.sdk.ui.di.HasComponent
import io.gallero.sdk.ui.di.components.DaggerSDKUIComponent
import io.gallero.sdk.ui.di.components.SDKUIComponent
import io.gallero.sdk.ui.di.modules.RXModule
import io.gallero.sdk.ui.entity.workflow.Workflow
import io.gallero.sdk.ui.entity.workflow.WorkflowScanner
import io.gallero.sdk.ui.entity.workflow.WorkflowStep
import io.gallero.sdk.ui.view.base.BaseActivity
import io.gallero.sdk.ui.view.workflow.configuration.WorkflowScannerConfiguration
import io.gallero.sdk.ui.view.workflow.configuration.WorkflowScannerConfigurationParams
import java.io.Serializable

internal class WorkflowScannerActivity : BaseActivity(), HasComponent<SDKUIComponent> {

    companion object {

        const val WORKFLOW_RESULT_EXTRA = "WORKFLOW_RESULT_EXTRA"
        const val WORKFLOW_EXTRA = "WORKFLOW_EXTRA"
        const val RESULT_LICENSE_INVALID = 502
        private const val WORKFLOW = "WORKFLOW"
        private const val CUSTOM_CONFIGURATION = "CUSTOM_CONFIGURATION"
        private const val CUSTOM_WORKFLOW_SCANNERS = "CUSTOM_WORKFLOW_SCANNERS"
        private const val PACKAGE_SCHEME: String = "package"

        @JvmStatic
        fun newIntent(
            context: Context,
            documentScannerConfiguration: WorkflowScannerConfiguration,
            workflow: Workflow,
            workflowScanners: HashMap<Class<out WorkflowStep>, Class<out WorkflowScanner>> = hashMapOf()
        ): Intent {
            val intent = Intent(context, WorkflowScannerActivity::class.java)
            val cameraConfigurationBundle = Bundle()
            // Each configuration entry is stored as a serializable bundle value under its own key;
            // onCreate later reads back only the keys that match a
            // WorkflowScannerConfigurationParams entry.
            documentScannerConfiguration.cameraConfiguration.forEach {
                cameraConfigurationBundle.putSerializable(it.key, it.value)
            }
            intent.putExtra(CUSTOM_CONFIGURATION, cameraConfigurationBundle)
            intent.putExtra(WORKFLOW, workflow)
            intent.putExtra(CUSTOM_WORKFLOW_SCANNERS, workflowScanners)
            return intent
        }
    }

    /**
     * Built lazily on first access, so the SDK component is taken from the application at that
     * moment rather than at construction.
     */
    override val component: SDKUIComponent by lazy {
        DaggerSDKUIComponent.builder()
            .rXModule(RXModule())
            .sdkComponent(GalleroSDK(application).getSdkComponent())
            .build()
    }
    /**
     * Assigned in both branches of onCreate; the forwarding methods below throw if they run before
     * that assignment.
     */
    private lateinit var workflowFragment: WorkflowCameraFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.gallero_sdk_activity_workflow_camera)

        // A null state means a first launch; otherwise the fragment manager has already restored
        // the fragment, and adding another would put a second one in the container.
        if (savedInstanceState == null) {
            val mapConfiguration = if (intent.hasExtra(CUSTOM_CONFIGURATION)) {
                val cameraConfiguration = intent.getBundleExtra(CUSTOM_CONFIGURATION)!!
                // Keys in the bundle that are not enum entries are dropped; a key that is present
                // but holds null makes the cast to Serializable throw.
                WorkflowScannerConfigurationParams.values().filter {
                    cameraConfiguration.containsKey(it.key)
                }.associateBy({ it.key }, { cameraConfiguration.getSerializable(it.key) as Serializable })
            } else {
                mapOf()
            }

            // The WORKFLOW extra is required: without it the variable stays unassigned, and
            // reading it at the newInstance call throws.
            lateinit var workflow: Workflow
            if (intent.hasExtra(WORKFLOW)) {
                workflow = intent.getParcelableExtra<Workflow>(WORKFLOW) as Workflow
            }

            // A missing extra yields an empty map, so the fragment always receives a non-null
            // scanner map.
            val workflowScanners =
                (if (intent.hasExtra(CUSTOM_WORKFLOW_SCANNERS)) {
                    intent
                } else {
                    null
                })?.let {
                    it.getSerializableExtra(CUSTOM_WORKFLOW_SCANNERS) as HashMap<Class<out WorkflowStep>, Class<out WorkflowScanner>>
                } ?: hashMapOf()

            workflowFragment = WorkflowCameraFragment.newInstance(
                documentScannerConfiguration = mapConfiguration,
                workflow = workflow,
                workflowScanners = workflowScanners
            )
            addFragment(R.id.fragmentContainer, workflowFragment, WorkflowCameraFragment.TAG)
        } else {
            workflowFragment = supportFragmentManager.findFragmentByTag(WorkflowCameraFragment.TAG) as WorkflowCameraFragment
        }
    }

    /**
     * The fragment is told first, before the default handling, which may finish the activity.
     */
    override fun onBackPressed() {
        workflowFragment.onBackPressed()
        super.onBackPressed()
    }

    fun onCancelSnapping() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * The results are copied into an ArrayList because putParcelableArrayListExtra accepts only
     * that type.
     */
    fun finishWorkflow(workflowResult: WorkflowCameraPresenter.FinishWorkflow) {
        val intent = Intent().apply {
            putExtra(WORKFLOW_EXTRA, workflowResult.workflow)
            putParcelableArrayListExtra(WORKFLOW_RESULT_EXTRA, ArrayList(workflowResult.workflowResults))
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * The custom code 502 lets the caller tell a license failure apart from RESULT_CANCELED.
     */
    fun onCancelSnappingLicenseInvalid() {
        setResult(RESULT_LICENSE_INVALID)
        finish()
    }

    fun requestCameraPermission() {
        workflowFragment.requestCameraPermission()
    }

    fun playBeep() {
        workflowFragment.playBeep()
    }
}
