// Part of the stand-in for Realm-Java (Realm's native core does not load on the JVM): the in-memory data of one
// Realm file (one per configuration path), kept per class in insertion order, shared by every Realm instance
// opened on that configuration. Writes are serialised by the write lock, as Realm's write transactions are.
package io.realm;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

import io.realm.annotations.PrimaryKey;

final class RealmStore {

    /**
     * In this stub the data lives only in this map for the life of the process, unlike Realm,
     * which keeps it in the file at the configuration's path across restarts.
     */
    private static final Map<String, RealmStore> STORES = new HashMap<>();

    volatile long schemaVersion = -1;
    private final Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();
    private Map<Class<?>, List<RealmModel>> snapshot;
    final ReentrantLock writeLock = new ReentrantLock();

    static synchronized RealmStore forPath(String path) {
        RealmStore store = STORES.get(path);
        if (store == null) {
            store = new RealmStore();
            STORES.put(path, store);
        }
        return store;
    }

    // ---- reads ----

    synchronized List<RealmModel> all(Class<?> clazz) {
        List<RealmModel> table = tables.get(clazz);
        return table == null ? new ArrayList<>() : new ArrayList<>(table);
    }

    // ---- transactions ----

    void begin() {
        writeLock.lock();
        synchronized (this) {
            snapshot = new LinkedHashMap<>();
            for (Map.Entry<Class<?>, List<RealmModel>> e : tables.entrySet()) {
                snapshot.put(e.getKey(), new ArrayList<>(e.getValue()));
            }
        }
    }

    void commit() {
        synchronized (this) {
            snapshot = null;
        }
        writeLock.unlock();
    }

    /** Restores the objects stored before the transaction (field changes of kept objects are not undone). */
    void cancel() {
        synchronized (this) {
            for (List<RealmModel> table : tables.values()) {
                for (RealmModel o : table) {
                    markDeleted(o);
                }
            }
            tables.clear();
            tables.putAll(snapshot);
            for (List<RealmModel> table : tables.values()) {
                for (RealmModel o : table) {
                    markManaged(o);
                }
            }
            snapshot = null;
        }
        writeLock.unlock();
    }

    void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    // ---- writes (inside a transaction) ----

    synchronized RealmModel insertOrUpdate(RealmModel object) {
        checkInTransaction();
        return copyIn(object, new IdentityHashMap<>());
    }

    synchronized void remove(RealmModel object) {
        checkInTransaction();
        List<RealmModel> table = tables.get(object.getClass());
        if (table != null) {
            for (int i = 0; i < table.size(); i++) {
                if (table.get(i) == object) {
                    table.remove(i);
                    break;
                }
            }
        }
        markDeleted(object);
    }

    synchronized void deleteClass(Class<?> clazz) {
        checkInTransaction();
        List<RealmModel> table = tables.remove(clazz);
        if (table != null) {
            for (RealmModel o : table) {
                markDeleted(o);
            }
        }
    }

    synchronized void deleteAll() {
        checkInTransaction();
        for (Class<?> clazz : new ArrayList<>(tables.keySet())) {
            deleteClass(clazz);
        }
    }

    /**
     * Stores a copy of an unmanaged object, or updates in place the stored one with the same primary key
     * (so objects that link to it see the new values). Linked objects and lists of them are stored too.
     */
    private RealmModel copyIn(RealmModel object, IdentityHashMap<RealmModel, RealmModel> done) {
        if (isManagedHere(object)) {
            return object;
        }
        RealmModel copied = done.get(object);
        if (copied != null) {
            return copied;
        }
        Class<?> clazz = object.getClass();
        List<RealmModel> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(clazz, table);
        }
        Field primaryKey = primaryKeyField(clazz);
        RealmModel target = null;
        if (primaryKey != null) {
            Object key = read(primaryKey, object);
            for (RealmModel stored : table) {
                if (Objects.equals(read(primaryKey, stored), key)) {
                    target = stored;
                    break;
                }
            }
        }
        boolean isNew = target == null;
        if (isNew) {
            target = newInstance(clazz);
        }
        done.put(object, target);
        for (Field f : fields(clazz)) {
            Object value = read(f, object);
            if (value instanceof RealmModel) {
                value = copyIn((RealmModel) value, done);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (RealmList<?>) value) {
                    list.add(item instanceof RealmModel ? copyIn((RealmModel) item, done) : item);
                }
                value = list;
            }
            write(f, target, value);
        }
        if (isNew) {
            table.add(target);
            markManaged(target);
        }
        return target;
    }

    private boolean isManagedHere(RealmModel object) {
        if (object instanceof RealmObject) {
            RealmObject o = (RealmObject) object;
            return o.store == this && !o.deleted;
        }
        List<RealmModel> table = tables.get(object.getClass());
        if (table != null) {
            for (RealmModel stored : table) {
                if (stored == object) return true;
            }
        }
        return false;
    }

    private void markManaged(RealmModel o) {
        if (o instanceof RealmObject) {
            ((RealmObject) o).store = this;
            ((RealmObject) o).deleted = false;
        }
    }

    /**
     * This stub only sets a flag, so the object's fields stay readable; in Realm a deleted object
     * becomes invalid, and reading its fields throws IllegalStateException.
     */
    private static void markDeleted(RealmModel o) {
        if (o instanceof RealmObject) {
            ((RealmObject) o).deleted = true;
        }
    }

    // ---- reflection helpers, shared with RealmQuery/RealmResults ----

    static List<Field> fields(Class<?> clazz) {
        List<Field> result = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                // Fields marked with Realm's @Ignore annotation are still copied and stored in
                // this stub, unlike Realm, which leaves them out of the schema.
                if (Modifier.isStatic(m) || Modifier.isTransient(m)) continue;
                f.setAccessible(true);
                result.add(f);
            }
        }
        return result;
    }

    static Field primaryKeyField(Class<?> clazz) {
        for (Field f : fields(clazz)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) return f;
        }
        return null;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field f : fields(clazz)) {
            if (f.getName().equals(name)) return f;
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    /** Value of a field, or of a linked field path such as "club.id" (null when a link on the way is null). */
    static Object value(Object object, String fieldPath) {
        Object current = object;
        for (String name : fieldPath.split("\\.")) {
            if (current == null) return null;
            current = read(field(current.getClass(), name), current);
        }
        return current;
    }

    static Object read(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field f, Object o, Object value) {
        try {
            f.set(o, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static RealmModel newInstance(Class<?> clazz) {
        try {
            java.lang.reflect.Constructor<?> c = clazz.getDeclaredConstructor();
            c.setAccessible(true);
            return (RealmModel) c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Class " + clazz.getName() + " must declare a public constructor with no arguments.", e);
        }
    }
}
