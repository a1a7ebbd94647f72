/*
 * Links the coaches screen to data and navigation. It asks the interactor for a service's coaches,
 * switches results to the Android main thread, maps them and passes them to the view. A chosen
 * coach is forwarded to the router.
 */
package bramerex.ru.zalvitix.modules.profile.service_coaches.presenter

import com.zalvitix.kmm.data.service.Service

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.profile.service_coaches.model.interactor.ServiceCoachesInteractor
import bramerex.ru.zalvitix.modules.profile.service_coaches.model.mapper.ServiceCoachesMapper
import bramerex.ru.zalvitix.modules.profile.service_coaches.model.router.ServiceCoachesRouter
import bramerex.ru.zalvitix.modules.profile.service_coaches.view.ServiceCoachesView

class ServiceCoachesPresenterImpl(
    private val interactor: ServiceCoachesInteractor,
    private val mapper: ServiceCoachesMapper,
    private val router: ServiceCoachesRouter,
    view: ServiceCoachesView
) : BasePresenter2<ServiceCoachesView>(view),
    ServiceCoachesPresenter {

    /**
     * Success and error both hide the progress bar. Errors go to a fresh ErrorHandler. View calls
     * are skipped whenever the view reference is null.
     */
    override fun getCoachesForService(serviceId: String) {
        interactor.getCoachesForService(serviceId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    view?.hideProgressBar()
                    ErrorHandler().handle(it)
                },
                onNext = {
                    view?.hideProgressBar()
                    view?.showCoaches(mapper.map(it.coaches))
                }
            )
    }

    /**
     * Passes the service and trainer id to the router unchanged, which opens the personal
     * appointment application.
     */
    override fun coachChosen(service: Service, trainerId: String) {
        router.openApplyForPersonalAppointment(service, trainerId)
    }
}
