package bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.mapper

import bramerex.ru.zalvitix.ui.components.items.TitleValueItem

/** A sub-category row; a tap opens the next level. */
class CategoryItem(override var title: String) : TitleValueItem(title, "")
