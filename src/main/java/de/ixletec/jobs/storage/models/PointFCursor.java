package de.ixletec.jobs.storage.models;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * ObjectBox generated Cursor implementation for "PointF".
 * Note that this is a low-level class: usually you should stick to the Box class.
 */
public final class PointFCursor extends Cursor<PointF> {
    @Internal
    static final class Factory implements CursorFactory<PointF> {
        @Override
        public Cursor<PointF> createCursor(io.objectbox.Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new PointFCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final PointF_.PointFIdGetter ID_GETTER = PointF_.__ID_GETTER;

    private final static int __ID_x = PointF_.x.id;
    private final static int __ID_y = PointF_.y.id;
    private final static int __ID_galleroPolygonsId = PointF_.galleroPolygonsId.id;

    public PointFCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PointF_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(PointF entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public long put(PointF entity) {
        ToOne<GalleroPolygons> galleroPolygons = entity.galleroPolygons;
        if(galleroPolygons != null && galleroPolygons.internalRequiresPutTarget()) {
            Cursor<GalleroPolygons> targetCursor = getRelationTargetCursor(GalleroPolygons.class);
            try {
                galleroPolygons.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        long __assignedId = collect002033(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __ID_galleroPolygonsId, galleroPolygons != null ? galleroPolygons.getTargetId() : 0, 0, 0,
                __ID_x, entity.x, __ID_y, entity.y,
                0, 0, 0, 0, 0, 0, 0, 0);

        entity.id = __assignedId;
        attachEntity(entity);
        return __assignedId;
    }

    private void attachEntity(PointF entity) {
        // Transformer will create __boxStore field in entity and init it here:
        entity.__boxStore = boxStoreForEntities;
    }
}
