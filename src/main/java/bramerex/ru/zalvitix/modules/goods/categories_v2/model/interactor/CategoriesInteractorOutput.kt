/*
 * Callback through which the categories interactor hands the loaded catalogue to its receiver.
 */
package bramerex.ru.zalvitix.modules.goods.categories_v2.model.interactor

import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.CategoryData

interface CategoriesInteractorOutput {
    fun receiveData(category: CategoryData)
}
