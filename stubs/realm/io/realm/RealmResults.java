// Stand-in for Realm-Java's io.realm.RealmResults (Realm's native core does not load on the JVM):
// the objects a query found, in the store's order or sorted.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final Class<E> clazz;
    private final List<E> items;

    RealmResults(Class<E> clazz, List<E> items) {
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

    /** A new result sorted in ascending order (stable; nulls first, as Realm sorts them). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> sort(final String fieldName) {
        RealmStore.field(clazz, fieldName.split("\\.")[0]);
        Comparator<E> comparator = (a, b) -> {
            Object x = RealmStore.value(a, fieldName);
            Object y = RealmStore.value(b, fieldName);
            if (x == null || y == null) return x == null ? (y == null ? 0 : -1) : 1;
            return ((Comparable) x).compareTo(y);
        };
        List<E> sorted = new ArrayList<>(items);
        sorted.sort(comparator);
        return new RealmResults<>(clazz, sorted);
    }
}
