package io.gallero.sdk.ui.camera.util

import android.content.Context
import android.graphics.Point
import android.util.Pair
import android.util.Size
import android.view.Display
import android.view.Surface
import android.view.View
import android.view.WindowManager
import io.gallero.sdk.exceptions.camera.CameraTransformationException
import kotlin.math.max
import kotlin.math.min

object ScaleTypeTransform {
    /**
     * Retrieves a Pair<Float, Float> where the first parameter represents the x-axis scale and second represents the y-axis
     * scale that both ```bufferSize``` and ```container``` should be scaled to be displayed "center cropped" in ```view```.
     *
     * @param container the viewport.
     * @param view the view we want to scale to the corrected size.
     * @param bufferSize the buffer's aspect ratio size. Use Android defined native (landscape) size.
     */
    @JvmStatic
    fun getFillScaleWithBufferAspectRatio(container: View, view: View, bufferSize: Size): Pair<Float, Float> {
        // If no views are loaded, don't do the calculations.
        if (container.width == 0 || container.height == 0 || view.width == 0 || view.height == 0 || bufferSize.width == 0 || bufferSize.height == 0) {
            // An identity scale is returned while any size is still zero, which avoids dividing by
            // zero before layout.
            return Pair(1.0f, 1.0f)
        }

        val rotationDegrees = getRotationDegrees(view)
        // bufferSize is in the sensor's landscape form. On a natural-portrait device it is swapped
        // so it matches the view's axes.
        val correctedContainerSize = if (isNaturalPortrait(view.context, rotationDegrees)) {
            Pair(bufferSize.height, bufferSize.width)
        } else {
            Pair(bufferSize.width, bufferSize.height)
        }

        // Find the initial scale values that will fill the view.
        val initialXScale: Float = correctedContainerSize.first.toFloat() / view.width
        // These ratios map the view onto the buffer's aspect ratio before any scaling to the
        // container.
        val initialYScale: Float = correctedContainerSize.second.toFloat() / view.height

        // Get the correct portrait or landscape inverse rotation values.
        // We're doing this because we need to get the container's natural width and height.
        val correctedLeftRotation = rotationDegrees == 0 || rotationDegrees == 180
        // At 90 or 270 degrees the axes are swapped back. This lets the container be compared
        // against the buffer's unrotated width and height.
        val correctedContainerWidth =
            if (correctedLeftRotation) correctedContainerSize.first else correctedContainerSize.second
        val correctedContainerHeight =
            if (correctedLeftRotation) correctedContainerSize.second else correctedContainerSize.first

        // Get the multiplier that'll allow picking the "bigger" value.
        val multiplier = max(
            container.width.toFloat() / correctedContainerWidth,
            container.height.toFloat() / correctedContainerHeight
        )

        // Example: buffer 640x480, view and container both 1080x1920, rotation 0 on a portrait
        // device. The corrected size is 480x640, the initial scales are 0.444 and 0.333, and the
        // multiplier is max(2.25, 3) = 3. The result is (1.333, 1.0), so the excess width is
        // cropped.
        return Pair(initialXScale * multiplier, initialYScale * multiplier)
    }

    /**
     * Retrieves a Pair<Float, Float> where the first parameter represents the x-axis scale and second represents the y-axis
     * scale that both ```bufferSize``` and ```container``` should be scaled to be displayed "fit" in ```view```.
     *
     * @param container the viewport.
     * @param view the view we want to scale to the corrected size.
     * @param bufferSize the buffer's aspect ratio size. Use Android defined native (landscape) size.
     */
    @JvmStatic
    fun getFitScaleWithBufferAspectRatio(container: View, view: View, bufferSize: Size): Pair<Float, Float> {
        // If no views are loaded, don't do the calculations.
        if (container.width == 0 || container.height == 0 || view.width == 0 || view.height == 0 || bufferSize.width == 0 || bufferSize.height == 0) {
            return Pair(1.0f, 1.0f)
        }

        val rotationDegrees = getRotationDegrees(view)
        val correctedContainerSize = if (isNaturalPortrait(view.context, rotationDegrees)) {
            Pair(bufferSize.height, bufferSize.width)
        } else {
            Pair(bufferSize.width, bufferSize.height)
        }

        // Find the initial scale values that will fill the view.
        val initialXScale: Float = correctedContainerSize.first.toFloat() / view.width
        val initialYScale: Float = correctedContainerSize.second.toFloat() / view.height

        // Get the correct portrait or landscape inverse rotation values.
        // We're doing this because we need to get the container's natural width and height.
        val correctedLeftRotation = rotationDegrees == 0 || rotationDegrees == 180
        val correctedContainerWidth =
            if (correctedLeftRotation) correctedContainerSize.first else correctedContainerSize.second
        val correctedContainerHeight =
            if (correctedLeftRotation) correctedContainerSize.second else correctedContainerSize.first

        // Get the multiplier that'll allow picking the "smaller" value.
        val multiplier = min(
            container.width.toFloat() / correctedContainerWidth,
            container.height.toFloat() / correctedContainerHeight
        )

        // With the same example, the multiplier is min(2.25, 3) = 2.25, giving (1.0, 0.75). The
        // view then fits inside the container.
        return Pair(initialXScale * multiplier, initialYScale * multiplier)
    }

    /**
     * The result is negative when the view is larger than the container, which shifts it so both
     * centers line up. Integer division drops odd half-pixels.
     */
    @JvmStatic
    fun getOriginOfCenteredView(container: View, view: View): Point {
        val xOffset = -((view.width - container.width) / 2)
        val yOffset = -((view.height - container.height) / 2)
        return Point(xOffset, yOffset)
    }

    /**
     * Get the rotation of the ```view```'s display in degrees.
     *
     * @param view the view whose rotation we want to retrieve.
     *
     * @return the rotation based from [android.view.Display.getRotation].
     */
    @JvmStatic
    fun getRotationDegrees(view: View): Int {
        // This always reads the default display's rotation, not the display the view is attached
        // to.
        val display: Display =
            (view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        return rotationDegreesFromSurfaceRotation(display.rotation)
    }

    /**
     * Check whether the natural orientation of the display + device is portrait.
     *
     * @return true if the natural orientation is portrait.
     */
    @JvmStatic
    fun isNaturalPortrait(context: Context, rotationDegrees: Int): Boolean {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val displayCoordinates = Point()
        // getRealSize reports the full screen, system bars included, in the current rotation. At 0
        // or 180 degrees it matches the natural axes, and at 90 or 270 degrees they are swapped.
        display.getRealSize(displayCoordinates)
        val width = displayCoordinates.x
        val height = displayCoordinates.y

        // For most devices using (0,0) as origin, if width is smaller
        // than height in the lower-left origin, the natural orientation is
        // portrait. Otherwise, the natural orientation is landscape.
        return ((rotationDegrees == 0 || rotationDegrees == 180) && width < height || (rotationDegrees == 90 || rotationDegrees == 270) && width >= height)
    }

    /**
     * Converts the supported surface rotation constants to degrees.
     *
     * @param rotationConstant constant to be converted to degrees.
     * @throws CameraTransformationException Thrown if an unsupported rotation type is attempted to be passed.
     */
    @JvmStatic
    fun rotationDegreesFromSurfaceRotation(rotationConstant: Int): Int {
        // Any value other than the four Surface constants throws instead of defaulting.
        return when (rotationConstant) {
            Surface.ROTATION_0 -> 0
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> throw CameraTransformationException("Unsupported surface rotation constant: $rotationConstant")
        }
    }
}
