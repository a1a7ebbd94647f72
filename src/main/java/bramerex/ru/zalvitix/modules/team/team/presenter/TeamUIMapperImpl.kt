/*
 * Passes the trainers through unchanged, since the list adapter binds CoachData rows directly.
 */
package bramerex.ru.zalvitix.modules.team.team.presenter

class TeamUIMapperImpl : TeamUIMapper {

    override fun map(from: List<CoachData>): List<Any> {
        return from
    }
}
