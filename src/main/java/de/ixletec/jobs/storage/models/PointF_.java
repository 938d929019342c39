/*
 * Describes the PointF entity to ObjectBox: its names, entity id, four properties, and the id
 * getter and cursor factory that PointFCursor uses. galleroPolygonsId is the stored key of the
 * linked GalleroPolygons record. The galleroPolygons RelationInfo ties that key to the
 * GalleroPolygons entity and supplies a getter for a point's ToOne field; PointF builds that field
 * from this RelationInfo. Every member is a static constant created at class initialization, and
 * the EntityInfo methods just return them.
 */
package de.ixletec.jobs.storage.models;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

/**
 * Properties for entity "PointF". Can be used for QueryBuilder and for referencing DB names.
 */
public final class PointF_ implements EntityInfo<PointF> {

    // Leading underscores for static constants to avoid naming conflicts with property names

    public static final String __ENTITY_NAME = "PointF";

    public static final int __ENTITY_ID = 8;

    public static final Class<PointF> __ENTITY_CLASS = PointF.class;

    public static final String __DB_NAME = "PointF";

    public static final CursorFactory<PointF> __CURSOR_FACTORY = new PointFCursor.Factory();

    @Internal
    static final PointFIdGetter __ID_GETTER = new PointFIdGetter();

    /**
     * Declared before every Property and the RelationInfo, all of which take __INSTANCE. Static
     * fields initialize in textual order, so a later position would pass null; for the same
     * reason, the RelationInfo has to come after galleroPolygonsId.
     */
    public final static PointF_ __INSTANCE = new PointF_();

    public final static Property<PointF> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<PointF> x = new Property<>(__INSTANCE, 1, 2, float.class, "x");

    public final static Property<PointF> y = new Property<>(__INSTANCE, 2, 3, float.class, "y");

    /**
     * Holds the target GalleroPolygons id, which PointFCursor fills from the ToOne's target id, or
     * with 0 when the ToOne field is null.
     */
    public final static Property<PointF> galleroPolygonsId = new Property<>(__INSTANCE, 3, 4, long.class, "galleroPolygonsId", true);

    /**
     * Listed in the order of the second Property argument, 0 to 3.
     */
    @SuppressWarnings("unchecked")
    public final static Property<PointF>[] __ALL_PROPERTIES = new Property[]{
        id,
        x,
        y,
        galleroPolygonsId,
    };

    public final static Property<PointF> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<PointF> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<PointF>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<PointF> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<PointF> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<PointF> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Internal
    static final class PointFIdGetter implements IdGetter<PointF> {
        @Override
        public long getId(PointF object) {
            return object.id;
        }
    }

    /** To-one relation "galleroPolygons" to target entity "GalleroPolygons". */
    public static final RelationInfo<PointF, GalleroPolygons> galleroPolygons =
            new RelationInfo<>(__INSTANCE, GalleroPolygons_.__INSTANCE, galleroPolygonsId, new ToOneGetter<PointF>() {
                @Override
                public ToOne<GalleroPolygons> getToOne(PointF entity) {
                    // Returns the point's own ToOne field, the same object that PointFCursor.put
                    // reads.
                    return entity.galleroPolygons;
                }
            });

}
