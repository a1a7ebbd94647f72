/*
 * Declares the callbacks through which the ECS block is driven: showing visit data, hiding, ending
 * loading, and opening payment.
 */
package bramerex.ru.zalvitix.blocks.more_ecs_block.view

import com.zalvitix.kmm.base.BaseFKView

import bramerex.ru.zalvitix.blocks.more_ecs_block.presenter.entity.EcsClientData
import bramerex.ru.zalvitix.modules.payment.payment.presenter.PaymentFormData

interface MoreEcsBlockView : BaseFKView {
    fun hideBlock()
    fun finishLoading(finish: Boolean)
    fun proceedToPayment(data: PaymentFormData)
    fun showData(ecsClientData: EcsClientData)
}
