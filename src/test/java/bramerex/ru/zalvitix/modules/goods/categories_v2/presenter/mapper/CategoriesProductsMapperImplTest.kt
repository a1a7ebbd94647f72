package bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.mapper

import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.CategoryData
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData
import bramerex.ru.zalvitix.util.BalanceFormatter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CategoriesProductsMapperImplTest {

    private fun product(name: String, price: Float) = ProductData().apply {
        this.name = name
        this.price = price
    }

    @Test
    fun subCategoriesComeFirstThenProductsWithTheirPrice() {
        val category = CategoryData(
            "Магазин",
            listOf(CategoryData("Абонементы"), CategoryData(""), CategoryData("Персональные")),
            listOf(product("Разовое посещение", 1500f), product("Полотенце", 99.5f))
        )

        val rows = CategoriesProductsMapperImpl(BalanceFormatter()).map(category)

        assertEquals(listOf("Абонементы", "Персональные"), rows.filterIsInstance<CategoryItem>().map { it.title })
        val products = rows.filterIsInstance<ProductItem>()
        assertEquals(listOf("Разовое посещение", "Полотенце"), products.map { it.title })
        assertEquals(listOf("1 500 ₽", "99.5 ₽"), products.map { it.value })
        assertEquals(4, rows.size)
        assertEquals(true, rows[0] is CategoryItem && rows[2] is ProductItem)
    }
}
