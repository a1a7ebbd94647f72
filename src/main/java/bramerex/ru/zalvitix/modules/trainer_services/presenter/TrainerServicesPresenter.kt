/*
 * Presenter of a trainer's services list: it loads the services, filters them by search text and
 * picks one.
 */
package bramerex.ru.zalvitix.modules.trainer_services.presenter

import bramerex.ru.zalvitix.base.entity.Service

interface TrainerServicesPresenter {
    fun requestServices()
    fun searchChanged(text: String)
    fun serviceSelected(service: Service)
}
