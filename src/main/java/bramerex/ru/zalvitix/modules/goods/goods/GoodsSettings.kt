/*
 * Editable shop texts (titles, currency, empty-list message, the two parts of the auto-payment
 * agreement) and whether goods are shown as a grid.
 */
package bramerex.ru.zalvitix.modules.goods.goods

/** Shop texts and layout. */
object GoodsSettings {

    @JvmField var CATEGORIES_TITLE = "Магазин"
    @JvmField var PRODUCTS_TITLE = "Товары"
    @JvmField var CURRENCY_NAME = "руб."
    @JvmField var EMPTY_GOODS_LIST = "Товаров пока нет"
    @JvmField var USE_GRID = false
    @JvmField var RECURRENT_AGREEMENT_FIRST_PART = "Я соглашаюсь с"
    @JvmField var RECURRENT_AGREEMENT_SECOND_PART = "условиями автоплатежа"
}
