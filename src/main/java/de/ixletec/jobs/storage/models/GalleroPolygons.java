/*
 * Holds one stored ObjectBox record per page: an image filter and a rotation as ints, a page id,
 * and a list of PointF objects linked back to this record. GalleroPolygonsCursor writes the scalar
 * fields, sets id and __boxStore on put, and then saves the point list.
 */
package de.ixletec.jobs.storage.models;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Backlink;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Unique;
import io.objectbox.relation.ToMany;

import java.util.List;

@Entity
public class GalleroPolygons {
    /**
     * Zero marks an object not yet stored; the cursor writes the assigned id back here on put.
     */
    @Id
    public long id;
    private int imageFilter, rotation;

    /**
     * Backlink: the list has no column here. Each PointF stores the owner id in its
     * galleroPolygons relation, and this list is read back from those points.
     */
    @Backlink
    public ToMany<PointF> polygon = new ToMany<>(this, GalleroPolygons_.polygon);

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * The store rejects a put whose pageId is already held by another record.
     */
    @Unique
    private String pageId;

    public int getImageFilter() {
        return imageFilter;
    }

    public void setImageFilter(int imageFilter) {
        this.imageFilter = imageFilter;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public List<PointF> getPolygon() {
        return polygon;
    }

    public int getRotation() {
        return rotation;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    /**
     * Set by the cursor on put, so the polygon list can load and save its points through the
     * store.
     */
    public transient BoxStore __boxStore;

    public GalleroPolygons() {
    }

    public GalleroPolygons(String pageId) {
        this.pageId = pageId;
    }
}
