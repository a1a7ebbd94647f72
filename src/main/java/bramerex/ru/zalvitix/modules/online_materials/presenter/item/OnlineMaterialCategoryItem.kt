/*
 * Presents a category name as a TitleValueItem titled with that name and an empty value.
 */
package bramerex.ru.zalvitix.modules.online_materials.presenter.item

import bramerex.ru.zalvitix.ui.components.items.TitleValueItem

data class OnlineMaterialCategoryItem(var category: String)
    : TitleValueItem(
    title = category,
    value = ""
)
