/*
 * Declares the two presenter actions: loading a service's trainers by its id and reacting to a
 * trainer being chosen.
 */
package bramerex.ru.zalvitix.modules.profile.service_coaches.presenter

import com.zalvitix.kmm.data.service.Service

interface ServiceCoachesPresenter {
    fun getCoachesForService(serviceId: String)
    fun coachChosen(service: Service, trainerId: String)
}
