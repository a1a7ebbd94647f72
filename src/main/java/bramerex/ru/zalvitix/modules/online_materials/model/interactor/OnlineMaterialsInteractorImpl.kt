/*
 * Loads materials and category names from the online material service, keyed by the value emitted
 * by db.getSelectedClubIdAsync. Both methods follow the same chain. They read that id from the
 * database, switch to the IO scheduler, then issue a service request with it through flatMap.
 * Finally they convert the response into plain domain values. subscribeOn(Schedulers.io()) also
 * moves the database subscription off the caller's thread.
 */
package bramerex.ru.zalvitix.modules.online_materials.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.online_materials.model.entity.OnlineMaterial
import bramerex.ru.zalvitix.modules.online_materials.model.mapper.OnlineMaterialsDtoMapper
import bramerex.ru.zalvitix.network.ServiceFactory

class OnlineMaterialsInteractorImpl(
    private val db: DB,
    private val mapper: OnlineMaterialsDtoMapper
) : OnlineMaterialsInteractor {

    /**
     * Each id emitted by the database starts its own request, and the mapper turns each response
     * into a list of OnlineMaterial.
     */
    override fun getOnlineMaterial(category: String): Observable<List<OnlineMaterial>> =
        db.getSelectedClubIdAsync()
            .observeOn(Schedulers.io())
            .flatMap {
                ServiceFactory
                    .getOnlineMaterialService()
                    .getOnlineMaterial(category, it)
            }
            .subscribeOn(Schedulers.io())
            .map { mapper.map(it) }

    /**
     * A null category list becomes empty, and entries whose names are null or empty are dropped.
     * For example, names "A", null and "" give ["A"].
     */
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
