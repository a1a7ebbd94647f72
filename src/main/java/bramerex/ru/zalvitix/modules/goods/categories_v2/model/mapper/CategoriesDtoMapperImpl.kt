/*
 * Converts nullable network DTOs into non-null CategoryData and ProductData, replacing missing
 * values with empty strings, false, 0f or empty lists. mapCategory recurses through child
 * categories, so the result keeps the DTO tree's shape and depth.
 */
package bramerex.ru.zalvitix.modules.goods.categories_v2.model.mapper

import bramerex.ru.zalvitix.modules.goods.categories_v2.model.dto.CategoryDto
import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.CategoryData
import bramerex.ru.zalvitix.modules.goods.goods.model.dto.ProductDto
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData
import bramerex.ru.zalvitix.util.BalanceFormatter

class CategoriesDtoMapperImpl(
    private val balanceFormatter: BalanceFormatter
) : CategoriesDtoMapper {

    override fun mapCategory(category: CategoryDto): CategoryData {
        return CategoryData(
            category.category.orEmpty(),
            category.childCategories?.map { mapCategory(it) }.orEmpty(),
            category.products?.map { mapProduct(it) }.orEmpty(),
            category.imageUrl.orEmpty()
        )
    }

    /**
     * Only oldPrice goes through BalanceFormatter, as its string form or null when absent, while
     * price stays a number; the thirteenth field is always false and employees is passed by name.
     */
    override fun mapProduct(productDto: ProductDto): ProductData {
        return ProductData(
            productDto.id.orEmpty(),
            productDto.name.orEmpty(),
            productDto.description.orEmpty(),
            productDto.needVerification ?: false,
            productDto.category.orEmpty(),
            productDto.imageUrl.orEmpty(),
            productDto.duration.orEmpty(),
            balanceFormatter.formatBalance(productDto.oldPrice?.toString()),
            productDto.price ?: 0f,
            productDto.isMembership ?: false,
            productDto.isRecurrent ?: false,
            productDto.isPromotion ?: false,
            false,
            employees = productDto.employees.orEmpty()
        )
    }
}
