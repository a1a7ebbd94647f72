package bramerex.ru.zalvitix.modules.online_materials.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.network.ServiceFactory

class OnlineMaterialCategoriesInteractorImpl(
    private val db: DB
) : OnlineMaterialCategoriesInteractor {

    override fun getCategories(): Observable<List<String>> =
        db.getSelectedClubIdAsync()
            .observeOn(Schedulers.io())
            .flatMap {
                ServiceFactory
                    .getOnlineMaterialService()
                    .getCategories(it)
            }
            .subscribeOn(Schedulers.io())
            .map { dto -> dto.categories.orEmpty().mapNotNull { it.name }.filter { it.isNotEmpty() } }
}
