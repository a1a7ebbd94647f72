// Stand-in for Realm-Java's io.realm.RealmResults (Realm's native core does not load on the JVM):
// the objects a query found, in the store's order or sorted; deleteAllFromRealm removes them from the store.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final RealmStore store;
    private final Class<E> clazz;
    private final List<E> items;

    RealmResults(RealmStore store, Class<E> clazz, List<E> items) {
        this.store = store;
        this.clazz = clazz;
        this.items = items;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    public E first() {
        if (items.isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return items.get(0);
    }

    public E first(E defaultValue) {
        return items.isEmpty() ? defaultValue : items.get(0);
    }

    public E last() {
        if (items.isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return items.get(items.size() - 1);
    }

    public boolean isValid() {
        return true;
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    /** A new sorted result (stable; nulls first in ascending order, as Realm sorts them). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> sort(final String fieldName, Sort sortOrder) {
        RealmStore.field(clazz, fieldName.split("\\.")[0]);
        Comparator<E> comparator = (a, b) -> {
            Object x = RealmStore.value(a, fieldName);
            Object y = RealmStore.value(b, fieldName);
            if (x == null || y == null) return x == null ? (y == null ? 0 : -1) : 1;
            return ((Comparable) x).compareTo(y);
        };
        if (sortOrder == Sort.DESCENDING) comparator = comparator.reversed();
        List<E> sorted = new ArrayList<>(items);
        sorted.sort(comparator);
        return new RealmResults<>(store, clazz, sorted);
    }

    public boolean deleteAllFromRealm() {
        store.checkInTransaction();
        if (items.isEmpty()) return false;
        for (E item : items) {
            store.remove(item);
        }
        return true;
    }
}
