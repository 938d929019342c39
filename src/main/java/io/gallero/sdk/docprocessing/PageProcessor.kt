package io.gallero.sdk.docprocessing

import android.graphics.Bitmap
import android.graphics.PointF
import io.gallero.sdk.core.contourdetector.ContourDetector
import io.gallero.sdk.exceptions.files.FileAccessException
import io.gallero.sdk.exceptions.imageprocessing.BitmapAccessException
import io.gallero.sdk.persistence.Page
import io.gallero.sdk.persistence.PageFileStorage
import io.gallero.sdk.process.CropOperation
import io.gallero.sdk.process.FilterOperation
import io.gallero.sdk.process.ImageFilterType
import io.gallero.sdk.process.ImageProcessor
import io.gallero.sdk.process.Operation
import io.gallero.sdk.process.RotateOperation
import io.gallero.sdk.process.TuneOperation
import io.gallero.sdk.util.PolygonHelper
import io.gallero.sdk.util.bitmap.BitmapUtils
import java.io.File
import java.io.IOException
import kotlin.math.abs

class PageProcessor(
    private val pageFileStorage: PageFileStorage,
    private val contourDetector: ContourDetector,
    private val imageProcessor: ImageProcessor
) {
    /**
     * Detect a document within the page's original image and store the resulting document
     * in PageFileType.DOCUMENT and PageFileType.UNFILTERED_DOCUMENT.
     *
     * If present, the detected polygon will be stored as part of the returned page.
     * If the original image could not be loaded or nothing was detected, the page is returned unchanged.
     *
     * This function will replace the contents of the existing document images if any.
     *
     * @throws [io.gallero.sdk.exceptions.files.FileAccessException] if the original image does not exist
     * @throws [io.gallero.sdk.exceptions.imageprocessing.BitmapAccessException] if the document image could not be processed
     * */
    @Throws(FileAccessException::class, BitmapAccessException::class, IOException::class)
    fun detectDocument(page: Page): Page {
        // The existence check separates a missing file (FileAccessException) from one that fails
        // to decode (null below).
        if (!File(pageFileStorage.getImageURI(page.pageId, PageFileStorage.PageFileType.ORIGINAL).path).exists()) {
            throw FileAccessException("Original image does not exists for this page.")
        }

        val originalImage =
            pageFileStorage.getImage(page.pageId, PageFileStorage.PageFileType.ORIGINAL)

        if (originalImage != null) {
            val detectorResult = contourDetector.detect(originalImage)

            if (detectorResult != null) {
                // A non-null detector result can still leave polygonF null. The empty list is then
                // passed to CropOperation and stored as the page polygon.
                val polygon = contourDetector.polygonF ?: emptyList()
                val croppedFilteredAndRotatedImage =
                    cropFilterAndRotate(imageProcessor, originalImage, polygon, page)

                val scaledCroppedFilteredAndRotatedImage =
                    if (page.documentImageSizeLimit.height != Int.MAX_VALUE && page.documentImageSizeLimit.width != Int.MAX_VALUE && croppedFilteredAndRotatedImage != null) {
                        BitmapUtils.scaleIfNeeded(
                            croppedFilteredAndRotatedImage,
                            page.documentImageSizeLimit.width,
                            page.documentImageSizeLimit.height
                        )
                    } else {
                        croppedFilteredAndRotatedImage
                    }
                    ?: throw BitmapAccessException("Unable to scale image")

                // With a filter or tunes, the unfiltered copy is cropped again from the original
                // without them, and scaled to the same limit, so later filters start from plain
                // pixels. Without either, the same bitmap serves as both DOCUMENT and
                // UNFILTERED_DOCUMENT.
                val croppedBitmap = if (page.filter != ImageFilterType.NONE || page.tunes.isNotEmpty()) {
                    scaleToLimit(
                        imageProcessor.processBitmap(originalImage, listOf(CropOperation(polygon)))
                            ?: throw BitmapAccessException("Unable to crop image"),
                        page.documentImageSizeLimit
                    )
                } else {
                    scaledCroppedFilteredAndRotatedImage
                }

                pageFileStorage.setImageForId(
                    scaledCroppedFilteredAndRotatedImage,
                    page.pageId,
                    PageFileStorage.PageFileType.DOCUMENT
                )
                pageFileStorage.setImageForId(
                    croppedBitmap,
                    page.pageId,
                    PageFileStorage.PageFileType.UNFILTERED_DOCUMENT
                )
                // Previews were built from the previous unfiltered document, so they are dropped
                // only after both new images are stored.
                pageFileStorage.removeFilteredPreviewImages(page.pageId)
                originalImage.recycle()
                scaledCroppedFilteredAndRotatedImage.recycle()
                croppedBitmap.recycle()
                croppedFilteredAndRotatedImage?.recycle()
                // The polygon is in the original image's coordinates, since detection ran on the
                // unrotated original.
                return page.copy(polygon = polygon, detectionStatus = detectorResult)
            }
        }
        // A missing file throws above. A file that loads as null, or an image with no detection,
        // returns the page as is, and no image is written.
        return page
    }

    /**
     * Applies a filter to the page's document images and stores the filtered image in PageFileType.DOCUMENT.
     *
     * The filter value will be stored as part of the returned page.
     *
     * This function will replace the contents of the existing document images if any.
     *
     * @throws [io.gallero.sdk.exceptions.files.FileAccessException] if the unfiltered document image does not exist
     * @throws [io.gallero.sdk.exceptions.imageprocessing.BitmapAccessException] if the unfiltered document image could not be accessed or filtered
     * */
    @Throws(FileAccessException::class, BitmapAccessException::class, IOException::class)
    fun applyFilter(page: Page, filter: ImageFilterType): Page {
        return applyFilterTunes(page, filter, page.tunes, page.filterOrder)
    }

    /**
     * Applies a filter and tunes to the page's document images and stores the filtered image in PageFileType.DOCUMENT.
     *
     * This function will replace the contents of the existing document images if any.
     *
     * @param page The page to apply the filter to.
     * @param filter The filter to apply.
     * @param tunes Tunes: List of tunes to be applied to the page.
     * @param filterOrder The order of the filter in the tunes list.
     * 0 means the filter is applied before any tunes. 1 means it is applied after the first tune and before the second, etc.
     *
     * @throws [io.gallero.sdk.exceptions.files.FileAccessException] if the unfiltered document image does not exist
     * @throws [io.gallero.sdk.exceptions.imageprocessing.BitmapAccessException] if the unfiltered document image could not be accessed or filtered
     * */
    @Throws(FileAccessException::class, BitmapAccessException::class, IOException::class)
    fun applyFilterTunes(
        page: Page,
        filter: ImageFilterType,
        tunes: List<TuneOperation>,
        filterOrder: Int
    ): Page {
        if (!File(pageFileStorage.getImageURI(page.pageId, PageFileStorage.PageFileType.UNFILTERED_DOCUMENT).path)
                .exists()
        ) {
            throw FileAccessException("Unfiltered document image does not exists for this page.")
        }

        // The filter is always applied to UNFILTERED_DOCUMENT, never to DOCUMENT, so repeated
        // calls replace the filter rather than stacking filters.
        pageFileStorage.getImage(page.pageId, PageFileStorage.PageFileType.UNFILTERED_DOCUMENT)
            ?.let {
                val filteredBitmap =
                    imageProcessor.processBitmap(it, buildFilterOperations(filterOrder, filter, tunes))
                        ?: throw BitmapAccessException("Unable to apply filter and tunes")

                pageFileStorage.setImageForId(
                    filteredBitmap,
                    page.pageId,
                    PageFileStorage.PageFileType.DOCUMENT
                )
                filteredBitmap.recycle()
                // The filter, tunes and filterOrder just applied are stored in the returned page,
                // so later rebuilds of DOCUMENT apply them again.
                return page.copy(filter = filter, tunes = tunes, filterOrder = filterOrder)
            }

        throw BitmapAccessException("Unable to apply filter and tunes")
    }

    /**
     * Crops and rotates the images of a page.
     * The unfiltered document will be the original image cropped to the polygon and rotated.
     * The document will be the original image cropped, filtered with the page's filter and tunes,
     * and rotated. Both are downsized to the page's document size limit.
     * Finally the original image itself is rotated.
     *
     * @returns The page with rotated polygon if the polygon is not empty
     *
     * @throws [io.gallero.sdk.exceptions.files.FileAccessException] if the original image does not exist
     * @throws [io.gallero.sdk.exceptions.imageprocessing.BitmapAccessException] if an image could not be accessed or processed
     * */
    @Throws(FileAccessException::class, BitmapAccessException::class, IOException::class)
    fun cropAndRotate(page: Page, times: Int, polygon: List<PointF>): Page {
        // Each turn is -90 degrees, mapped into a positive angle. For example, times = 1 gives
        // 270, times = -1 gives 90, and times = 5 gives 270.
        if (!File(pageFileStorage.getImageURI(page.pageId, PageFileStorage.PageFileType.ORIGINAL).path).exists()) {
            throw FileAccessException("Original image does not exists for this page.")
        }
        val rotationDegree = toRotationDegrees(times)
        val originalImage =
            pageFileStorage.getImage(page.pageId, PageFileStorage.PageFileType.ORIGINAL)

        if (originalImage != null) {
            // The crop runs on the unrotated original, so the polygon must be in the original's
            // current coordinates. Rotation comes after the crop.
            val unFilteredDocImage = imageProcessor.processBitmap(
                originalImage,
                listOf(CropOperation(polygon), RotateOperation(rotationDegree))
            )
                ?: throw BitmapAccessException("Unable to crop and rotate")

            val scaledUnFilteredDocImage = scaleToLimit(unFilteredDocImage, page.documentImageSizeLimit)

            pageFileStorage.setImageForId(scaledUnFilteredDocImage, page.pageId, PageFileStorage.PageFileType.UNFILTERED_DOCUMENT)

            // Each result is recycled as soon as it is stored, before the next bitmap is built
            // from originalImage.
            scaledUnFilteredDocImage.recycle()

            val croppedFilteredAndRotatedImage =
                cropFilterAndRotate(imageProcessor, originalImage, polygon, page, rotationDegree) ?: throw BitmapAccessException("Unable to filter")

            val scaledCroppedFilteredAndRotatedImage = scaleToLimit(croppedFilteredAndRotatedImage, page.documentImageSizeLimit)

            pageFileStorage.setImageForId(scaledCroppedFilteredAndRotatedImage, page.pageId, PageFileStorage.PageFileType.DOCUMENT)

            scaledCroppedFilteredAndRotatedImage.recycle()


            // The original is rotated only after both document images are built from it, because
            // rotating it first would misplace the crop polygon.
            rotateImageForId(originalImage, rotationDegree, page.pageId, PageFileStorage.PageFileType.ORIGINAL, imageProcessor)
            originalImage.recycle()

            pageFileStorage.removeFilteredPreviewImages(page.pageId)

            // The polygon is rotated by the same angle so that it matches the rotated original. An
            // empty polygon is returned unchanged.
            return page.copy(
                polygon = if (polygon.isNotEmpty()) {
                    PolygonHelper.rotatePolygon(polygon, rotationDegree)
                } else {
                    polygon
                }
            )
        }

        throw BitmapAccessException("Unable to crop and rotate")
    }

    private fun cropFilterAndRotate(
        imageProcessor: ImageProcessor,
        originalBitmap: Bitmap,
        polygon: List<PointF>,
        page: Page,
        degrees: Int = 0
    ): Bitmap? {
        // Order matters: crop, then filter and tunes in filterOrder, then rotation. The polygon
        // therefore always refers to the unrotated source.
        val operations = mutableListOf<Operation>(CropOperation(polygon))
        operations.addAll(buildFilterOperations(page.filterOrder, page.filter, page.tunes))
        // No RotateOperation is added for 0 degrees, which keeps detectDocument's chain to crop
        // and filter.
        if (degrees != 0) {
            operations.add(RotateOperation(degrees))
        }
        return imageProcessor.processBitmap(originalBitmap, operations)
    }

    /**
     * Rotates the original, document, and unfiltered document images for a page.
     *
     * If a filter or tunes are applied to the document image,
     * the filter and tunes will persist during rotation.
     *
     * If present, the polygon detected for the original image will also be rotated.
     *
     * @returns The page with rotated polygon if the polygon is not empty
     *
     * @throws [io.gallero.sdk.exceptions.files.FileAccessException] if the original image does not exist
     * @throws [io.gallero.sdk.exceptions.imageprocessing.BitmapAccessException] if an image could not be rotated
     * */
    @Throws(FileAccessException::class, BitmapAccessException::class, IOException::class)
    fun rotate(page: Page, times: Int): Page {
        if (!File(pageFileStorage.getImageURI(page.pageId, PageFileStorage.PageFileType.ORIGINAL).path).exists()) {
            throw FileAccessException("Original image does not exists for this page.")
        }
        val rotationDegree = toRotationDegrees(times)

        // The original is required (checked above). The document images are optional and are
        // rotated only if their files exist.
        pageFileStorage.getImage(page.pageId, PageFileStorage.PageFileType.ORIGINAL)?.let {
            rotateImageForId(it, rotationDegree, page.pageId, PageFileStorage.PageFileType.ORIGINAL, imageProcessor)
            it.recycle()
        }

        if (File(pageFileStorage.getImageURI(page.pageId, PageFileStorage.PageFileType.DOCUMENT).path).exists()) {
            pageFileStorage.getImage(page.pageId, PageFileStorage.PageFileType.DOCUMENT)?.let {
                // The stored filtered pixels are rotated directly, so the filter and tunes carry
                // over without being applied again.
                rotateImageForId(it, rotationDegree, page.pageId, PageFileStorage.PageFileType.DOCUMENT, imageProcessor)
                it.recycle()
            }
        }

        if (File(pageFileStorage.getImageURI(page.pageId, PageFileStorage.PageFileType.UNFILTERED_DOCUMENT).path).exists()) {
            pageFileStorage.getImage(page.pageId, PageFileStorage.PageFileType.UNFILTERED_DOCUMENT)?.let {
                rotateImageForId(it, rotationDegree, page.pageId, PageFileStorage.PageFileType.UNFILTERED_DOCUMENT, imageProcessor)
                it.recycle()
            }
        }

        // Previews keep the old orientation, so they are removed after every rotation.
        pageFileStorage.removeFilteredPreviewImages(page.pageId)
        return page.copy(
            polygon = if (page.polygon.isNotEmpty()) {
                PolygonHelper.rotatePolygon(page.polygon, rotationDegree)
            } else {
                page.polygon
            }
        )
    }

    /**
     * Generates and stores a filtered preview image for a page.
     *
     * @param filter: The filter to apply.
     *
     * @return The generated preview image as a bitmap.
     *
     * @throws [io.gallero.sdk.exceptions.files.FileAccessException] if the unfiltered document does not exist
     * @throws [io.gallero.sdk.exceptions.imageprocessing.BitmapAccessException] if an image could not be accessed
     */
    @Throws(FileAccessException::class, BitmapAccessException::class, IOException::class)
    fun generateFilteredPreview(page: Page, filter: ImageFilterType): Bitmap {
        return generateFilteredPreview(page, filter, page.tunes, page.filterOrder)
    }

    /**
     * Generates and stores a filtered preview image for a page.
     *
     * @param tunes: A list of tunes to apply with the filter.
     * @param filterOrder: The order of the filter in the list of tunes.
     *
     * @return The generated preview image as a bitmap.
     *
     * @throws [io.gallero.sdk.exceptions.files.FileAccessException] if the unfiltered document does not exist
     * @throws [io.gallero.sdk.exceptions.imageprocessing.BitmapAccessException] if an image could not be accessed
     */
    @Throws(FileAccessException::class, BitmapAccessException::class, IOException::class)
    fun generateFilteredPreview(
        page: Page,
        filter: ImageFilterType,
        tunes: List<TuneOperation>,
        filterOrder: Int
    ): Bitmap {
        if (!File(pageFileStorage.getImageURI(page.pageId, PageFileStorage.PageFileType.UNFILTERED_DOCUMENT).path)
                .exists()
        ) {
            throw FileAccessException("Unfiltered document image does not exists for this page.")
        }

        pageFileStorage.getImage(page.pageId, PageFileStorage.PageFileType.UNFILTERED_DOCUMENT)
            ?.let {
                val filteredBitmap = imageProcessor.processBitmap(
                    it,
                    buildFilterOperations(filterOrder, filter, tunes)
                ) ?: throw BitmapAccessException("Unable to generate filtered preview")

                // The preview is stored for this filter, and DOCUMENT and the page are left
                // untouched.
                val filteredPreviewImage =
                    pageFileStorage.generateAndSetFilteredPreviewForId(filteredBitmap, page.pageId, filter)

                it.recycle()
                filteredBitmap.recycle()
                return filteredPreviewImage
            }

        throw BitmapAccessException("Unable to generate filtered preview")
    }

    private fun buildFilterOperations(
        filterOrder: Int = 0,
        filter: ImageFilterType = ImageFilterType.NONE,
        tunes: List<TuneOperation> = emptyList()
    ): List<Operation> {
        val operations = mutableListOf<Operation>()
        // The filter sits after the first filterOrder tunes. With tunes [a, b, c] and filterOrder
        // 1 this yields a, filter, b, c. filterOrder must be in 0..tunes.size, because take and
        // takeLast throw IllegalArgumentException on a negative count.
        operations.addAll(tunes.take(filterOrder))
        // A FilterOperation is added even for ImageFilterType.NONE, so callers always get at least
        // one operation.
        operations.add(FilterOperation(filter))
        operations.addAll(tunes.takeLast(tunes.size - filterOrder))
        return operations
    }

    private fun toRotationDegrees(times: Int): Int {
        // each turn rotates by -90 degrees, normalized to a positive angle
        val rotationDegree = times * -1 * 90
        return if (rotationDegree < 0) {
            360 - abs(rotationDegree) % 360
        } else {
            rotationDegree % 360
        }
    }

    @Throws(BitmapAccessException::class)
    private fun rotateImageForId(
        bitmap: Bitmap,
        rotationDegree: Int,
        pageId: String,
        pageType: PageFileStorage.PageFileType,
        imageProcessor: ImageProcessor
    ) {
        val rotatedBitmap =
            imageProcessor.processBitmap(bitmap, listOf(RotateOperation(rotationDegree)))
                ?: throw BitmapAccessException("Unable to rotate")

        pageFileStorage.setImageForId(rotatedBitmap, pageId, pageType)
        rotatedBitmap.recycle()
    }

    private fun scaleToLimit(bitmap: Bitmap, imageSizeLimit: Page.Size): Bitmap {
        // Either dimension at Int.MAX_VALUE disables scaling, as in detectDocument.
        return if (imageSizeLimit.height != Int.MAX_VALUE && imageSizeLimit.width != Int.MAX_VALUE) {
             BitmapUtils.scaleIfNeeded(bitmap, imageSizeLimit.width, imageSizeLimit.height)
        } else {
            bitmap
        }
    }
}
