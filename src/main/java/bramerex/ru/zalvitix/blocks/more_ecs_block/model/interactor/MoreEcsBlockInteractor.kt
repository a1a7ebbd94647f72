/*
 * Contract between the ECS presenter and the network layer, with one method per endpoint. Each
 * method returns an Observable that the caller subscribes to and observes on its own thread.
 */
package bramerex.ru.zalvitix.blocks.more_ecs_block.model.interactor

import io.reactivex.Observable

import bramerex.ru.zalvitix.blocks.more_ecs_block.model.dto.EcsDataDto
import bramerex.ru.zalvitix.blocks.more_ecs_block.model.dto.EcsEntranceDto
import bramerex.ru.zalvitix.blocks.more_ecs_block.presenter.entity.EcsPaymentFormBody
import bramerex.ru.zalvitix.modules.payment.payment.model.dto.PaymentFormDto

interface MoreEcsBlockInteractor {
    fun getClientData(clubId: Int): Observable<EcsDataDto>
    /**
     * Entrance and exit both return the same entrance DTO.
     */
    fun ecsSubmitEntrance(clubId: Int): Observable<EcsEntranceDto>
    fun ecsSubmitExit(clubId: Int): Observable<EcsEntranceDto>
    fun getPaymentForm(body: EcsPaymentFormBody): Observable<PaymentFormDto>
}
