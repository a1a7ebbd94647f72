/*
 * Shows a material as a TitleValueItem with its title and an empty value, and also carries its
 * file URL, category and URL.
 */
package bramerex.ru.zalvitix.modules.online_materials.presenter.item

import bramerex.ru.zalvitix.ui.components.items.TitleValueItem

data class OnlineMaterialItem(
    override var title: String,
    var fileUrl: String,
    var category: String,
    val url: String
) : TitleValueItem(
    title = title,
    value = ""
)
