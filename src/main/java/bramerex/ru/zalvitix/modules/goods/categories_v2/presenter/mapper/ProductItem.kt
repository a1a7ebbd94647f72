package bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.mapper

import bramerex.ru.zalvitix.ui.components.items.TitleValueItem

/** A product row with its price; a tap opens the product. */
class ProductItem(override var title: String, override var value: String = "") : TitleValueItem(title, value)
