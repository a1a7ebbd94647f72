// Stand-in for Realm-Java's io.realm.RealmModel (Realm's native core does not load on the JVM).
package io.realm;

public interface RealmModel {
}
