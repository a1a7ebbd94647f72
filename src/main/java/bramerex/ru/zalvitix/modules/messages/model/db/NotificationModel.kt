/*
 * Realm row of a notification keyed by its id; the default values give Realm a no-argument
 * constructor, and isRead only reads the read flag.
 */
package bramerex.ru.zalvitix.modules.messages.model.db

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/** A notification kept in Realm; DB.setNotificationRead marks it read. */
open class NotificationModel(
        @PrimaryKey
        var id: Int = 0,
        var title: String? = "",
        var text: String? = "",
        var trainerId: String = "",
        var date: String? = "",
        var read: Boolean = false
) : RealmObject() {

    val isRead: Boolean
        get() = read
}
