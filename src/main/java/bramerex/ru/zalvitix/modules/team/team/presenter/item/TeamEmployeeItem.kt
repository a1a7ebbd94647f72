package bramerex.ru.zalvitix.modules.team.team.presenter.item

import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData

/** A row of the team list: the trainer's photo, name and position. */
class TeamEmployeeItem(val coach: CoachData)
