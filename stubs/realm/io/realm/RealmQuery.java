// Stand-in for Realm-Java's io.realm.RealmQuery (Realm's native core does not load on the JVM):
// filters the objects of one class kept by the in-memory store. Field names may follow links ("club.id").
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmModel> {

    private interface Condition {
        boolean matches(Object object);
    }

    private final RealmStore store;
    private final Class<E> clazz;
    private final List<Condition> conditions = new ArrayList<>();

    RealmQuery(RealmStore store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
    }

    private RealmQuery<E> equal(final String fieldName, final Object value) {
        // Only the existence of the field path is checked in this stub; Realm also throws
        // IllegalArgumentException when the value's type does not fit the field's type, while here
        // such a condition just matches nothing.
        checkField(fieldName);
        conditions.add(object -> valuesEqual(RealmStore.value(object, fieldName), value));
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equal(fieldName, value);
    }

    public RealmResults<E> findAll() {
        // The result is a fixed list in this stub, unlike Realm's RealmResults, which update live
        // as the stored data changes.
        return new RealmResults<>(clazz, matching());
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    private List<E> matching() {
        List<E> result = new ArrayList<>();
        for (RealmModel object : store.all(clazz)) {
            boolean ok = true;
            for (Condition c : conditions) {
                if (!c.matches(object)) {
                    ok = false;
                    break;
                }
            }
            if (ok) result.add(clazz.cast(object));
        }
        return result;
    }

    private void checkField(String fieldPath) {
        Class<?> c = clazz;
        for (String name : fieldPath.split("\\.")) {
            c = RealmStore.field(c, name).getType();
        }
    }

    /** Numbers compare by value (an Integer argument matches a long field), everything else by equals. */
    static boolean valuesEqual(Object stored, Object value) {
        if (stored == null || value == null) return stored == value;
        if (stored instanceof Number && value instanceof Number) {
            if (stored instanceof Float || stored instanceof Double || value instanceof Float || value instanceof Double) {
                return ((Number) stored).doubleValue() == ((Number) value).doubleValue();
            }
            return ((Number) stored).longValue() == ((Number) value).longValue();
        }
        return stored.equals(value);
    }
}
