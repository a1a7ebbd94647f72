package bramerex.ru.zalvitix.modules.team.team.presenter

import bramerex.ru.zalvitix.modules.team.team.presenter.item.TeamEmployeeItem

class TeamUIMapperImpl : TeamUIMapper {

    override fun map(from: List<CoachData>): List<Any> {
        return from.map { TeamEmployeeItem(it) }
    }
}
