/*
 * Describes the GalleroPolygons entity to the store: its four properties, the id property, the
 * factory that builds GalleroPolygonsCursor, the id getter, and the to-many link to PointF. The
 * cursor reads the property ids declared here to label each value it writes, so these ids must
 * match the store's model. getEntityId and __ENTITY_ID return the same number and must stay equal.
 */
package de.ixletec.jobs.storage.models;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.List;

/**
 * Properties for entity "GalleroPolygons". Can be used for QueryBuilder and for referencing DB names.
 */
public final class GalleroPolygons_ implements EntityInfo<GalleroPolygons> {

    /**
     * Must stay above the Property fields, which take it as their owner while static fields
     * initialise in text order.
     */
    public static final GalleroPolygons_ __INSTANCE = new GalleroPolygons_();

    /**
     * Arguments are the owner, the position in __ALL_PROPERTIES, the property id, the type, the
     * name, whether it is the id, and the column name. Ordinals run from 0 to 3 and ids from 1 to
     * 4.
     */
    public static final Property<GalleroPolygons> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<GalleroPolygons> pageId = new Property<>(__INSTANCE, 1, 2, String.class, "pageId");

    public final static Property<GalleroPolygons> imageFilter = new Property<>(__INSTANCE, 2, 3, int.class, "imageFilter");

    public final static Property<GalleroPolygons> rotation = new Property<>(__INSTANCE, 3, 4, int.class, "rotation");

    /**
     * Array order follows the ordinal given to each property.
     */
    public final static Property<GalleroPolygons>[] __ALL_PROPERTIES = new Property[]{
            id,
            pageId,
            imageFilter,
            rotation,
    };
    public final static Property<GalleroPolygons> __ID_PROPERTY = id;
    public static final Class<GalleroPolygons> __ENTITY_CLASS = GalleroPolygons.class;
    /**
     * getCursorFactory hands out this one shared factory, and the factory builds a new cursor for
     * each transaction.
     */
    public static final CursorFactory<GalleroPolygons> __CURSOR_FACTORY = new GalleroPolygonsCursor.Factory();
    @Internal
    public static final GalleroPolygonsIdGetter __ID_GETTER = new GalleroPolygonsIdGetter();
    /**
     * One polygon to many points. PointF_.galleroPolygonsId is the column on each point that holds
     * this object's id. The ToOne getter gives the store the point's side of the link.
     */
    public static final RelationInfo<GalleroPolygons, PointF> polygon = new RelationInfo<>(__INSTANCE, PointF_.__INSTANCE,
            new ToManyGetter<GalleroPolygons>() {
                @Override
                public List<PointF> getToMany(GalleroPolygons entity) {
                    return entity.polygon;
                }
            }, PointF_.galleroPolygonsId, new ToOneGetter<PointF>() {
        @Override
        public ToOne<GalleroPolygons> getToOne(PointF entity) {
            return entity.galleroPolygons;
        }
    });
    @Internal
    public static final class GalleroPolygonsIdGetter implements IdGetter<GalleroPolygons> {
        @Override
        public long getId(GalleroPolygons object) {
            // Returns 0 for an object that has not been stored yet.
            return object.id;
        }
    }

    @Override
    public Property<GalleroPolygons>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<GalleroPolygons> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getEntityName() {
        return "GalleroPolygons";
    }

    @Override
    public CursorFactory<GalleroPolygons> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<GalleroPolygons> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Class<GalleroPolygons> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // Must equal __ENTITY_ID below; the two are kept as separate literals.
        return 6;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    public static final String __DB_NAME = "GalleroPolygons";

    public static final int __ENTITY_ID = 6;

    public static final String __ENTITY_NAME = "GalleroPolygons";

}
