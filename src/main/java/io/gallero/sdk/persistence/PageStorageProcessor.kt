/*
 * Turns a picture, given as encoded bytes or a Bitmap, into a new page directory in either the
 * page storage or the draft storage. It writes the original image and its preview and, when
 * detection finds a polygon, the cropped document images. Drafts are later moved with
 * finalizeDraftPage or removed with deleteDraftPage. Every image write goes through saveBitmapTo
 * or saveByteArrayTo, so the ImageFileIOProcessor decides what reaches the disk, and format and
 * quality come from PageStorageSettings. If writing fails, the half-made page directory is
 * removed.
 */
package io.gallero.sdk.persistence

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import io.gallero.sdk.core.contourdetector.ContourDetector
import io.gallero.sdk.core.contourdetector.DetectionResult
import io.gallero.sdk.core.contourdetector.PageAspectRatio
import io.gallero.sdk.exceptions.imageprocessing.BitmapAccessException
import io.gallero.sdk.persistence.fileio.ImageFileIOProcessor
import io.gallero.sdk.process.CropOperation
import io.gallero.sdk.process.ImageFilterType
import io.gallero.sdk.process.ImageProcessor
import io.gallero.sdk.util.bitmap.BitmapUtils
import java.io.File
import java.io.IOException
import java.util.UUID
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Creates pages from taken pictures and writes page images and their previews, in the format
 * of [PageStorageSettings].
 */
