/*
 * Builds the rows of one catalogue level: sub-categories first, skipping any with an empty name,
 * then products. Each product's price text is the formatted balance, a space and the currency
 * symbol, so a formatted amount B with symbol S reads "B S".
 */
package bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.mapper

import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.CategoryData
import bramerex.ru.zalvitix.modules.payment.PaymentSettings
import bramerex.ru.zalvitix.util.BalanceFormatter

class CategoriesProductsMapperImpl(
    private val balanceFormatter: BalanceFormatter
) : CategoriesProductsMapper {

    override fun map(category: CategoryData): List<Any> {
        val result = ArrayList<Any>()
        category.childCategories
            .filter { it.category.isNotEmpty() }
            .forEach { result.add(CategoryItem(it.category)) }
        category.products.forEach {
            result.add(ProductItem(it.name, "${balanceFormatter.formatBalance(it.price)} ${PaymentSettings.CURRENCY_SYMBOL}"))
        }
        return result
    }
}
