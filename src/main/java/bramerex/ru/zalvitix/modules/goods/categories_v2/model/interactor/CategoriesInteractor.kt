package bramerex.ru.zalvitix.modules.goods.categories_v2.model.interactor

interface CategoriesInteractor {
    /** Loads the catalogue (of [sellerId] where the implementation sells per seller) and reports it. */
    fun requestGoods(sellerId: String)
}
