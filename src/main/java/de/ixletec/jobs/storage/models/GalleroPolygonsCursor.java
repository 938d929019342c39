/*
 * Writes a GalleroPolygons inside a transaction. put sends the page id, filter and rotation in one
 * native call, stores the returned id on the object, attaches the store, and then saves pending
 * changes to the point list.
 */
package de.ixletec.jobs.storage.models;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class GalleroPolygonsCursor extends Cursor<GalleroPolygons> {
    @Internal
    public static final class Factory implements CursorFactory<GalleroPolygons> {
        @Override
        public Cursor<GalleroPolygons> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new GalleroPolygonsCursor(tx, cursor, boxStore);
        }
    }

    private static final GalleroPolygons_.GalleroPolygonsIdGetter ID_GETTER = GalleroPolygons_.__ID_GETTER;


    private static final int __ID_pageId = GalleroPolygons_.pageId.id;
    private static final int __ID_imageFilter = GalleroPolygons_.imageFilter.id;
    private static final int __ID_rotation = GalleroPolygons_.rotation.id;

    public GalleroPolygonsCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, GalleroPolygons_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(GalleroPolygons entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(GalleroPolygons entity) {
        String pageId = entity.getPageId();
        // A slot id of 0 leaves that slot unused, so a null pageId writes no value rather than an
        // empty string.
        int __id1 = pageId != null ? __ID_pageId : 0;

        // FIRST together with COMPLETE marks this single call as carrying every property; the zero
        // pairs fill unused slots. An entity id of 0 asks the store to assign a new one.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id1, pageId, 0, null, 0, null, 0, null,
                __ID_imageFilter, entity.getImageFilter(),
                __ID_rotation, entity.getRotation(),
                0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0
        );
        entity.id = __assignedId;

        attachEntity(entity);
        // Runs only after the id is known, because each point stores this object's id as its
        // owner.
        checkApplyToManyToDb(entity.polygon, PointF.class);
        return __assignedId;
    }

    private void attachEntity(GalleroPolygons entity) {
        entity.__boxStore = boxStoreForEntities;
    }
}
