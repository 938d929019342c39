/*
 * Runs a list of operations on a bitmap one after another: apply hands each one to a crop, rotate,
 * filter or tune routine, and each routine builds a new bitmap. processBitmap owns the bitmaps
 * made in between. It recycles each one once the next step has made another, and it never recycles
 * the caller's input. If no step made a new bitmap, it returns a mutable copy. processJpeg decodes
 * first, then recycles the decoded bitmap. Colour changes are drawn through a ColorMatrix. Gamma
 * and binarization work on pixel arrays, and binarization compares each pixel's luminance with a
 * threshold array built either by a global Otsu search or from a local mean.
 */
package io.gallero.sdk.process

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import io.gallero.sdk.blob.BlobManager
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Runs chains of [Operation]s (crop, filter, rotate, tune) on bitmaps. Every operation returns a
 * new bitmap; the input is left as it is.
 */
class ImageProcessor(val type: Type, private val blobManager: BlobManager) {

    enum class Type {
        BASE,
        ML_BASED
    }

    /**
     * Applies the operations in order. Returns null if the image could not be processed.
     */
    @JvmOverloads
    fun processBitmap(image: Bitmap, operations: List<Operation>, forceCpu: Boolean = false): Bitmap? {
        var current = image
        for (operation in operations) {
            // A null from any step ends the whole chain with null; crop is the only step that can
            // return one.
            val next = apply(current, operation) ?: return null
            // A step that changes nothing returns its input (rotate by 0, filter NONE, SHARPNESS),
            // so next can be the same bitmap as current; recycling it then would destroy the
            // bitmap still in use.
            if (current !== image && current !== next) {
                current.recycle()
            }
            current = next
        }
        // When every step returned its input, for example with an empty list or a single
        // RotateOperation of 360, the caller still gets a separate mutable bitmap; a null config
        // falls back to ARGB_8888.
        return if (current === image) image.copy(image.config ?: Bitmap.Config.ARGB_8888, true) else current
    }

