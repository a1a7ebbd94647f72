/*
 * Turns coach DTOs, in both the current and the obsolete shape, into CoachData for the presenter.
 * Each single-item mapper replaces every null text field with an empty string and a null
 * department list with an empty list, and it formats the rating through mapRating, so CoachData
 * gets no nulls from these paths. The list overloads apply the single mapper to each element and
 * keep the order.
 */
package bramerex.ru.zalvitix.modules.team.team.model.mapper

import bramerex.ru.zalvitix.modules.team.team.model.dto.CoachDto
import bramerex.ru.zalvitix.modules.team.team.model.dto.CoachDtoObsolete
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachDepartmentData

class EmployeesMapperImpl : EmployeesMapper {

    override fun map(from: List<CoachDto>): List<CoachData> {
        // Inside the lambda, the element type picks the single CoachDto overload, not this list
        // overload.
        return from.map { mapper ->
            map(mapper)
        }
    }

    override fun mapObsolete(from: List<CoachDtoObsolete>): List<CoachData> {
        return from.map { mapper ->
            mapObsolete(mapper)
        }
    }

    override fun map(from: CoachDto): CoachData {
        val employeeId = from.employeeId ?: ""
        val name = from.name ?: ""
        val lastName = from.lastName ?: ""
        val secondName = from.secondName ?: ""
        val position = from.position ?: ""
        val phone = from.phone ?: ""
        val email = from.email ?: ""
        val description = from.description ?: ""
        val imageUrl = from.imageUrl ?: ""
        val workingHours = from.workingHours ?: ""
        val rating = mapRating(from.rating)
        // A department's name or position that is null becomes blank, and a missing list becomes
        // empty rather than null.
        val departments = from.departments
                ?.map {
                    CoachDepartmentData(
                            it.name ?: "",
                            it.position ?: ""
                    )
                } ?: emptyList()

        return CoachData(employeeId, name, lastName, secondName, position, phone, email,
                description, imageUrl, workingHours, rating, departments)
    }

    /**
     * Applies the same defaults as map(CoachDto) to the obsolete shape, so both sources yield the
     * same CoachData only while the two stay in step.
     */
    private fun mapObsolete(coachDto: CoachDtoObsolete): CoachData {
        val employeeId = coachDto.employeeId ?: ""
        val name = coachDto.name ?: ""
        val lastName = coachDto.lastName ?: ""
        val secondName = coachDto.secondName ?: ""
        val position = coachDto.position ?: ""
        val phone = coachDto.phone ?: ""
        val email = coachDto.email ?: ""
        val description = coachDto.description ?: ""
        val imageUrl = coachDto.imageUrl ?: ""
        val workingHours = coachDto.workingHours ?: ""
        val rating = mapRating(coachDto.rating)
        val departments = coachDto.departments
                ?.map {
                    CoachDepartmentData(
                            it.name ?: "",
                            it.position ?: ""
                    )
                } ?: emptyList()

        return CoachData(employeeId, name, lastName, secondName, position, phone, email,
                description, imageUrl, workingHours, rating, departments)
    }

    /**
     * Null gives an empty string, and exactly zero gives "0" with no suffix. Any other value is
     * rounded to one decimal and gets the suffix, so 4.26 becomes "4.3/5". The decimal separator
     * follows the default locale, because format is called without one.
     */
    private fun mapRating(rating: Float?): String {
        return rating
                ?.let { if (it == 0f) "0" else "%.1f".format(it) + "/5" }
                ?: ""
    }

}
