package bramerex.ru.zalvitix.modules.team.team.presenter

/** Trainers to the rows of the team list. */
interface TeamUIMapper {

    fun map(from: List<CoachData>): List<Any>
}
