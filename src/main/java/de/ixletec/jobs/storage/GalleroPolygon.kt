/*
 * Stores per-page scan metadata in ObjectBox: each setter finds the first record for a pageId,
 * creates one if absent, changes only its own field and puts it back. Points sit in a separate
 * PointF box linked by galleroPolygonsId and are replaced on each point save. Readers fall back to
 * NONE, null or 0 when no record exists.
 */
package de.ixletec.jobs.storage

import de.ixletec.jobs.storage.models.PointF
import de.ixletec.jobs.storage.models.PointF_
import de.ixletec.jobs.storage.models.GalleroPolygons
import de.ixletec.jobs.storage.models.GalleroPolygons_
import io.objectbox.Box
import io.objectbox.BoxStore
import io.gallero.sdk.persistence.Page
import io.gallero.sdk.process.ImageFilterType
import timber.log.Timber

/**
 * Keeps per-page points, image filter and rotation in GalleroPolygons records keyed by pageId;
 * readers use the first match.
 */
class GalleroPolygon(val boxStore: BoxStore) {

    private val polygonsBox: Box<GalleroPolygons> = boxStore.boxFor(GalleroPolygons::class.java)

    /**
     * Deletes the PointF rows whose galleroPolygonsId matches the id of the page's first record;
     * does nothing when the page has no record.
     */
    private fun removePolygons(pageId: String?) {
        polygonsBox.query().let {
            it.equal(GalleroPolygons_.pageId, pageId)
            it.build().findFirst()?.apply {
                boxStore.boxFor(PointF::class.java).query().run {
                    equal(PointF_.galleroPolygonsId, id)
                    build().remove()
                }
            }
        }
    }

    fun getContourDetectorImageFilter(pageId: String?): ImageFilterType = getImageFilter(pageId)

    fun getImageFilter(pageId: String?): ImageFilterType {
        val polygon = polygonsBox.query().run {
            equal(GalleroPolygons_.pageId, pageId)
            build().findFirst()
        }

        Timber.d("getPolygon polygon for page id %s", pageId)
        return polygon?.let {
            Timber.d("imagefilter for page id %s ==> %s", pageId, it.imageFilter)
            // The stored ordinal indexes the enum constants, so it must be a value written from
            // ImageFilterType.ordinal; ordinal 0 yields the first constant.
            ImageFilterType.values()[it.imageFilter]
        } ?: ImageFilterType.NONE
    }

    fun getPolygon(pageId: String?): List<android.graphics.PointF>? {
        val polygon = polygonsBox.query().run {
            equal(GalleroPolygons_.pageId, pageId)
            build().findFirst()
        }

        Timber.d("getPolygon polygon for page id %s", pageId)
        return polygon?.let {
            // Null when there is no record or its polygon list is null; otherwise each stored
            // point is converted in order.
            it.polygon?.map { point -> point.toPointF() }
        }
    }

    fun getRotation(pageId: String?): Int {
        val polygon = polygonsBox.query().run {
            equal(GalleroPolygons_.pageId, pageId)
            build().findFirst()
        }
        Timber.d("getPolygon polygon for page id %s", pageId)
        // A page without a record counts as unrotated.
        return polygon?.rotation
            ?: 0
    }

    fun remove(pageId: String?) {
        polygonsBox.query().let {
            it.equal(GalleroPolygons_.pageId, pageId)
            // Unlike the readers, this deletes every record matching the pageId, not only the
            // first.
            it.build().find().forEach { polygon ->
                polygonsBox.remove(polygon)
            }
        }
    }

    fun removeAll() {
        polygonsBox.removeAll()
        boxStore.boxFor(PointF::class.java).removeAll()
    }

    fun rotate(page: Page) {
        val rotation = getRotation(page.pageId)

        // Steps a quarter turn: 0→90, 90→180, 180→270, 270→0. Any stored value of 270 or more also
        // resets to 0.
        val newRotation = if (rotation < 270) rotation + 90 else 0
        Timber.d("save rotation %s", newRotation)
        saveOrUpdate(page.pageId, newRotation)
    }

    fun saveOrUpdate(pageId: String?, pointFList: List<android.graphics.PointF>) {
        polygonsBox.query().let {
            it.equal(GalleroPolygons_.pageId, pageId)
            // apply only logs which branch was taken; the elvis creates a fresh record when no
            // match exists.
            val polygon = it.build().findFirst().apply {
                if (this == null) {
                    Timber.d("create new galleroPolygons object")
                } else {
                    Timber.d("reuse galleroPolygons object %s", pageId)
                }
            } ?: GalleroPolygons(pageId)

            val polygons = ArrayList<de.ixletec.jobs.storage.models.PointF>().apply {
                pointFList.forEach {
                    add(de.ixletec.jobs.storage.models.PointF(it.x, it.y))
                }
            }
            // delete old ones
            removePolygons(pageId)

            // Appends to the record's point list rather than replacing it.
            polygon.polygon.addAll(polygons)
            Timber.d("add %s", polygon.pageId)
            polygonsBox.put(polygon)
        }
    }

    fun saveOrUpdate(pageId: String?, imageFilterType: ImageFilterType) {
        polygonsBox.query().let {
            it.equal(GalleroPolygons_.pageId, pageId)
            it.build().findFirst().let { polygon ->
                if (polygon != null) {
                    // Stored as the ordinal, which getImageFilter maps back; points and rotation
                    // stay untouched.
                    polygon.imageFilter = imageFilterType.ordinal
                    polygonsBox.put(polygon)
                } else {
                    val newPolygon = GalleroPolygons(pageId).also { record ->
                        record.imageFilter = imageFilterType.ordinal
                    }
                    polygonsBox.put(newPolygon)
                }
            }
        }
    }

    /**
     * Only rotate calls this; it follows the same find-or-create pattern, changing just the
     * rotation.
     */
    private fun saveOrUpdate(pageId: String?, rotation: Int) {
        polygonsBox.query().let {
            it.equal(GalleroPolygons_.pageId, pageId)
            it.build().findFirst().let { polygon ->
                if (polygon != null) {
                    polygon.rotation = rotation
                    polygonsBox.put(polygon)
                } else {
                    val newPolygon = GalleroPolygons(pageId).also { record ->
                        record.rotation = rotation
                    }
                    polygonsBox.put(newPolygon)
                }
            }
        }
    }
}
