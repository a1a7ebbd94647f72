/*
 * Holds one datetime value as plain text, with data-class equality and copying.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

data class ConfigDate(
    val datetime: String,
)
