// Stand-in for Realm-Java's io.realm.annotations.PrimaryKey (Realm's native core does not load on the JVM):
// marks the field that insertOrUpdate matches stored objects on.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
