/*
 * Opens WorkflowScannerActivity through the ScreenHost rule and inspects the screen that comes up.
 * The rule is given a factory from the host activity to the newIntent intent, plus the activity
 * class it should expect. The first test follows the configured cancel title and the step's title
 * into the cancelBtn and finder_title views, then reads the result code set at the first frame.
 * The second opens the camera on a two-step workflow, clicks the shutter, and drives the runner
 * until the shutter is enabled again.
 */
package io.gallero.sdk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.Collections;
import java.util.HashMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import de.ixletec.jobs.AppRunner;
import io.gallero.sdk.ui.entity.workflow.ScanDocumentPageWorkflowStep;
import io.gallero.sdk.ui.entity.workflow.ScanMachineReadableZoneWorkflowStep;
import io.gallero.sdk.ui.entity.workflow.Workflow;
import io.gallero.sdk.ui.view.workflow.WorkflowScannerActivity;
import io.gallero.sdk.ui.view.workflow.configuration.WorkflowScannerConfiguration;

/**
 * The SDK's workflow scanner, opened by a host app for a result with its configuration and a
 * workflow while the SDK's licence is refused (no key; the native engine's stand-in accepts none).
 */
@RunWith(RobolectricTestRunner.class)
public class WorkflowScannerTest {
    /**
     * The same runner is handed to ScreenHost and is also polled directly by the second test.
     */
    private final AppRunner runner = new AppRunner();
    @Rule
    public final ScreenHost screens = new ScreenHost(runner);

    @Test
    public void workflowScannerShowsItsStepAndClosesWithLicenceInvalidAtItsFirstFrame() throws Exception {
        WorkflowScannerConfiguration configuration = new WorkflowScannerConfiguration();
        configuration.setCancelButtonTitle("Back to the app");
        configuration.setSuccessBeepEnabled(false);
        Workflow workflow = new Workflow(Collections.singletonList(new ScanMachineReadableZoneWorkflowStep(
                "Passport", "Show the machine readable zone", Collections.emptyList(), false, result -> null)),
                "Passport check");
        Activity screen = screens.open(host -> WorkflowScannerActivity.newIntent(host, configuration, workflow, new HashMap<>()), WorkflowScannerActivity.class);
        assertEquals("Back to the app", ((TextView) screen.findViewById(io.gallero.sdk.R.id.cancelBtn)).getText().toString());
        assertEquals("Passport", ((TextView) screen.findViewById(io.gallero.sdk.R.id.finder_title)).getText().toString());

        // The licence is refused, so the first frame closes the screen with RESULT_LICENSE_INVALID
        // as its result.
        assertEquals(WorkflowScannerActivity.RESULT_LICENSE_INVALID, screens.resultAtFirstFrame(screen));
    }

    @Test
    public void workflowScannerShowsTheShutterAgainOnceATakenPictureIsProcessed() throws Exception {
        // Two page steps, front and back, each with an empty description.
        Workflow workflow = new Workflow(java.util.Arrays.asList(new ScanDocumentPageWorkflowStep("Front", "", Collections.emptyList(), false, result -> null),
                new ScanDocumentPageWorkflowStep("Back", "", Collections.emptyList(), false, result -> null)), "Document");
        Activity screen = screens.open(host -> WorkflowScannerActivity.newIntent(host, new WorkflowScannerConfiguration(), workflow, new HashMap<>()), WorkflowScannerActivity.class);
        screens.openCamera(screen);
        View shutter = screen.findViewById(io.gallero.sdk.R.id.shutterBtn);
        shutter.performClick();
        // runUntilClocked keeps advancing the runner until shutter.isEnabled() returns true,
        // giving up at the 5_000 limit. The assertion therefore fails if the shutter stays
        // disabled after the click.
        assertTrue("the step is applied again", runner.runUntilClocked(shutter::isEnabled, 5_000));
        // Once it is enabled again, the shutter must also be visible.
        assertEquals(View.VISIBLE, shutter.getVisibility());
    }
}
