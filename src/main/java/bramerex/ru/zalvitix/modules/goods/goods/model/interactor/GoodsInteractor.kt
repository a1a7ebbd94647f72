package bramerex.ru.zalvitix.modules.goods.goods.model.interactor

import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.db.DB

abstract class GoodsInteractor(db: DB) : BaseInteractor<GoodsInteractorOutput>(db) {
    /** The stored products of [category] (all of them when it is empty). */
    abstract fun requestGoods(category: String)
}
