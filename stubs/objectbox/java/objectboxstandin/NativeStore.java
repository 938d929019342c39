/*
 * Stand-in for the native part of the io.objectbox library (its JNI library), used by the tests
 * where the served package has no library for the machine (Linux on Arm). The small JNI library
 * stubs/native/objectbox_standin.c forwards each native method of io.objectbox.* that the app's code
 * paths call to the static method here named <class>_<method>, with the same arguments.
 *
 * An in-memory store per BoxStore: the model is read from the flatbuffers bytes the generated
 * MyObjectBox builds (io.objectbox.model.*), each entity table keeps rows (property id -> value) by
 * id, a write transaction works on its own copy that becomes the store's data on commit (one writer
 * at a time), a read transaction sees the data committed when it began or was renewed; ids come from
 * a sequence per entity that, as the library's, an aborted transaction does not take back. Entities are
 * made with their no-argument constructor and their fields set by the property names, as the
 * library does.
 */
package objectboxstandin;

import io.objectbox.exception.UniqueViolationException;
import io.objectbox.model.Model;
import io.objectbox.model.ModelEntity;
import io.objectbox.model.ModelProperty;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.EntityFlags;
import io.objectbox.query.QueryBuilder;
import io.objectbox.relation.ToOne;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

public final class NativeStore {

    private NativeStore() {
    }

    // ----- handles: the longs the Java side keeps for stores, transactions, cursors, queries -----

