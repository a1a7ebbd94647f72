/*
 * Presenter of the employee choice: loads rows and reacts to a tapped trainer.
 */
package bramerex.ru.zalvitix.modules.select_employee.presenter

import bramerex.ru.zalvitix.ui.components.items.surgut.TrainerViewItem

interface SelectEmployeePresenter {
    fun requestData()
    fun trainerClicked(item: TrainerViewItem)
}
