package bramerex.ru.zalvitix.modules.schedule.timetable.presenter

import io.reactivex.Single

/**
 * Presents logic of the time table screen
 */
interface TimeTablePresenter {
    /**
     * Requests time table
     */
    fun requestLessons(day: Int = 0)

    /**
     * Called when the filter button has been clicked
     */
    fun filterClicked()

    /**
     * Loads the saved filter
     */
    fun initFilter()

    /**
     * Called when the club selection has been clicked
     */
    fun selectClubClicked()

    /**
     * Returns the name of the selected club
     */
    fun clubName(): Single<String>
}
