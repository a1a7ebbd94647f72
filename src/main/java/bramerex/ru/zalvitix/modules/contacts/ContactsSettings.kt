/*
 * Editable settings for the contacts screen: its title and whether text over the image is hidden.
 */
package bramerex.ru.zalvitix.modules.contacts

/** Contacts screen. */
object ContactsSettings {

    @JvmField var SHOULD_HIDE_TEXT_ON_IMAGE = false
    @JvmField var TITLE = "Контакты"
}
