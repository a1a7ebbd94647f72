/*
 * Turns backend catalogue DTOs into presenter-side data: a category DTO into CategoryData and a
 * product DTO into ProductData, for the categories interactor.
 */
package bramerex.ru.zalvitix.modules.goods.categories_v2.model.mapper

import bramerex.ru.zalvitix.modules.goods.categories_v2.model.dto.CategoryDto
import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.CategoryData
import bramerex.ru.zalvitix.modules.goods.goods.model.dto.ProductDto
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData

interface CategoriesDtoMapper {
    fun mapCategory(category: CategoryDto): CategoryData
    fun mapProduct(productDto: ProductDto): ProductData
}