    /**
     * Decodes the JPEG and applies the operations.
     */
    @JvmOverloads
    fun processJpeg(jpeg: ByteArray, operations: List<Operation>, forceCpu: Boolean = false): Bitmap? {
        // Bytes that cannot be decoded give null here, before any operation runs.
        val bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size) ?: return null
        val result = processBitmap(bitmap, operations, forceCpu)
        // processBitmap never hands back its input, so the decoded bitmap is recycled here in
        // every case, including when processing returned null.
        if (result !== bitmap) {
            bitmap.recycle()
        }
        return result
    }

    /**
     * Operation subtypes other than these four pass the image through unchanged.
     */
    private fun apply(image: Bitmap, operation: Operation): Bitmap? = when (operation) {
        is CropOperation -> crop(image, operation.polygon)
        is FilterOperation -> filter(image, operation.filterType)
        is RotateOperation -> rotate(image, operation.degrees)
        is TuneOperation -> tune(image, operation.tuneType, operation.numValue)
        else -> image
    }

    /**
     * Perspective crop: maps the quadrilateral onto a rectangle whose sides are the mean lengths
     * of the opposite polygon edges.
     */
    private fun crop(image: Bitmap, polygon: List<PointF>): Bitmap? {
        // A polygon without exactly four corners leaves the image as it is rather than failing.
        if (polygon.size != 4) {
            return image
        }
        val w = image.width.toFloat()
        val h = image.height.toFloat()
        // Corners are clamped to 0..1 and then scaled to pixels, so a corner outside the image is
        // pulled onto its edge.
        val src = polygon.map { PointF(it.x.coerceIn(0f, 1f) * w, it.y.coerceIn(0f, 1f) * h) }
        val top = distance(src[0], src[1])
        val right = distance(src[1], src[2])
        val bottom = distance(src[2], src[3])
        val left = distance(src[3], src[0])
        // Example: a 1000x800 image with corners (0.1,0.1), (0.9,0.1), (0.9,0.9), (0.1,0.9) has
        // top and bottom edges of 800 and left and right edges of 640, so the output is 800x640.
        val outWidth = max(1, ((top + bottom) / 2).roundToInt())
        val outHeight = max(1, ((left + right) / 2).roundToInt())
        val srcPoints = floatArrayOf(src[0].x, src[0].y, src[1].x, src[1].y, src[2].x, src[2].y, src[3].x, src[3].y)
        val dstPoints = floatArrayOf(
            0f, 0f, outWidth.toFloat(), 0f,
            outWidth.toFloat(), outHeight.toFloat(), 0f, outHeight.toFloat()
        )
        val matrix = Matrix()
        // setPolyToPoly returns false when no matrix maps the corners onto the rectangle, and the
        // whole chain then returns null.
        if (!matrix.setPolyToPoly(srcPoints, 0, dstPoints, 0, 4)) {
            return null
        }
        val result = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888)
        // Drawing the whole source through the matrix leaves everything outside the polygon
        // outside the output bitmap, so it is cut off.
        Canvas(result).drawBitmap(image, matrix, Paint(Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG))
        return result
    }

    private fun distance(a: PointF, b: PointF): Float = hypot(a.x - b.x, a.y - b.y)

    private fun rotate(image: Bitmap, degrees: Int): Bitmap {
        // Any multiple of 360, negative ones and 0 included, returns the input itself.
        if (degrees % 360 == 0) {
            return image
        }
        val matrix = Matrix()
        matrix.postRotate(degrees.toFloat())
        // With a rotation matrix, createBitmap sizes the result to the rotated bounds, so 90 or
        // 270 degrees swap width and height.
        return Bitmap.createBitmap(image, 0, 0, image.width, image.height, matrix, true)
    }

    /**
     * NONE is the only filter that returns the input. The else branch covers the six remaining
     * types, all of them binarizing, and gives them the adaptive threshold; only OTSU_BINARIZATION
     * uses one global threshold.
     */
    private fun filter(image: Bitmap, filterType: ImageFilterType): Bitmap = when (filterType) {
        ImageFilterType.NONE -> image
        ImageFilterType.GRAYSCALE -> withColorMatrix(image, ColorMatrix().apply { setSaturation(0f) })
        ImageFilterType.COLOR_ENHANCED, ImageFilterType.COLOR_DOCUMENT -> withColorMatrix(image, enhance(1.3f, 1.2f))
        ImageFilterType.BACKGROUND_CLEAN, ImageFilterType.EDGE_HIGHLIGHT -> withColorMatrix(image, enhance(1.5f, 1f))
        ImageFilterType.OTSU_BINARIZATION -> binarize(image, otsuThreshold(luminances(image)))
        else -> binarize(image, adaptiveThreshold(luminances(image)))
    }

    private fun tune(image: Bitmap, tuneType: ImageFilterTuneType, value: Float): Bitmap = when (tuneType) {
        // Adds value*255 to each colour channel, and drawing clamps the result; for example 0.2
        // adds 51.
        ImageFilterTuneType.BRIGHTNESS -> withColorMatrix(image, ColorMatrix(floatArrayOf(
            1f, 0f, 0f, 0f, value * 255f,
            0f, 1f, 0f, 0f, value * 255f,
            0f, 0f, 1f, 0f, value * 255f,
            0f, 0f, 0f, 1f, 0f)))
        // Value -1 gives a factor of 0, so every channel becomes the 128 offset and the image
        // turns flat grey; value 0 leaves it as it is.
        ImageFilterTuneType.CONTRAST -> withColorMatrix(image, enhance(1f + value, 1f))
        // Value -1 gives saturation 0, which is grayscale; value 1 doubles the saturation.
        ImageFilterTuneType.SATURATION -> withColorMatrix(image, ColorMatrix().apply { setSaturation(1f + value) })
        // Gamma 2 maps 64 to 255*(64/255)^0.5, about 128, so values above 1 lighten the midtones.
        ImageFilterTuneType.GAMMA -> mapPixels(image) { c -> (255.0 * Math.pow(c / 255.0, 1.0 / value)).roundToInt() }
        ImageFilterTuneType.SHARPNESS -> image
    }

    /**
     * Contrast around mid grey, then saturation.
     */
    private fun enhance(contrast: Float, saturation: Float): ColorMatrix {
        // The offset keeps 128 fixed: with contrast 1.3, 128 stays 128 while 200 becomes 221.6.
        val translate = (1f - contrast) * 128f
        val matrix = ColorMatrix(floatArrayOf(
            contrast, 0f, 0f, 0f, translate,
            0f, contrast, 0f, 0f, translate,
            0f, 0f, contrast, 0f, translate,
            0f, 0f, 0f, 1f, 0f))
        // postConcat makes the saturation change run after the contrast change.
        matrix.postConcat(ColorMatrix().apply { setSaturation(saturation) })
        return matrix
    }

    private fun withColorMatrix(image: Bitmap, matrix: ColorMatrix): Bitmap {
        // The output is ARGB_8888 whatever the input config is.
        val result = Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.FILTER_BITMAP_FLAG)
        paint.colorFilter = ColorMatrixColorFilter(matrix)
        Canvas(result).drawBitmap(image, 0f, 0f, paint)
        return result
    }

    /**
     * Alpha is kept. Each channel result is clamped to 0..255, so channel may return values
     * outside that range.
     */
    private inline fun mapPixels(image: Bitmap, channel: (Int) -> Int): Bitmap {
        val pixels = IntArray(image.width * image.height)
        image.getPixels(pixels, 0, image.width, 0, 0, image.width, image.height)
        for (i in pixels.indices) {
            val p = pixels[i]
            val r = channel((p shr 16) and 0xff).coerceIn(0, 255)
            val g = channel((p shr 8) and 0xff).coerceIn(0, 255)
            val b = channel(p and 0xff).coerceIn(0, 255)
            pixels[i] = (p and -0x1000000) or (r shl 16) or (g shl 8) or b
        }
        return Bitmap.createBitmap(pixels, image.width, image.height, Bitmap.Config.ARGB_8888)
    }

    private class Luminance(val width: Int, val height: Int, val values: IntArray)

    private fun luminances(image: Bitmap): Luminance {
        val pixels = IntArray(image.width * image.height)
        image.getPixels(pixels, 0, image.width, 0, 0, image.width, image.height)
        /**
         * Integer weights per thousand keep the values in 0..255 (white gives 255), which
         * otsuThreshold relies on to index its 256-bin histogram.
         */
        val values = IntArray(pixels.size) { i ->
            val p = pixels[i]
            (((p shr 16) and 0xff) * 299 + ((p shr 8) and 0xff) * 587 + (p and 0xff) * 114) / 1000
        }
        return Luminance(image.width, image.height, values)
    }

    /**
     * Global Otsu threshold, the same for every pixel.
     */
    private fun otsuThreshold(lum: Luminance): IntArray {
        val histogram = IntArray(256)
        lum.values.forEach { histogram[it]++ }
        val total = lum.values.size
        var sum = 0.0
        for (i in 0..255) sum += i * histogram[i].toDouble()
        var sumBackground = 0.0
        var weightBackground = 0
        var best = 0.0
        // If the image has a single luminance value, the loop breaks before any split is scored,
        // and 127 stays the threshold.
        var threshold = 127
        // Each t splits the pixels into those at or below t and those above it. The t with the
        // largest weightB*weightF*(meanB-meanF)^2 wins, and the strict comparison keeps the first
        // of equal maxima.
        for (t in 0..255) {
            weightBackground += histogram[t]
            if (weightBackground == 0) continue
            val weightForeground = total - weightBackground
            if (weightForeground == 0) break
            sumBackground += t * histogram[t].toDouble()
            val meanBackground = sumBackground / weightBackground
            val meanForeground = (sum - sumBackground) / weightForeground
            val between = weightBackground.toDouble() * weightForeground * (meanBackground - meanForeground) * (meanBackground - meanForeground)
            if (between > best) {
                best = between
                threshold = t
            }
        }
        // The threshold is repeated for each pixel so that binarize takes the same input from both
        // threshold methods.
        return IntArray(lum.values.size) { threshold }
    }

    /**
     * Local mean threshold (window of 1/16 of the larger side, via an integral image), which
     * copes with uneven lighting on documents.
     */
    private fun adaptiveThreshold(lum: Luminance): IntArray {
        val w = lum.width
        val h = lum.height
        // The extra leading zero row and column let the window sum below read integral[y0...] and
        // integral[...x0] at 0 without bounds checks; cell (y+1, x+1) holds the sum of rows 0..y
        // and columns 0..x.
        val integral = LongArray((w + 1) * (h + 1))
        for (y in 0 until h) {
            var rowSum = 0L
            for (x in 0 until w) {
                rowSum += lum.values[y * w + x]
                integral[(y + 1) * (w + 1) + x + 1] = integral[y * (w + 1) + x + 1] + rowSum
            }
        }
        // Example: a 2000x1500 image gives radius 62, a window 125 pixels across.
        val radius = max(1, max(w, h) / 32)
        return IntArray(w * h) { i ->
            val x = i % w
            val y = i / w
            val x0 = max(0, x - radius)
            val y0 = max(0, y - radius)
            // The upper bounds are exclusive and clipped to the image, so pixels near the border
            // average over a smaller window, and count uses that clipped size.
            val x1 = minOf(w, x + radius + 1)
            val y1 = minOf(h, y + radius + 1)
            val sum = integral[y1 * (w + 1) + x1] - integral[y0 * (w + 1) + x1] -
                integral[y1 * (w + 1) + x0] + integral[y0 * (w + 1) + x0]
            // Subtracting 10 from the local mean means a pixel turns black only if it is at least
            // 10 darker than its surroundings, so flat areas come out white.
            val count = (x1 - x0) * (y1 - y0)
            (sum / count).toInt() - 10
        }
    }

    /**
     * thresholds must hold one entry per pixel in row order. A luminance above its threshold
     * becomes white; a luminance equal to or below it becomes black.
     */
    private fun binarize(image: Bitmap, thresholds: IntArray): Bitmap {
        val lum = luminances(image)
        val pixels = IntArray(lum.values.size) { i ->
            if (lum.values[i] > thresholds[i]) Color.WHITE else Color.BLACK
        }
        return Bitmap.createBitmap(pixels, image.width, image.height, Bitmap.Config.ARGB_8888)
    }
}
