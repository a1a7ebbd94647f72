/*
 * Wires the lesson-card presenter for either fragment version through one shared build step. Both
 * overloads pass the fragment twice, once as the navigator holder and once as the view. The
 * interactor gets the app database, a ScheduleLoadingCondition for the selected club and a Gson.
 * The presenter also gets an employees interactor, a router over the fragment's navigator and a
 * resources provider.
 */
package bramerex.ru.zalvitix.modules.schedule.lesson_description

import android.content.Context
import com.google.gson.Gson
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.modules.schedule.lesson_description.model.interactor.LessonDescriptionInteractorImpl
import bramerex.ru.zalvitix.modules.schedule.lesson_description.presenter.LessonDescriptionPresenter
import bramerex.ru.zalvitix.modules.schedule.lesson_description.presenter.LessonDescriptionPresenterImpl
import bramerex.ru.zalvitix.modules.schedule.lesson_description.router.LessonDescriptionRouterImpl
import bramerex.ru.zalvitix.modules.schedule.lesson_description.view.LessonDescriptionFragment
import bramerex.ru.zalvitix.modules.schedule.lesson_description.view.LessonDescriptionFragment2
import bramerex.ru.zalvitix.modules.schedule.lesson_description.view.LessonDescriptionView
import bramerex.ru.zalvitix.modules.schedule.timetable.model.ScheduleLoadingCondition
import bramerex.ru.zalvitix.modules.team.team.model.interactor.EmployeesInteractorImpl
import bramerex.ru.zalvitix.modules.team.team.model.mapper.EmployeesMapperImpl

/** Builds the group lesson card, in the old (LessonDescriptionFragment) and the new design (LessonDescriptionFragment2). */
class LessonDescriptionAssembler {

    /**
     * Does nothing while the fragment has no context, which leaves it without a presenter.
     */
    fun assemble(view: LessonDescriptionFragment) {
        view.context?.let { view.setPresenter(build(it, view, view)) }
    }

    fun assemble(view: LessonDescriptionFragment2) {
        view.context?.let { view.setPresenter(build(it, view, view)) }
    }

    private fun build(
        context: Context,
        fragment: BaseFragment<LessonDescriptionPresenter>,
        view: LessonDescriptionView
    ): LessonDescriptionPresenter {
        val db = ZalviTixApp.components(context).appComponent().db()
        val interactor = LessonDescriptionInteractorImpl(
            db,
            ScheduleLoadingCondition(context, db.getSelectedClubId()),
            Gson()
        )
        val presenter = LessonDescriptionPresenterImpl(
            interactor,
            EmployeesInteractorImpl(db, EmployeesMapperImpl()),
            LessonDescriptionRouterImpl(fragment.fragmentNavigator!!),
            ResourcesProviderImpl(context)
        )
        // The view is attached before returning, so the fragment receives a presenter that is
        // already bound to it.
        presenter.setView(view)
        return presenter
    }
}
