/*
 * Loads purchasable services into a local cache and pushes mapped, optionally filtered lists to
 * the view. requestServices fills the cache, and searchChanged filters it again without a new
 * request, so a search shows nothing until a load succeeds. Selecting a service saves it through
 * the interactor and then navigates back.
 */
package bramerex.ru.zalvitix.modules.trainer_services.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.base.entity.Service
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.trainer_services.model.interactor.TrainerServicesInteractor
import bramerex.ru.zalvitix.modules.trainer_services.view.TrainerServicesView

class TrainerServicesPresenterImpl(
        view: TrainerServicesView,
        private val mapper: TrainerServicesMapper,
        private val interactor: TrainerServicesInteractor
) :
        BasePresenter2<TrainerServicesView>(view), TrainerServicesPresenter {

    /**
     * Each onNext replaces the whole cache, and searches filter only this copy.
     */
    private var services = mutableListOf<Service>()

    override fun requestServices() {
        view?.showProgressBar()
        // Results arrive on the main thread for view calls. Both paths hide the progress bar, and
        // an error leaves the previous cache untouched.
        interactor.getServicesForPurchase()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            val errorHandler = ErrorHandler()
                            errorHandler.handle(it)

                            view?.showCommonErrorMessage()
                            view?.hideProgressBar()
                        },
                        onNext = {
                            services.clear()
                            services.addAll(it)
                            showData()
                            view?.hideProgressBar()
                        }
                )
    }

    override fun searchChanged(text: String) {
        showData(text)
    }

    override fun serviceSelected(service: Service) {
        interactor.saveService(service)
        view?.back()
    }

    /**
     * Empty text shows every service; otherwise the name must contain the text ignoring case, so
     * "yo" matches "Yoga".
     */
    private fun showData(text: String = "") {
        val filteredServices = if (text.isEmpty()) {
            services
        } else {
            services.filter { it.name.contains(text, true) }
        }

        view?.showData(mapper.map(filteredServices))
    }
}
