/*
 * Opens the personal-lesson booking screen for a chosen trainer, handing over the service through
 * the screen's shared storage singleton and the trainer id through newInstance.
 */
package bramerex.ru.zalvitix.modules.profile.service_coaches.model.router

import androidx.fragment.app.Fragment

import com.zalvitix.kmm.data.service.Service
import com.zalvitix.kmm.screens.apply_for_personal_lesson.ApplyForPersonalLessonScreenStorage

import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.screens.apply_for_personal_lesson.ApplyForPersonalLessonScreen

class ServiceCoachesRouterImpl(private val fragmentNavigator: FragmentNavigator) :
    ServiceCoachesRouter {

    override fun openApplyForPersonalAppointment(service: Service, trainerId: String) {
        // Stored before the fragment change, because the service does not travel through
        // newInstance and only trainerId does.
        ApplyForPersonalLessonScreenStorage.getInstance().service = service
        fragmentNavigator.changeFragment(ApplyForPersonalLessonScreen.newInstance(trainerId) as Fragment)
    }
}
