package bramerex.ru.zalvitix.modules.online_materials.model.interactor

import io.reactivex.Observable

interface OnlineMaterialCategoriesInteractor {
    /** Names of the selected club's material categories. */
    fun getCategories(): Observable<List<String>>
}
