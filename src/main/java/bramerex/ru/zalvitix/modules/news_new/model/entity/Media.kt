/*
 * Non-null counterpart of MediaDto; every field must hold a value.
 */
package bramerex.ru.zalvitix.modules.news_new.model.entity

data class Media(
    val file: String,
    val type: Int,
    val width: Int,
    val height: Int
)
