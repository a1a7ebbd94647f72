package bramerex.ru.zalvitix.modules.online_materials.model.interactor

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.online_materials.model.entity.OnlineMaterial

interface OnlineMaterialsInteractor {
    /** The selected club's materials of [category] (all of them for ""). */
    fun getOnlineMaterial(category: String): Observable<List<OnlineMaterial>>

    /** Names of the selected club's material categories. */
    fun getCategories(): Observable<List<String>>
}
