/*
 * Fetches a seller's coach services for the currently selected club and hands them to the
 * categories output as a CategoryData tree. requestGoods builds the request from the database's
 * selected club and the seller id, runs the call on a new thread and delivers results on the
 * Android main thread. Each emitted Category is converted recursively by mapCategory. On error the
 * handler runs and the output still receives a CategoryData built from only a fixed title, so the
 * screen gets a result either way.
 */
package bramerex.ru.zalvitix.modules.team.coach_services.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.goods.categories_v2.model.entity.Category
import bramerex.ru.zalvitix.modules.goods.categories_v2.model.interactor.CategoriesInteractor
import bramerex.ru.zalvitix.modules.goods.categories_v2.model.interactor.CategoriesInteractorOutput
import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.CategoryData
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData
import bramerex.ru.zalvitix.modules.team.coach_services.entity.CoachServicesRequestDto
import bramerex.ru.zalvitix.network.ServiceFactory

class CoachServicesInteractorImpl(db: DB)
    : BaseInteractor<CategoriesInteractorOutput>(db), CategoriesInteractor {

    override fun requestGoods(sellerId: String) {
        val selectedClubId = db.getSelectedClub().club.id
        val dto = CoachServicesRequestDto(db.getSelectedClub().club.id, sellerId)
        // Results are observed on the main thread because both callbacks call interactorOutput
        // directly.
        ServiceFactory.getCoachServicesApiService().getCoachServices(dto)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            ErrorHandler().handle(it)
                            interactorOutput.receiveData(CategoryData("Услуги"))
                        },
                        onNext = {
                            interactorOutput.receiveData(mapCategory(it))
                        }
                )
    }

    /**
     * Recurses through childCategories. A null child list or product list becomes an empty list,
     * so a leaf with null products yields a node with no children and no products.
     */
    private fun mapCategory(category: Category): CategoryData {
        return CategoryData(category.category,
                (category.childCategories?.map { mapCategory(it) }) ?: listOf<CategoryData>(),
                (category.products?.map { ProductData(it) }) ?: listOf<ProductData>()
        )
    }

}
