/*
 * Draws the polygon found in workflow camera frames on top of the base polygon view.
 * workflowResultHandler receives each frame result, ignores anything that is not a success and
 * forwards successes to handleSuccess, which queues the drawing with post. The handler returns
 * false on every path.
 */
package io.gallero.sdk.ui.view.workflow;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import io.gallero.sdk.SdkLicenseError;
import io.gallero.sdk.camera.FrameHandlerResult;
import io.gallero.sdk.ui.PolygonView;
import io.gallero.sdk.ui.view.workflow.camera.WorkflowFrameHandler;

public class WorkflowPolygonView extends PolygonView {

    public WorkflowFrameHandler.ResultHandler workflowResultHandler = new WorkflowFrameHandler.ResultHandler() {
        @Override
        public boolean handle(@NonNull FrameHandlerResult<? extends WorkflowFrameHandler.DetectedFrameData, ? extends SdkLicenseError> result) {
            if (result instanceof FrameHandlerResult.Success) {
                return handleSuccess((FrameHandlerResult.Success) result);
            }
            return false;
        }
    };

    private boolean handleSuccess(@NonNull FrameHandlerResult.Success result) {
        // The success value is cast to DetectedFrameData, matching the result type the handler
        // declares.
        WorkflowFrameHandler.DetectedFrameData detectedFrameData = (WorkflowFrameHandler.DetectedFrameData) result.getValue();
        // Polygon updates must run on the UI thread
        post(new Runnable() {
            @Override
            public void run() {
                // Detection result, orientation and polygon all come from the one frame object
                // captured when the task was posted, so they stay consistent with each other even
                // if later frames arrive first.
                updatePolygon(detectedFrameData.getDetectionResult(), detectedFrameData.getFrameOrientation(), detectedFrameData.getPolygon());
            }
        });
        return false;
    }

    public WorkflowPolygonView(Context context) {
        super(context);
    }

    public WorkflowPolygonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
