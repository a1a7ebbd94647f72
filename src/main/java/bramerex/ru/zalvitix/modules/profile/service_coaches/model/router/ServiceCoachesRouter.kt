/*
 * Navigation contract that takes a chosen trainer of a service to personal appointment booking.
 */
package bramerex.ru.zalvitix.modules.profile.service_coaches.model.router

import com.zalvitix.kmm.data.service.Service

interface ServiceCoachesRouter {
    fun openApplyForPersonalAppointment(service: Service, trainerId: String)
}
