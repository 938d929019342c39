/*
 * Builds the fragment-scoped workflow scanners factory from the application, the optional angle
 * and size score thresholds, and any custom mapping from step classes to scanner classes given
 * when the module is created.
 */
package io.gallero.sdk.ui.di.modules

import android.app.Application

import dagger.Module
import dagger.Provides

import io.gallero.sdk.ui.di.PerFragment
import io.gallero.sdk.ui.entity.workflow.WorkflowScanner
import io.gallero.sdk.ui.entity.workflow.WorkflowScannersFactory
import io.gallero.sdk.ui.entity.workflow.WorkflowStep

import java.util.HashMap

/**
 * Provides a [WorkflowScannersFactory] instance.
 */
@Module
internal class WorkflowModule(
    private val customWorkflowScanners: HashMap<Class<out WorkflowStep>, Class<out WorkflowScanner>> = HashMap(),
    private val acceptedAngleScore: Double?,
    private val acceptedSizeScore: Double?,
) {

    @Provides
    @PerFragment
    @JvmName("provideWorkflowScannersFactory\$rtu_ui_bundle_release")
    internal fun provideWorkflowScannersFactory(application: Application): WorkflowScannersFactory {
        val workflowScannersFactory = WorkflowScannersFactory(application, acceptedAngleScore, acceptedSizeScore)
        // Custom scanners are registered after construction, keyed by step class. When no map is
        // passed, the default empty map adds nothing.
        workflowScannersFactory.addScanners(customWorkflowScanners)
        return workflowScannersFactory
    }
}
