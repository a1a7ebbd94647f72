package bramerex.ru.zalvitix.modules.team.departments.router

interface DepartmentsRouter {

    /** Opens the trainers of [department]. */
    fun openDepartmentTeam(department: String)
}
