/*
 * Writes ProductionApiSetting objects to ObjectBox. The nested Factory builds a cursor for a given
 * transaction and native cursor handle, and getId uses the id getter from ProductionApiSetting_.
 * put sends methodName and the flag in one native collect call, keyed by the property ids read
 * from ProductionApiSetting_, then copies the returned id into the entity.
 */
package de.ixletec.jobs.storage.models;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox generated Cursor implementation for "ProductionApiSetting".
 * Note that this is a low-level class: usually you should stick to the Box class.
 */
public final class ProductionApiSettingCursor extends Cursor<ProductionApiSetting> {
    @Internal
    static final class Factory implements CursorFactory<ProductionApiSetting> {
        @Override
        public Cursor<ProductionApiSetting> createCursor(io.objectbox.Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new ProductionApiSettingCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final ProductionApiSetting_.ProductionApiSettingIdGetter ID_GETTER = ProductionApiSetting_.__ID_GETTER;

    private final static int __ID_methodName = ProductionApiSetting_.methodName.id;
    private final static int __ID_useProductionApi = ProductionApiSetting_.useProductionApi.id;

    public ProductionApiSettingCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ProductionApiSetting_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(ProductionApiSetting entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public long put(ProductionApiSetting entity) {
        String methodName = entity.methodName;
        // A null methodName goes with 0 instead of its property id, so no property is paired with
        // the null value.
        int __id2 = methodName != null ? __ID_methodName : 0;

        // The boolean is passed as 1 or 0 beside __ID_useProductionApi; every other slot is a zero
        // id with a zero or null value.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id2, methodName, 0, null,
                0, null, 0, null,
                0, 0, 0, 0,
                0, 0, __ID_useProductionApi, entity.useProductionApi ? 1 : 0,
                0, 0, 0, 0,
                0, 0, 0, 0);

        // Without this write-back a new object would keep id 0, and a second put would insert
        // another row.
        entity.id = __assignedId;

        return __assignedId;
    }

}
