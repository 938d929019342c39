/*
 * Describes the CoachmarkShown entity to ObjectBox: its names, entity id, three properties, and
 * the id getter and cursor factory that CoachmarkShownCursor uses. Every member is a static
 * constant built once when the class initializes, and the EntityInfo methods only return these
 * constants. The cursor reads the id of each Property here to key the values it stores.
 */
package de.ixletec.jobs.storage.models;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "CoachmarkShown". Can be used for QueryBuilder and for referencing DB names.
 */
public final class CoachmarkShown_ implements EntityInfo<CoachmarkShown> {

    // Leading underscores for static constants to avoid naming conflicts with property names

    public static final String __ENTITY_NAME = "CoachmarkShown";

    public static final int __ENTITY_ID = 4;

    public static final Class<CoachmarkShown> __ENTITY_CLASS = CoachmarkShown.class;

    public static final String __DB_NAME = "CoachmarkShown";

    public static final CursorFactory<CoachmarkShown> __CURSOR_FACTORY = new CoachmarkShownCursor.Factory();

    @Internal
    static final CoachmarkShownIdGetter __ID_GETTER = new CoachmarkShownIdGetter();

    /**
     * Must stay above the Property fields, because static fields initialize in textual order and
     * each Property is passed __INSTANCE, which would still be null if it were declared later.
     */
    public final static CoachmarkShown_ __INSTANCE = new CoachmarkShown_();

    /**
     * The second argument runs 0, 1, 2 across id, coachmarkId and coachmarkShown, the same order
     * in which __ALL_PROPERTIES lists them.
     */
    public final static Property<CoachmarkShown> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<CoachmarkShown> coachmarkId = new Property<>(__INSTANCE, 1, 2, String.class, "coachmarkId");

    public final static Property<CoachmarkShown> coachmarkShown = new Property<>(__INSTANCE, 2, 3, boolean.class, "coachmarkShown");

    @SuppressWarnings("unchecked")
    public final static Property<CoachmarkShown>[] __ALL_PROPERTIES = new Property[]{
        id,
        coachmarkId,
        coachmarkShown,
    };

    /**
     * Must follow id, or it would be initialized to null.
     */
    public final static Property<CoachmarkShown> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<CoachmarkShown> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<CoachmarkShown>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CoachmarkShown> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CoachmarkShown> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CoachmarkShown> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the public id field directly, so an object that was never put still reports the
     * default 0.
     */
    @Internal
    static final class CoachmarkShownIdGetter implements IdGetter<CoachmarkShown> {
        @Override
        public long getId(CoachmarkShown object) {
            return object.id;
        }
    }

}
