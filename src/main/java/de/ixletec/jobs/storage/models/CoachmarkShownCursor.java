/*
 * Writes CoachmarkShown objects to ObjectBox. The nested Factory, which CoachmarkShown_ hands out
 * as its cursor factory, builds one cursor per transaction and native cursor handle. getId goes
 * through the id getter shared with CoachmarkShown_. put packs both data fields into one native
 * collect call keyed by property ids read from CoachmarkShown_, then writes the returned id back
 * into the entity.
 */
package de.ixletec.jobs.storage.models;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox generated Cursor implementation for "CoachmarkShown".
 * Note that this is a low-level class: usually you should stick to the Box class.
 */
public final class CoachmarkShownCursor extends Cursor<CoachmarkShown> {
    @Internal
    static final class Factory implements CursorFactory<CoachmarkShown> {
        @Override
        public Cursor<CoachmarkShown> createCursor(io.objectbox.Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new CoachmarkShownCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final CoachmarkShown_.CoachmarkShownIdGetter ID_GETTER = CoachmarkShown_.__ID_GETTER;

    private final static int __ID_coachmarkId = CoachmarkShown_.coachmarkId.id;
    private final static int __ID_coachmarkShown = CoachmarkShown_.coachmarkShown.id;

    public CoachmarkShownCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CoachmarkShown_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(CoachmarkShown entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public long put(CoachmarkShown entity) {
        String coachmarkId = entity.coachmarkId;
        // A null coachmarkId is sent with 0 in place of its property id, so no property is paired
        // with the null value.
        int __id2 = coachmarkId != null ? __ID_coachmarkId : 0;

        // The flag goes as a number, true as 1 and false as 0, next to __ID_coachmarkShown; every
        // other slot is a zero id with a zero or null value.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id2, coachmarkId, 0, null,
                0, null, 0, null,
                0, 0, 0, 0,
                0, 0, __ID_coachmarkShown, entity.coachmarkShown ? 1 : 0,
                0, 0, 0, 0,
                0, 0, 0, 0);

        // Writing the id back lets a later put of the same object update its row rather than add
        // another.
        entity.id = __assignedId;

        return __assignedId;
    }

}
