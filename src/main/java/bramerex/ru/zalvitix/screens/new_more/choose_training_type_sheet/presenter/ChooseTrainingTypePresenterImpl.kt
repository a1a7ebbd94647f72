package bramerex.ru.zalvitix.screens.new_more.choose_training_type_sheet.presenter

import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.screens.new_more.choose_training_type_sheet.view.ChooseTrainingTypeView

/** "Add a training": a group lesson from the timetable, or a personal one with a trainer. */
class ChooseTrainingTypePresenterImpl(private val view: ChooseTrainingTypeView, private val navigator: FragmentNavigator) {

    fun groupLessonsChose() {
        view.dismissPullUp()
        navigator.navigateToSchedule()
    }

    fun personalLessonChose() {
        view.dismissPullUp()
        navigator.navigateToPersonalAppointment()
    }
}
