// Stand-in for Realm-Java's io.realm.RealmList (Realm's native core does not load on the JVM):
// a plain list; the store copies it (and stores its RealmObjects) when its owner is stored.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }

    RealmList(Collection<? extends E> objects) {
        super(objects);
    }
}
