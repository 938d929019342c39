/*
 * Picks and configures camera settings on a Camera.Parameters object. The focus helpers read the
 * supported modes through listFocusModes and only set a mode the device lists. The size helpers
 * search the supported picture sizes in four ways: by exact dimensions, by closest aspect ratio,
 * by largest area, and by largest area within a fixed aspect tolerance. SizeAreaComparator orders
 * sizes by pixel area for the aspect-based searches.
 */
package io.gallero.sdk.util.snap

import android.hardware.Camera
import io.gallero.sdk.exceptions.camera.CameraParametersException
import java.util.Collections
import java.util.Comparator

object Utils {
    /**
     * Largest allowed gap between width/height ratios in getLargestSizeWithAspectRatioMatch; with
     * a 16:9 target (1.778), a 4:3 size (1.333) is off by 0.44 and is dropped.
     */
    private const val ASPECT_TOLERANCE = 0.1

    /**
     * Turns a null parameters object or a null supported list into an empty list, so callers can
     * call contains without null checks.
     */
    private fun listFocusModes(parameters: Camera.Parameters?): List<String> {
        if (parameters == null) {
            return emptyList()
        }

        return parameters.supportedFocusModes ?: emptyList()
    }

    @JvmStatic
    fun enableAutoFocus(parameters: Camera.Parameters?) {
        if (parameters == null) {
            return
        }

        val focusModes = listFocusModes(parameters)
        if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            if (parameters.focusMode != Camera.Parameters.FOCUS_MODE_AUTO) {
                parameters.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
            }
        }
    }

    @JvmStatic
    fun enableContinuousFocus(parameters: Camera.Parameters?) {
        if (parameters == null) {
            return
        }

        val focusModes = listFocusModes(parameters)
        // Preference order is continuous picture, then continuous video, then auto; if none of
        // these is listed, the current focus mode is left unchanged.
        if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
        } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
            parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO
        } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            parameters.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
        }
    }

    @JvmStatic
    fun findByWidthAndHeight(parameters: Camera.Parameters, width: Int, height: Int): Camera.Size? {
        for (size in parameters.supportedPictureSizes) {
            if (size.width == width && size.height == height) {
                return size
            }
        }
        return null
    }

    @JvmStatic
    fun getBestAspectPictureSize(
        displayOrientation: Int, width: Int, height: Int, parameters: Camera.Parameters, closeEnough: Double
    ): Camera.Size? {
        val doubleWidth = width.toDouble()
        val doubleHeight = height.toDouble()
        // For a 90 or 270 degree display orientation the ratio is inverted; for example, 1920x1080
        // at 90 gives 1080/1920 = 0.5625.
        var targetRatio = doubleWidth / doubleHeight
        if (displayOrientation == 90 || displayOrientation == 270) {
            targetRatio = doubleHeight / doubleWidth
        }

        val sizes = parameters.supportedPictureSizes
        // Sorting largest area first means the strict comparison below keeps the bigger size when
        // ratio gaps are equal, and the early exit returns the largest size whose gap is under
        // closeEnough.
        Collections.sort(sizes, Collections.reverseOrder(SizeAreaComparator()))
        var optimalPictureSize: Camera.Size? = null
        var minDiff = Double.MAX_VALUE
        for (size in sizes) {
            val sizeRatio = size.width.toDouble() / size.height
            val diff = sizeRatio - targetRatio

            if (Math.abs(diff) < minDiff) {
                optimalPictureSize = size
                minDiff = Math.abs(diff)
            }

            if (minDiff < closeEnough) {
                break
            }
        }
        return optimalPictureSize
    }

    @JvmStatic
    @Throws(CameraParametersException::class)
    fun getLargestPictureSize(parameters: Camera.Parameters): Camera.Size {
        val pictureSizes = parameters.supportedPictureSizes
        if (pictureSizes == null || pictureSizes.isEmpty()) {
            throw CameraParametersException(
                "Could not get a list of camera picture sizes. " +
                        "Camera parameters are invalid."
            )
        }

        var largestPictureSize: Camera.Size? = null
        for (size in pictureSizes) {
            // The null check takes the first size, and after that only a strictly bigger area
            // replaces it, so the first of several equal-area sizes wins; the non-empty check
            // above makes the later !! hold.
            if (largestPictureSize == null || size.width * size.height > largestPictureSize.width * largestPictureSize.height) {
                largestPictureSize = size
            }
        }

        return largestPictureSize!!
    }

    @JvmStatic
    fun getLargestSizeWithAspectRatioMatch(sizes: List<Camera.Size>, targetAspect: Double): Camera.Size {
        val comparator = SizeAreaComparator()

        val matchedPictureSizes = ArrayList<Camera.Size>()

        for (size in sizes) {
            val aspect = size.width.toDouble() / size.height
            if (Math.abs(targetAspect - aspect) < ASPECT_TOLERANCE) {
                matchedPictureSizes.add(size)
            }
        }

        // At least one size must fall within ASPECT_TOLERANCE, since Collections.max throws
        // NoSuchElementException on an empty collection.
        return Collections.max(matchedPictureSizes, comparator)
    }

    @JvmStatic
    fun isFlashSupported(parameters: Camera.Parameters?): Boolean {
        if (parameters == null) {
            return false
        }

        val modes = parameters.supportedFlashModes
        // Flash counts as supported only when the list holds a mode other than a lone off; for
        // example, [off] gives false and [off, torch] gives true.
        return modes != null && !modes.isEmpty() && (modes.size != 1 || modes[0] != Camera.Parameters.FLASH_MODE_OFF)

    }

    internal class SizeAreaComparator : Comparator<Camera.Size> {
        override fun compare(lhs: Camera.Size, rhs: Camera.Size): Int {
            return lhs.width * lhs.height - rhs.width * rhs.height
        }
    }
}