class PageStorageProcessor(
    private val contourDetector: ContourDetector,
    private val pageStorage: PageStorage,
    private val draftPageStorage: DraftPageStorage,
    private val pageStorageSettings: PageStorageSettings,
    private val imageProcessor: ImageProcessor,
    private val imageFileIOProcessor: ImageFileIOProcessor
) {

    /**
     * How a picture becomes a page: with [detectDocument] the document is found and cropped into
     * the document image; with [cropToRectOfInterest] the picture is first cut to [rectOfInterest]
     * (fractions of the upright picture). [imageScale] scales and [imageOrientation] (degrees,
     * clockwise) turns the picture before anything else; the document image is kept within
     * [documentImageSizeLimit].
     */
    class Configuration @JvmOverloads constructor(
        val detectDocument: Boolean = false,
        val cropToRectOfInterest: Boolean = false,
        val documentImageSizeLimit: Size = Size(),
        val imageScale: Float = 1f,
        val imageOrientation: Int = 0,
        val requiredAspectRatios: List<PageAspectRatio> = emptyList(),
        val rectOfInterest: RectF? = null,
        val pageImageSource: PageImageSource = PageImageSource.UNDEFINED
    ) {
        /**
         * Both sides default to Int.MAX_VALUE, which leaves the document image practically
         * unbounded.
         */
        data class Size(val width: Int = Int.MAX_VALUE, val height: Int = Int.MAX_VALUE) : java.io.Serializable

        /**
         * All flags are off, the scale is 1 and the orientation is 0, so writePage treats the
         * picture as untouched: with JPG settings, camera bytes are stored as they are.
         */
        companion object {
            /**
             * The picture is stored as it is, as the original image of the page.
             */
            @JvmStatic
            fun DEFAULT(): Configuration = Configuration()
        }
    }

    fun createPage(image: ByteArray, configuration: Configuration): Page =
        createPage(pageStorage, image, null, configuration)

    fun createPage(image: Bitmap, configuration: Configuration): Page =
        createPage(pageStorage, null, image, configuration)

    /**
     * Drafts can only be created from encoded bytes.
     */
    fun createDraftPage(image: ByteArray, configuration: Configuration): Page =
        createPage(draftPageStorage, image, null, configuration)

    /**
     * Moves a snapped draft page into the page storage.
     */
    fun finalizeDraftPage(pageId: String) {
        // The draft is deleted only after the copy returns. Files with the same names in the
        // target are replaced, and if copying throws, the draft stays in place.
        val draftDir = draftPageStorage.getPageDir(pageId)
        draftDir.copyRecursively(pageStorage.getPageDir(pageId), overwrite = true)
        draftDir.deleteRecursively()
    }

    /**
     * Deletes a snapped draft page and its files.
     */
    fun deleteDraftPage(pageId: String) {
        // The result is ignored, so a missing or partly deleted draft is not reported.
        draftPageStorage.getPageDir(pageId).deleteRecursively()
    }

    /**
     * Deletes a stored page and its files.
     */
    @Throws(IOException::class)
    fun deletePage(pageId: String) {
        // A page directory that does not exist counts as deleted and does not throw. Only a
        // failure to remove existing files raises the IOException.
        if (!pageStorage.getPageDir(pageId).deleteRecursively()) {
            throw IOException("Could not delete page $pageId")
        }
    }

    fun saveByteArrayTo(file: File, image: ByteArray) {
        imageFileIOProcessor.saveBytes(image, file)
    }

    /**
     * Quality comes from the settings, but Android ignores it for PNG, which is lossless.
     */
    fun saveBitmapTo(file: File, image: Bitmap) {
        imageFileIOProcessor.saveImage(image, file, pageStorageSettings.imageFormat, pageStorageSettings.imageQuality)
    }

    /**
     * Writes a preview of the encoded [image] to [file] and returns it.
     */
    fun createPreviewTo(file: File, image: ByteArray): Bitmap {
        // This first pass reads only the dimensions and allocates no pixels.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(image, 0, image.size, options)
        val target = pageStorageSettings.previewTargetMax
        var sampleSize = 1
        // The sample size keeps doubling while the halved longest side still reaches the target.
        // With a 4000x3000 image and a target of 1000: 4000/2=2000 gives 2, 4000/4=1000 gives 4,
        // and 4000/8=500 stops, so the image is decoded at about 1000x750.
        while (max(options.outWidth, options.outHeight) / (sampleSize * 2) >= target) {
            sampleSize *= 2
        }
        // If the bounds pass failed, the dimensions are not positive, the loop never runs and this
        // decode returns null, which ends in the exception.
        val decoded = BitmapFactory.decodeByteArray(image, 0, image.size, BitmapFactory.Options().apply { inSampleSize = sampleSize })
            ?: throw BitmapAccessException("Could not decode image for preview " + file.path)
        return createPreviewTo(file, decoded)
    }

    fun createPreviewTo(file: File, image: Bitmap): Bitmap {
        val target = pageStorageSettings.previewTargetMax
        // The preview is bounded by previewTargetMax on both sides and then written in the storage
        // format.
        val preview = BitmapUtils.scaleIfNeeded(image, target, target)
        saveBitmapTo(file, preview)
        return preview
    }

    /**
     * The random id is used for both the directory and the Page. createPageDir writes the creation
     * marker first, which is why any Throwable afterwards removes the directory and is rethrown.
     */
    private fun createPage(storage: PageStorageBase, bytes: ByteArray?, bitmap: Bitmap?, configuration: Configuration): Page {
        val pageId = UUID.randomUUID().toString()
        storage.createPageDir(pageId)
        return try {
            writePage(storage, pageId, bytes, bitmap, configuration)
        } catch (e: Throwable) {
            // a page left without its images would still be listed as stored
            storage.getPageDir(pageId).deleteRecursively()
            throw e
        }
    }

    private fun writePage(storage: PageStorageBase, pageId: String, bytes: ByteArray?, bitmap: Bitmap?, configuration: Configuration): Page {
        // Untouched means a scale of exactly 1, an orientation that is a multiple of 360
        // (including -360) and no active crop. For example, 450 degrees leaves 90, so the picture
        // is not untouched.
        val untouched = configuration.imageScale == 1f && configuration.imageOrientation % 360 == 0 &&
                !(configuration.cropToRectOfInterest && configuration.rectOfInterest != null)
        var original: Bitmap? = null
        // Only JPG settings keep the bytes as they are. With PNG the bytes are decoded and
        // re-encoded, and original stays null on this branch.
        if (bytes != null && untouched && pageStorageSettings.imageFormat == CameraImageFormat.JPG) {
            // camera JPEG bytes are kept as they are
            saveByteArrayTo(storage.getOriginalImage(pageId), bytes)
            createPreviewTo(storage.getOriginalImagePreview(pageId), bytes)
        } else {
            // A Bitmap argument takes precedence over bytes; each public createPage passes exactly
            // one of them.
            val source = bitmap
                ?: BitmapFactory.decodeByteArray(bytes, 0, bytes!!.size)
                ?: throw BitmapAccessException("Could not decode the picture")
            // prepare may return the same Bitmap instance when no transform applies.
            original = prepare(source, configuration)
            saveBitmapTo(storage.getOriginalImage(pageId), original)
            createPreviewTo(storage.getOriginalImagePreview(pageId), original)
        }

        var polygon: List<PointF> = emptyList()
        var detectionResult = DetectionResult.OK
        if (configuration.detectDocument) {
            // Detection runs on the prepared original when there is one. Otherwise the kept bytes,
            // which equal the stored original, are decoded again.
            val image = original ?: BitmapFactory.decodeByteArray(bytes, 0, bytes!!.size)
                ?: throw BitmapAccessException("Could not decode the picture")
            // polygonF is read right after detect because it belongs to the detector's most recent
            // run; a null detection counts as nothing detected.
            detectionResult = contourDetector.detect(image) ?: DetectionResult.ERROR_NOTHING_DETECTED
            polygon = contourDetector.polygonF ?: emptyList()
            if (polygon.isNotEmpty()) {
                // If cropping returns null, no document files are written, but the polygon and
                // status still go into the returned Page.
                val cropped = imageProcessor.processBitmap(image, listOf(CropOperation(polygon)))
                if (cropped != null) {
                    val limit = configuration.documentImageSizeLimit
                    val document = BitmapUtils.scaleIfNeeded(cropped, limit.width, limit.height)
                    saveBitmapTo(storage.getDocumentImage(pageId), document)
                    createPreviewTo(storage.getDocumentImagePreview(pageId), document)
                    // The same cropped image is also written as the unfiltered document, which
                    // matches the NONE filter recorded on the Page.
                    saveBitmapTo(storage.getUnfilteredDocumentImage(pageId), document)
                    createPreviewTo(storage.getUnfilteredDocumentImagePreview(pageId), document)
                }
            }
        }

        return Page(
            pageId = pageId,
            polygon = polygon,
            detectionStatus = detectionResult,
            filter = ImageFilterType.NONE,
            documentImageSizeLimit = Page.Size(configuration.documentImageSizeLimit.width, configuration.documentImageSizeLimit.height),
            pageImageSource = configuration.pageImageSource
        )
    }

    /**
     * Scales, turns upright and (if asked) cuts the picture to the rect of interest.
     */
    private fun prepare(image: Bitmap, configuration: Configuration): Bitmap {
        var result = image
        // This brings any angle into the range 0..359, so -90 becomes (-90 + 360) % 360 = 270.
        val degrees = ((configuration.imageOrientation % 360) + 360) % 360
        if (configuration.imageScale != 1f || degrees != 0) {
            val matrix = Matrix()
            matrix.postScale(configuration.imageScale, configuration.imageScale)
            matrix.postRotate(degrees.toFloat())
            // The scale is applied before the rotation, and createBitmap sizes the output to the
            // transformed bounds. A 4000x3000 picture at scale 0.5 and 90 degrees becomes
            // 1500x2000.
            result = Bitmap.createBitmap(result, 0, 0, result.width, result.height, matrix, true)
        }
        val rect = configuration.rectOfInterest
        if (configuration.cropToRectOfInterest && rect != null) {
            // The rect fractions apply to the already scaled and turned image. Coercion keeps
            // every edge inside the bitmap and every side at least 1 pixel: with a width of 1500,
            // left 0.1 and right 0.9 give 150..1350, and a right edge below the left becomes left
            // + 1.
            val left = (rect.left * result.width).roundToInt().coerceIn(0, result.width - 1)
            val top = (rect.top * result.height).roundToInt().coerceIn(0, result.height - 1)
            val right = (rect.right * result.width).roundToInt().coerceIn(left + 1, result.width)
            val bottom = (rect.bottom * result.height).roundToInt().coerceIn(top + 1, result.height)
            result = Bitmap.createBitmap(result, left, top, right - left, bottom - top)
        }
        return result
    }
}
