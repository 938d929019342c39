package de.ixletec.jobs.storage.models;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.relation.ToOne;

/**
 * One corner of a stored crop polygon, in relative coordinates (0..1). galleroPolygons links the
 * point to its GalleroPolygons record, whose polygon list is the backlink of this relation.
 */
@Entity
public class PointF {
    @Id
    public long id;

    public float x;

    public float y;

    public ToOne<GalleroPolygons> galleroPolygons = new ToOne<>(this, PointF_.galleroPolygons);

    /**
     * Set by the cursor on every put. The galleroPolygons relation needs it to load its target.
     */
    public transient BoxStore __boxStore;

    public PointF() {
    }

    public PointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public android.graphics.PointF toPointF() {
        return new android.graphics.PointF(x, y);
    }
}
