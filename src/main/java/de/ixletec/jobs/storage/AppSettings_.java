/*
 * Describes the AppSettings entity to ObjectBox: its name, its entity id, its two properties Id
 * and value, which of them is the id, its entity class, how an object's id is read, and which
 * cursor factory writes it. Every getter returns one of these static fields or a literal, so the
 * single __INSTANCE serves every lookup.
 */
package de.ixletec.jobs.storage;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class AppSettings_ implements EntityInfo<AppSettings> {

    public static final String __ENTITY_NAME = "AppSettings";
    public static final int __ENTITY_ID = 1;
    public static final String __DB_NAME = "AppSettings";

    // Must be initialized before the properties, which reference it.
    public final static AppSettings_ __INSTANCE = new AppSettings_();

    /**
     * The numbers give each property's position and id; AppSettingsCursor reads value.id when
     * writing, so changing it changes what the cursor stores.
     */
    public final static Property<AppSettings> Id = new Property<>(__INSTANCE, 0, 1, long.class, "Id", true, "Id");
    public final static Property<AppSettings> value = new Property<>(__INSTANCE, 1, 3, String.class, "value");

    /**
     * The array order follows the property positions, Id first and then value.
     */
    @SuppressWarnings("unchecked")
    public final static Property<AppSettings>[] __ALL_PROPERTIES = new Property[]{
            Id,
            value
    };
    public final static Property<AppSettings> __ID_PROPERTY = Id;
    public final static Class<AppSettings> __ENTITY_CLASS = AppSettings.class;
    public final static CursorFactory<AppSettings> __CURSOR_FACTORY = new AppSettingsCursor.Factory();

    @Internal
    public final static AppSettingsIdGetter __ID_GETTER = new AppSettingsIdGetter();

    @Override
    public Property<AppSettings>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<AppSettings> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<AppSettings> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public IdGetter<AppSettings> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<AppSettings> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * Returns a literal equal to __DB_NAME, so the two must be changed together.
     */
    @Override
    public String getDbName() {
        return "AppSettings";
    }

    /**
     * Returns a literal equal to __ENTITY_ID, which must stay in step with it.
     */
    @Override
    public int getEntityId() {
        return 1;
    }

    /**
     * Returns a literal equal to __ENTITY_NAME; keep both the same.
     */
    @Override
    public String getEntityName() {
        return "AppSettings";
    }

    @Internal
    public static final class AppSettingsIdGetter implements IdGetter<AppSettings> {
        @Override
        public long getId(AppSettings object) {
            return object.Id;
        }
    }
}
