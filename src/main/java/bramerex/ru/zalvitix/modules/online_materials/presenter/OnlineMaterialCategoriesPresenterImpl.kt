package bramerex.ru.zalvitix.modules.online_materials.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.modules.online_materials.model.interactor.OnlineMaterialsInteractor
import bramerex.ru.zalvitix.modules.online_materials.presenter.item.OnlineMaterialCategoryItem
import bramerex.ru.zalvitix.modules.online_materials.router.OnlineMaterialsRouter
import bramerex.ru.zalvitix.modules.online_materials.view.OnlineMaterialCategoriesView
import bramerex.ru.zalvitix.util.subscribeWithDefaultError

/**
 * Loads category names from the interactor, wraps each one in an OnlineMaterialCategoryItem for
 * the view, and passes tapped categories to the router. Errors go to subscribeWithDefaultError
 * along with the view.
 */
class OnlineMaterialCategoriesPresenterImpl(
    view: OnlineMaterialCategoriesView,
    private val interactor: OnlineMaterialsInteractor,
    private val router: OnlineMaterialsRouter
) : BasePresenter2<OnlineMaterialCategoriesView>(view), OnlineMaterialCategoriesPresenter {

    /**
     * Holds only the latest request; each new requestData disposes the one before it.
     */
    private var disposable: Disposable? = null

    override fun requestData() {
        view?.showProgressBar()
        // Disposing the previous subscription first stops a slow earlier response, for example
        // from before a pull-to-refresh, from replacing a newer one.
        disposable?.dispose()
        disposable = interactor.getCategories()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithDefaultError({ categories ->
                view?.hideProgressBar()
                // An empty result shows the view's empty state instead of an empty list.
                if (categories.isEmpty()) view?.showEmpty()
                else view?.showData(categories.map { OnlineMaterialCategoryItem(it) })
            }, view)
    }

    override fun categoryClicked(item: OnlineMaterialCategoryItem) {
        router.openMaterials(item.category)
    }
}
