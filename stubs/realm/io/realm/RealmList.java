// Stand-in for Realm-Java's io.realm.RealmList (Realm's native core does not load on the JVM):
// a plain list; the store copies it (and stores its RealmObjects) when its owner is stored.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
