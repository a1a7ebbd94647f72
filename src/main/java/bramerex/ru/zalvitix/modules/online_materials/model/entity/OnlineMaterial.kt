/*
 * Immutable record of one material: title, file URL, category and URL.
 */
package bramerex.ru.zalvitix.modules.online_materials.model.entity

data class OnlineMaterial(
    val title: String,
    val fileUrl: String,
    val category: String,
    val url: String
)
