package io.gallero.sdk.persistence

import android.graphics.PointF
import android.os.Parcelable
import io.gallero.sdk.core.contourdetector.DetectionResult
import io.gallero.sdk.process.ImageFilterType
import io.gallero.sdk.process.TuneOperation
import java.io.Serializable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Represents a scanned Document Page.
 */
@Parcelize
data class Page(

    /**
     * Unique document page ID.
     */
    val pageId: String = UUID.randomUUID().toString(),

    /**
     * Detected document polygon.
     */
    val polygon: List<PointF> = listOf(),

    /**
     * Detection result of the physical document page.
     */
    val detectionStatus: DetectionResult = DetectionResult.OK,

    /**
     * Image color filter, which has been applied to the document image.
     */
    val filter: ImageFilterType = ImageFilterType.NONE,

    /**
     * Max width and height of the document image.
     */
    val documentImageSizeLimit: Size = Size(),

    /**
     * List of tune operations, that should be applied to the document image.
     */
    val tunes: List<TuneOperation> = listOf(),

    /**
     * Order of the filter in the current set of filters.
     */
    val filterOrder: Int = 0,

    /**
     * Source from which the page was created
     */
    val pageImageSource: PageImageSource = PageImageSource.UNDEFINED

) : Parcelable, Serializable {

    /**
     * Filter falls back to NONE and the size limit to an unlimited Size().
     */
    constructor(
        pageId: String = UUID.randomUUID().toString(),
        polygon: List<PointF> = listOf(),
        detectionStatus: DetectionResult = DetectionResult.OK
    ) : this(pageId, polygon, detectionStatus, ImageFilterType.NONE, Size())

    /**
     * Only the size limit is defaulted here, to an unlimited Size().
     */
    constructor(
        pageId: String = UUID.randomUUID().toString(),
        polygon: List<PointF> = listOf(),
        detectionStatus: DetectionResult = DetectionResult.OK,
        filter: ImageFilterType
    ) : this(pageId, polygon, detectionStatus, filter, Size())

    /**
     * Delegates with empty tunes and filterOrder 0; pageImageSource falls back to UNDEFINED.
     */
    constructor(
        pageId: String = UUID.randomUUID().toString(),
        polygon: List<PointF> = listOf(),
        detectionStatus: DetectionResult = DetectionResult.OK,
        filter: ImageFilterType,
        documentImageSizeLimit: Size
    ) : this(pageId, polygon, detectionStatus, filter, documentImageSizeLimit, listOf(), 0)

    /**
     * Each side defaults to Int.MAX_VALUE, so a default Size() imposes no practical limit on the
     * document image. It is Serializable rather than Parcelable, so the parcelize plugin writes it
     * as a serialized object.
     */
    data class Size(val width: Int = Int.MAX_VALUE, val height: Int = Int.MAX_VALUE) : Serializable

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents() = 0
}
