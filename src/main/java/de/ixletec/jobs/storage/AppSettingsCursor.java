/*
 * Writes AppSettings objects into an ObjectBox store. put reads the value and passes it with the
 * entity's id to the native collect call, then writes the resulting id back into the entity. The
 * nested Factory lets ObjectBox build this cursor for a transaction. Property ids are read from
 * AppSettings_, so the two classes always agree.
 */
package de.ixletec.jobs.storage;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class AppSettingsCursor extends Cursor<AppSettings> {
    /**
     * Ids are read through the getter from AppSettings_, the same one ObjectBox uses for this
     * entity.
     */
    private static final AppSettings_.AppSettingsIdGetter ID_GETTER = AppSettings_.__ID_GETTER;

    private final static int __ID_value = AppSettings_.value.id;


    public AppSettingsCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AppSettings_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(AppSettings entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(AppSettings entity) {
        String value = entity.getValue();
        // A null value is sent with property id 0 instead of the value's id, so no string is
        // stored for it.
        int __id2 = value != null ? __ID_value : 0;

        long __assignedId = collect313311(cursor, entity.Id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id2, value, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // The id is written back, so an entity put with id 0 carries its assigned id afterwards.
        entity.Id = __assignedId;
        return __assignedId;
    }

    @Internal
    public static final class Factory implements CursorFactory<AppSettings> {
        @Override
        public Cursor<AppSettings> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new AppSettingsCursor(tx, cursor, boxStoreForEntities);
        }
    }
}
