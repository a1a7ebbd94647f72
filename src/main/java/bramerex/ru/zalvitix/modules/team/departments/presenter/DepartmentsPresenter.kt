package bramerex.ru.zalvitix.modules.team.departments.presenter

interface DepartmentsPresenter {

    /** Loads the departments the club's trainers work in. */
    fun requestDepartments()

    fun departmentClicked(department: String)
}
