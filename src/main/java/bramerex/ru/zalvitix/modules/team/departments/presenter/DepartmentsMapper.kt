package bramerex.ru.zalvitix.modules.team.departments.presenter

/** Department names to the rows of the departments list. */
interface DepartmentsMapper {

    fun map(from: Set<String>): List<Any>
}
