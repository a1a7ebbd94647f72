package bramerex.ru.zalvitix.modules.team.team.model.mapper

import bramerex.ru.zalvitix.modules.team.team.model.dto.CoachDto
import bramerex.ru.zalvitix.modules.team.team.model.dto.CoachDtoObsolete
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData

/** Employees of the backend answer to the trainers the screens show. */
interface EmployeesMapper {

    fun map(from: List<CoachDto>): List<CoachData>

    /**
     * Same result for the older answer, whose departments are CoachDepartmentDtoObsolete.
     */
    fun mapObsolete(from: List<CoachDtoObsolete>): List<CoachData>

    fun map(from: CoachDto): CoachData
}
