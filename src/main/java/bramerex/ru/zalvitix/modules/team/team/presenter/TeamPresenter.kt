package bramerex.ru.zalvitix.modules.team.team.presenter

interface TeamPresenter {

    /** Loads the trainers of [department] ("" for all of the club's). */
    fun requestCoaches(department: String)

    fun employeeClicked(item: CoachData)
}
