/*
 * View of a trainer's services; it receives ready-made list rows of any type.
 */
package bramerex.ru.zalvitix.modules.trainer_services.view

import bramerex.ru.zalvitix.base.BaseView

interface TrainerServicesView : BaseView {
    fun showData(data: List<Any>)
}
