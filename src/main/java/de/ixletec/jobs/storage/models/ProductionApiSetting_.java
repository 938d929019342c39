/*
 * Describes the ProductionApiSetting entity to the ObjectBox runtime: its name, entity id, class,
 * cursor factory, id reader and its three stored properties. The box and queries read these
 * through the EntityInfo getters below, and every getter returns one of the static constants. The
 * Property constants also serve as query handles, e.g. ProductionApiSetting_.methodName in a
 * QueryBuilder condition.
 */
package de.ixletec.jobs.storage.models;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "ProductionApiSetting". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ProductionApiSetting_ implements EntityInfo<ProductionApiSetting> {

    // Leading underscores for static constants to avoid naming conflicts with property names

    public static final String __ENTITY_NAME = "ProductionApiSetting";

    public static final int __ENTITY_ID = 5;

    public static final Class<ProductionApiSetting> __ENTITY_CLASS = ProductionApiSetting.class;

    public static final String __DB_NAME = "ProductionApiSetting";

    /**
     * Supplies the cursor that reads and writes ProductionApiSetting rows; getCursorFactory hands
     * out this single shared factory.
     */
    public static final CursorFactory<ProductionApiSetting> __CURSOR_FACTORY = new ProductionApiSettingCursor.Factory();

    @Internal
    static final ProductionApiSettingIdGetter __ID_GETTER = new ProductionApiSettingIdGetter();

    public final static ProductionApiSetting_ __INSTANCE = new ProductionApiSetting_();

    /**
     * The arguments are the entity info, the ordinal, the property id, the Java type, the field
     * name, an id flag and the DB name. Only id sets the flag, which is why __ID_PROPERTY can
     * point at it.
     */
    public final static Property<ProductionApiSetting> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<ProductionApiSetting> methodName = new Property<>(__INSTANCE, 1, 2, String.class, "methodName");

    public final static Property<ProductionApiSetting> useProductionApi = new Property<>(__INSTANCE, 2, 3, boolean.class, "useProductionApi");

    /**
     * The order follows the ordinals 0, 1 and 2, so __ALL_PROPERTIES[i] is the property with
     * ordinal i.
     */
    @SuppressWarnings("unchecked")
    public final static Property<ProductionApiSetting>[] __ALL_PROPERTIES = new Property[]{
        id,
        methodName,
        useProductionApi,
    };

    public final static Property<ProductionApiSetting> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<ProductionApiSetting> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<ProductionApiSetting>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ProductionApiSetting> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ProductionApiSetting> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ProductionApiSetting> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the id field directly, so that field must stay visible to this package. The box uses
     * it through getIdGetter to tell a new object (id 0) from a stored one.
     */
    @Internal
    static final class ProductionApiSettingIdGetter implements IdGetter<ProductionApiSetting> {
        @Override
        public long getId(ProductionApiSetting object) {
            return object.id;
        }
    }

}
