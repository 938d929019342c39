package io.gallero.sdk.core.payformscanner.model

import android.graphics.PointF

/**
 * The outcome of a form's pre-verification in a camera frame: the form found, if any.
 */
class PayFormDetectionResult(val form: DetectedForm?) {

    /**
     * @property isValid whether the form is one that can be recognized
     * @property polygon the form's corners, as fractions of the frame's size
     */
    class DetectedForm(val isValid: Boolean, val polygon: List<PointF>)
}
