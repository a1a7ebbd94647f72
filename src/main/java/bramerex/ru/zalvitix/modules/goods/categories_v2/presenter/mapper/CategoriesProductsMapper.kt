package bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.mapper

import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.CategoryData

interface CategoriesProductsMapper {
    /** The rows of one catalogue level: its sub-categories, then its products. */
    fun map(category: CategoryData): List<Any>
}