    private static final Map<Long, Object> HANDLES = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);

    private static long handle(Object object) {
        long handle = NEXT_HANDLE.getAndIncrement();
        HANDLES.put(handle, object);
        return handle;
    }

    @SuppressWarnings("unchecked")
    private static <T> T of(long handle) {
        Object object = HANDLES.get(handle);
        if (object == null) {
            throw new IllegalStateException("No native object for handle " + handle);
        }
        return (T) object;
    }

    // ----- the model -----

    static final class Property {
        final int id;
        final String name;
        final long flags;
        final String virtualTarget;
        Field field;

        Property(ModelProperty property) {
            id = (int) property.id().id();
            name = property.name();
            flags = property.flags();
            virtualTarget = property.virtualTarget();
        }

        boolean is(int flag) {
            return (flags & flag) != 0;
        }
    }

    static final class Entity {
        final int id;
        final String name;
        final long flags;
        final Map<Integer, Property> properties = new LinkedHashMap<>();
        Property idProperty;
        Class<?> entityClass;
        Field boxStoreField;

        Entity(ModelEntity entity) {
            id = (int) entity.id().id();
            name = entity.name();
            flags = entity.flags();
            for (int i = 0; i < entity.propertiesLength(); i++) {
                Property property = new Property(entity.properties(i));
                properties.put(property.id, property);
                if (property.is(PropertyFlags.ID)) {
                    idProperty = property;
                }
            }
        }
    }

    // ----- the data: a table per entity, rows by id; rows are never changed once stored -----

    static final class Table {
        final TreeMap<Long, Map<Integer, Object>> rows;

        Table(TreeMap<Long, Map<Integer, Object>> rows) {
            this.rows = rows;
        }

        Table copy() {
            return new Table(new TreeMap<>(rows));
        }
    }

    static final class Store {
        final Map<Integer, Entity> entitiesById = new HashMap<>();
        final Map<String, Entity> entitiesByName = new HashMap<>();
        final Semaphore writer = new Semaphore(1);
        final Map<Integer, Long> lastIds = new HashMap<>();
        volatile Map<Integer, Table> committed = new HashMap<>();

        Store(Model model) {
            for (int i = 0; i < model.entitiesLength(); i++) {
                Entity entity = new Entity(model.entities(i));
                entitiesById.put(entity.id, entity);
                entitiesByName.put(entity.name, entity);
                committed.put(entity.id, new Table(new TreeMap<>()));
                lastIds.put(entity.id, 0L);
            }
        }

        Entity entity(String name) {
            Entity entity = entitiesByName.get(name);
            if (entity == null) {
                throw new IllegalArgumentException("Entity not in the model: " + name);
            }
            return entity;
        }

        Entity entity(int id) {
            Entity entity = entitiesById.get(id);
            if (entity == null) {
                throw new IllegalArgumentException("No entity with the ID " + id);
            }
            return entity;
        }
    }

    static final class Tx {
        final Store store;
        final boolean write;
        final Thread owner = Thread.currentThread();
        Map<Integer, Table> data;
        final TreeSet<Integer> changed = new TreeSet<>();
        boolean active = true;
        boolean recycled;

        Tx(Store store, boolean write) {
            this.store = store;
            this.write = write;
            data = write ? copy(store.committed) : store.committed;
        }

        private static Map<Integer, Table> copy(Map<Integer, Table> data) {
            Map<Integer, Table> copy = new HashMap<>();
            data.forEach((id, table) -> copy.put(id, table.copy()));
            return copy;
        }

        Table table(Entity entity) {
            return data.get(entity.id);
        }

        Table writable(Entity entity) {
            if (!write) {
                throw new IllegalStateException("Cannot put in a read-only transaction");
            }
            if (!active) {
                throw new IllegalStateException("Transaction is not active");
            }
            changed.add(entity.id);
            return data.get(entity.id);
        }

        void end() {
            if (write && active) {
                store.writer.release();
            }
            active = false;
        }
    }

    static final class Cur {
        final Tx tx;
        final Entity entity;
        Object boxStore;
        Map<Integer, Object> pending;

        Cur(Tx tx, Entity entity) {
            this.tx = tx;
            this.entity = entity;
        }
    }

    static final class Builder {
        final Store store;
        final Entity entity;
        final List<Predicate<Map<Integer, Object>>> conditions = new ArrayList<>();
        Comparator<Map<Integer, Object>> order;

        Builder(Store store, Entity entity) {
            this.store = store;
            this.entity = entity;
        }

        long add(Predicate<Map<Integer, Object>> condition) {
            conditions.add(condition);
            return conditions.size();
        }
    }

    static final class Query {
        final Entity entity;
        final List<Predicate<Map<Integer, Object>>> conditions;
        final Comparator<Map<Integer, Object>> order;

        Query(Builder builder) {
            entity = builder.entity;
            conditions = new ArrayList<>(builder.conditions);
            order = builder.order;
        }

        List<Map<Integer, Object>> rows(Cur cursor) {
            List<Map<Integer, Object>> rows = new ArrayList<>();
            for (Map<Integer, Object> row : cursor.tx.table(entity).rows.values()) {
                if (conditions.stream().allMatch(condition -> condition.test(row))) {
                    rows.add(row);
                }
            }
            if (order != null) {
                rows.sort(order);
            }
            return rows;
        }
    }

    // ----- io.objectbox.BoxStore -----

    public static long BoxStore_nativeCreateWithFlatOptions(byte[] options, byte[] model) {
        // The options bytes are ignored here, unlike ObjectBox, where they carry the store's
        // settings, such as the directory that holds its database files.
        return handle(new Store(Model.getRootAsModel(ByteBuffer.wrap(model))));
    }

    public static int BoxStore_nativeRegisterEntityClass(long store, String entityName, Class<?> entityClass) {
        Entity entity = NativeStore.<Store>of(store).entity(entityName);
        entity.entityClass = entityClass;
        // Here an entity that is not flagged to use its no-argument constructor is refused, while
        // ObjectBox can also create entities through a constructor that takes all their
        // properties.
        if ((entity.flags & EntityFlags.USE_NO_ARG_CONSTRUCTOR) == 0) {
            throw new UnsupportedOperationException("Only entities with a no-argument constructor: " + entityName);
        }
        try {
            for (Property property : entity.properties.values()) {
                boolean toOne = property.is(PropertyFlags.VIRTUAL) && property.virtualTarget != null;
                property.field = field(entityClass, toOne ? property.virtualTarget : property.name);
            }
            entity.boxStoreField = field(entityClass, "__boxStore");
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not set up entity " + entityName, e);
        }
        return entity.id;
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        if (name.equals("__boxStore")) {
            return null;
        }
        throw new NoSuchFieldException(type.getName() + "." + name);
    }

    public static long BoxStore_nativeBeginTx(long store) {
        Store s = of(store);
        s.writer.acquireUninterruptibly();
        return handle(new Tx(s, true));
    }

    public static long BoxStore_nativeBeginReadTx(long store) {
        return handle(new Tx(of(store), false));
    }

    // ----- io.objectbox.Transaction -----

    public static int[] Transaction_nativeCommit(long tx) {
        Tx t = of(tx);
        if (!t.write || !t.active) {
            throw new IllegalStateException("No active write transaction to commit");
        }
        t.store.committed = t.data;
        t.end();
        return t.changed.isEmpty() ? null : t.changed.stream().mapToInt(Integer::intValue).toArray();
    }

    public static void Transaction_nativeAbort(long tx) {
        NativeStore.<Tx>of(tx).end();
    }

    public static void Transaction_nativeDestroy(long tx) {
        NativeStore.<Tx>of(tx).end();
        HANDLES.remove(tx);
    }

    public static void Transaction_nativeRecycle(long tx) {
        Tx t = of(tx);
        t.end();
        t.recycled = true;
    }

    public static void Transaction_nativeRenew(long tx) {
        Tx t = of(tx);
        t.data = t.store.committed;
        t.active = true;
        t.recycled = false;
    }

    public static long Transaction_nativeCreateCursor(long tx, String entityName, Class<?> entityClass) {
        Tx t = of(tx);
        return handle(new Cur(t, t.store.entity(entityName)));
    }

    public static boolean Transaction_nativeIsActive(long tx) {
        return NativeStore.<Tx>of(tx).active;
    }

    public static boolean Transaction_nativeIsOwnerThread(long tx) {
        return NativeStore.<Tx>of(tx).owner == Thread.currentThread();
    }

    public static boolean Transaction_nativeIsRecycled(long tx) {
        return NativeStore.<Tx>of(tx).recycled;
    }

    public static boolean Transaction_nativeIsReadOnly(long tx) {
        return !NativeStore.<Tx>of(tx).write;
    }

    // ----- io.objectbox.Cursor -----

    public static void Cursor_nativeDestroy(long cursor) {
        HANDLES.remove(cursor);
    }

    public static void Cursor_nativeSetBoxStoreForEntities(long cursor, Object boxStore) {
        NativeStore.<Cur>of(cursor).boxStore = boxStore;
    }

    public static long Cursor_nativeGetCursorFor(long cursor, int entityId) {
        Cur c = of(cursor);
        return handle(new Cur(c.tx, c.tx.store.entity(entityId)));
    }

    public static long Cursor_nativeRenew(long cursor) {
        return cursor;
    }

    public static int Cursor_nativePropertyId(long cursor, String name) {
        for (Property property : NativeStore.<Cur>of(cursor).entity.properties.values()) {
            if (property.name.equals(name)) {
                return property.id;
            }
        }
        throw new IllegalArgumentException("No property " + name);
    }

    public static Object Cursor_nativeGetEntity(long cursor, long key) {
        Cur c = of(cursor);
        Map<Integer, Object> row = c.tx.table(c.entity).rows.get(key);
        return row == null ? null : entity(c, c.entity, row);
    }

    public static boolean Cursor_nativeDeleteEntity(long cursor, long key) {
        Cur c = of(cursor);
        return c.tx.writable(c.entity).rows.remove(key) != null;
    }

    public static void Cursor_nativeDeleteAll(long cursor) {
        Cur c = of(cursor);
        c.tx.writable(c.entity).rows.clear();
    }

    /** The objects whose relation property (a to-one to the object with id key) points at key. */
    public static List<Object> Cursor_nativeGetBacklinkEntities(long cursor, int entityId, int propertyId, long key) {
        Cur c = of(cursor);
        Entity entity = c.tx.store.entity(entityId);
        List<Map<Integer, Object>> rows = new ArrayList<>();
        for (Map<Integer, Object> row : c.tx.table(entity).rows.values()) {
            if (Long.valueOf(key).equals(row.get(propertyId))) {
                rows.add(row);
            }
        }
        return entities(c, entity, rows);
    }

    public static long Cursor_collect313311(long cursor, long key, int flags,
            int s1, String v1, int s2, String v2, int s3, String v3, int b1, byte[] vb1,
            int l1, long vl1, int l2, long vl2, int l3, long vl3,
            int i1, int vi1, int i2, int vi2, int i3, int vi3, int f1, float vf1, int d1, double vd1) {
        Map<Integer, Object> values = collectStart(cursor, flags);
        collect(values, s1, v1);
        collect(values, s2, v2);
        collect(values, s3, v3);
        collect(values, b1, vb1);
        collect(values, l1, vl1);
        collect(values, l2, vl2);
        collect(values, l3, vl3);
        collect(values, i1, (long) vi1);
        collect(values, i2, (long) vi2);
        collect(values, i3, (long) vi3);
        collect(values, f1, (double) vf1);
        collect(values, d1, vd1);
        return collectEnd(cursor, key, flags);
    }

    public static long Cursor_collect002033(long cursor, long key, int flags,
            int l1, long vl1, int l2, long vl2, int f1, float vf1, int f2, float vf2, int f3, float vf3,
            int d1, double vd1, int d2, double vd2, int d3, double vd3) {
        Map<Integer, Object> values = collectStart(cursor, flags);
        collect(values, l1, vl1);
        collect(values, l2, vl2);
        collect(values, f1, (double) vf1);
        collect(values, f2, (double) vf2);
        collect(values, f3, (double) vf3);
        collect(values, d1, vd1);
        collect(values, d2, vd2);
        collect(values, d3, vd3);
        return collectEnd(cursor, key, flags);
    }

    private static final int PUT_FLAG_FIRST = 1;
    private static final int PUT_FLAG_COMPLETE = 2;

    private static Map<Integer, Object> collectStart(long cursor, int flags) {
        Cur c = of(cursor);
        if ((flags & PUT_FLAG_FIRST) != 0) {
            c.pending = new HashMap<>();
        } else if (c.pending == null) {
            throw new IllegalStateException("Put continued without its first part");
        }
        return c.pending;
    }

    /** A property id of 0 marks an unused slot. */
    private static void collect(Map<Integer, Object> values, int propertyId, Object value) {
        if (propertyId != 0) {
            values.put(propertyId, value);
        }
    }

    private static long collectEnd(long cursor, long key, int flags) {
        if ((flags & PUT_FLAG_COMPLETE) == 0) {
            return 0;
        }
        Cur c = of(cursor);
        Map<Integer, Object> row = c.pending;
        c.pending = null;
        Table table = c.tx.writable(c.entity);
        long id = key;
        Map<Integer, Long> lastIds = c.tx.store.lastIds;
        synchronized (lastIds) {
            long lastId = lastIds.get(c.entity.id);
            if (id == 0) {
                id = lastId + 1;
            } else if (!c.entity.idProperty.is(PropertyFlags.ID_SELF_ASSIGNABLE) && id > lastId) {
                throw new IllegalArgumentException("ID is higher or equal to internal ID sequence: " + id
                        + " (vs. " + (lastId + 1) + "). Use ID 0 (zero) to insert new entities.");
            }
            lastIds.put(c.entity.id, Math.max(lastId, id));
        }
        row.put(c.entity.idProperty.id, id);
        for (Property property : c.entity.properties.values()) {
            Object value = row.get(property.id);
            if (property.is(PropertyFlags.UNIQUE) && value != null) {
                for (Map.Entry<Long, Map<Integer, Object>> other : table.rows.entrySet()) {
                    if (value.equals(other.getValue().get(property.id)) && other.getKey() != id) {
                        throw new UniqueViolationException("Unique constraint for " + c.entity.name + "."
                                + property.name + " would be violated by putting entity with ID " + id
                                + " because same property value already exists in entity with ID " + other.getKey());
                    }
                }
            }
        }
        table.rows.put(id, row);
        return id;
    }

    // ----- entities from rows -----

    private static List<Object> entities(Cur cursor, Entity entity, List<Map<Integer, Object>> rows) {
        List<Object> entities = new ArrayList<>(rows.size());
        for (Map<Integer, Object> row : rows) {
            entities.add(entity(cursor, entity, row));
        }
        return entities;
    }

    private static Object entity(Cur cursor, Entity entity, Map<Integer, Object> row) {
        try {
            Constructor<?> constructor = entity.entityClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object object = constructor.newInstance();
            for (Property property : entity.properties.values()) {
                Object value = row.get(property.id);
                if (property.field.getType() == ToOne.class) {
                    ((ToOne<?>) property.field.get(object)).setTargetId(value == null ? 0 : (Long) value);
                } else if (value != null) {
                    property.field.set(object, fieldValue(property.field.getType(), value));
                }
            }
            if (entity.boxStoreField != null) {
                entity.boxStoreField.set(object, cursor.boxStore);
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create entity " + entity.name, e);
        }
    }

    private static Object fieldValue(Class<?> type, Object value) {
        if (value instanceof Long) {
            long number = (Long) value;
            if (type == long.class || type == Long.class) return number;
            if (type == int.class || type == Integer.class) return (int) number;
            if (type == short.class || type == Short.class) return (short) number;
            if (type == byte.class || type == Byte.class) return (byte) number;
            if (type == char.class || type == Character.class) return (char) number;
            if (type == boolean.class || type == Boolean.class) return number != 0;
            if (type == java.util.Date.class) return new java.util.Date(number);
        } else if (value instanceof Double) {
            double number = (Double) value;
            if (type == float.class || type == Float.class) return (float) number;
        }
        return value;
    }

    // ----- io.objectbox.query.QueryBuilder -----

    public static long QueryBuilder_nativeCreate(long store, String entityName) {
        Store s = of(store);
        return handle(new Builder(s, s.entity(entityName)));
    }

    public static void QueryBuilder_nativeDestroy(long builder) {
        HANDLES.remove(builder);
    }

    public static long QueryBuilder_nativeBuild(long builder) {
        return handle(new Query(of(builder)));
    }

    public static long QueryBuilder_nativeEqual(long builder, int propertyId, long value) {
        return NativeStore.<Builder>of(builder).add(row -> Long.valueOf(value).equals(row.get(propertyId)));
    }

    public static long QueryBuilder_nativeEqual(long builder, int propertyId, String value, boolean caseSensitive) {
        if (value == null) {
            throw new IllegalArgumentException("String is null");
        }
        return NativeStore.<Builder>of(builder).add(row -> {
            Object stored = row.get(propertyId);
            return stored instanceof String
                    && (caseSensitive ? value.equals(stored) : value.equalsIgnoreCase((String) stored));
        });
    }

    /** Orders by the property; several calls order by the first, then the next... */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void QueryBuilder_nativeOrder(long builder, int propertyId, int flags) {
        Builder b = of(builder);
        Comparator<Object> values = (flags & QueryBuilder.CASE_SENSITIVE) == 0
                ? (x, y) -> x instanceof String ? ((String) x).compareToIgnoreCase((String) y) : ((Comparable) x).compareTo(y)
                : (x, y) -> ((Comparable) x).compareTo(y);
        if ((flags & QueryBuilder.DESCENDING) != 0) {
            values = values.reversed();
        }
        Comparator<Object> nulls = (flags & QueryBuilder.NULLS_LAST) != 0
                ? Comparator.nullsLast(values) : Comparator.nullsFirst(values);
        Comparator<Map<Integer, Object>> order = Comparator.comparing(row -> row.get(propertyId), nulls);
        b.order = b.order == null ? order : b.order.thenComparing(order);
    }

    // ----- io.objectbox.query.Query -----

    public static void Query_nativeDestroy(long query) {
        HANDLES.remove(query);
    }

    public static List<Object> Query_nativeFind(long query, long cursor, long offset, long limit) {
        Query q = of(query);
        Cur c = of(cursor);
        List<Map<Integer, Object>> rows = q.rows(c);
        int from = (int) Math.min(offset, rows.size());
        int to = limit > 0 ? (int) Math.min(from + limit, rows.size()) : rows.size();
        return entities(c, q.entity, rows.subList(from, to));
    }

    public static Object Query_nativeFindFirst(long query, long cursor) {
        Query q = of(query);
        Cur c = of(cursor);
        List<Map<Integer, Object>> rows = q.rows(c);
        return rows.isEmpty() ? null : entity(c, q.entity, rows.get(0));
    }

    public static long Query_nativeRemove(long query, long cursor) {
        Query q = of(query);
        Cur c = of(cursor);
        List<Map<Integer, Object>> rows = q.rows(c);
        Table table = c.tx.writable(q.entity);
        for (Map<Integer, Object> row : rows) {
            table.rows.remove((Long) row.get(q.entity.idProperty.id));
        }
        return rows.size();
    }
}
