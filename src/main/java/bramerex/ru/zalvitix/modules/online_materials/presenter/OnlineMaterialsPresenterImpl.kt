package bramerex.ru.zalvitix.modules.online_materials.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.modules.online_materials.model.interactor.OnlineMaterialsInteractor
import bramerex.ru.zalvitix.modules.online_materials.presenter.item.OnlineMaterialItem
import bramerex.ru.zalvitix.modules.online_materials.router.OnlineMaterialsRouter
import bramerex.ru.zalvitix.modules.online_materials.view.OnlineMaterialsView
import bramerex.ru.zalvitix.util.subscribeWithDefaultError

/**
 * Loads one category's materials, turns each entity into an OnlineMaterialItem field by field, and
 * opens a tapped material through the router. It uses the same single-subscription pattern as the
 * categories presenter.
 */
class OnlineMaterialsPresenterImpl(
    view: OnlineMaterialsView,
    private val interactor: OnlineMaterialsInteractor,
    private val router: OnlineMaterialsRouter
) : BasePresenter2<OnlineMaterialsView>(view), OnlineMaterialsPresenter {

    private var disposable: Disposable? = null

    override fun requestData(category: String) {
        view?.showProgressBar()
        // Cancels any load still running, so a result for an older request cannot replace the
        // latest one.
        disposable?.dispose()
        disposable = interactor.getOnlineMaterial(category)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithDefaultError({ materials ->
                view?.hideProgressBar()
                // An empty list shows the empty state; otherwise each material becomes a row item.
                if (materials.isEmpty()) view?.showEmpty()
                else view?.showData(materials.map { OnlineMaterialItem(it.title, it.fileUrl, it.category, it.url) })
            }, view)
    }

    // A material is a link or an uploaded file; either opens in the in-app browser
    override fun materialClicked(item: OnlineMaterialItem) {
        // url is used when set, and fileUrl only when url is empty. Example: url "" and fileUrl
        // "f.pdf" opens "f.pdf".
        val link = item.url.ifEmpty { item.fileUrl }
        // When both are empty the tap does nothing.
        if (link.isNotEmpty()) router.openMaterial(item.title, link)
    }
}
