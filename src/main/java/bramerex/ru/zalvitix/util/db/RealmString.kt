/*
 * Realm-persisted object that holds one string value.
 */
package bramerex.ru.zalvitix.util.db

import io.realm.RealmObject

open class RealmString : RealmObject() {

    /**
     * Starts empty, so new objects never hold null.
     */
    var value: String = ""
}
