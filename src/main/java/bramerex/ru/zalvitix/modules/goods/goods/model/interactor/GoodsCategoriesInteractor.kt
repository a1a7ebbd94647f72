package bramerex.ru.zalvitix.modules.goods.goods.model.interactor

import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.db.DB

abstract class GoodsCategoriesInteractor(db: DB) : BaseInteractor<GoodsCategoriesInteractorOutput>(db) {
    /** Loads the selected club's products and reports their categories. */
    abstract fun requestCategories()
}
