/*
 * Fetches the selected club's catalogue off the main thread, maps the DTO tree to CategoryData,
 * narrows it to the configured category and passes it to interactorOutput on the main thread. An
 * error still yields a receiveData call, with a placeholder category, before ErrorHandler sees it.
 */
package bramerex.ru.zalvitix.modules.goods.categories_v2.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.goods.categories_v2.model.mapper.CategoriesDtoMapper
import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.CategoryData
import bramerex.ru.zalvitix.network.ServiceFactory

class CategoriesInteractorImpl(
    db: DB,
    private val mapper: CategoriesDtoMapper,
    private val category: String
) : BaseInteractor<CategoriesInteractorOutput>(db), CategoriesInteractor {

    override fun requestGoods(sellerId: String) {
        val clubId = db.getSelectedClub().club.id
        // Work is subscribed on a new thread while callbacks are observed on the main thread, so
        // the output can update views directly.
        ServiceFactory.getGoodsApiService2().getProducts(clubId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    val categoryData = mapper.mapCategory(it)
                    interactorOutput.receiveData(filterCategory(categoryData))
                },
                onError = {
                    interactorOutput.receiveData(CategoryData("Услуги"))
                    ErrorHandler().handle(it)
                }
            )
    }

    // Returns the child category named [category], or the whole tree when no category is set
    private fun filterCategory(categoryData: CategoryData): CategoryData {
        if (category.isNullOrEmpty()) {
            return categoryData
        }
        // Only direct children are searched and the first matching title wins; with no match an
        // empty CategoryData is returned.
        val childData = categoryData.childCategories.find { it.category == category }
        return childData ?: CategoryData()
    }
}
