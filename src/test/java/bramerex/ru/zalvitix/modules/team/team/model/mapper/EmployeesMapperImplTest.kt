package bramerex.ru.zalvitix.modules.team.team.model.mapper

import bramerex.ru.zalvitix.modules.team.departments.presenter.DepartmentsMapperImpl
import bramerex.ru.zalvitix.modules.team.team.model.dto.CoachDepartmentDto
import bramerex.ru.zalvitix.modules.team.team.model.dto.CoachDto
import bramerex.ru.zalvitix.ui.components.items.FullDividerItem
import bramerex.ru.zalvitix.ui.components.items.TitleValueItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class EmployeesMapperImplTest {

    private fun coach(rating: Float?, departments: List<CoachDepartmentDto>?) = CoachDto(
        employeeId = "T1", name = "Анна", lastName = "Смирнова", secondName = null, position = "Тренер",
        phone = "79990000001", email = null, description = null, imageUrl = null, workingHours = null,
        rating = rating, departments = departments
    )

    @Test
    fun employeeFieldsAndDepartmentsAreMapped() {
        val data = EmployeesMapperImpl().map(
            coach(null, listOf(CoachDepartmentDto("Бассейн", "Инструктор"), CoachDepartmentDto(null, null)))
        )

        assertEquals("T1", data.coachId)
        assertEquals("Смирнова Анна", data.fullName)
        assertEquals("", data.secondName)
        assertEquals("", data.rating)
        assertEquals(listOf("Бассейн", ""), data.departments.map { it.name })
        assertEquals("Инструктор", data.departments[0].position)
    }

    @Test
    fun ratingIsShownOutOfFiveUnlessItIsZero() {
        val mapper = EmployeesMapperImpl()

        assertEquals("0", mapper.map(coach(0f, null)).rating)
        assertEquals("%.1f".format(4.5f) + "/5", mapper.map(coach(4.5f, null)).rating)
        assertTrue(mapper.map(coach(4.5f, null)).departments.isEmpty())
    }

    @Test
    fun departmentsBecomeRowsWithDividers() {
        val rows = DepartmentsMapperImpl().map(linkedSetOf("Бассейн", "Тренажёрный зал"))

        assertEquals(4, rows.size)
        assertEquals("Бассейн", (rows[0] as TitleValueItem).title)
        assertTrue(rows[1] is FullDividerItem)
        assertEquals("Тренажёрный зал", (rows[2] as TitleValueItem).title)
    }
}
