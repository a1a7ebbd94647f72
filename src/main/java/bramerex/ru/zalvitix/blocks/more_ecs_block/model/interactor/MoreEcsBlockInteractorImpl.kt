/*
 * Forwards each ECS call to the service from ServiceFactory and moves the subscription off the
 * caller's thread. Nothing is mapped or cached here, so results and errors reach the presenter
 * exactly as the service emits them.
 */
package bramerex.ru.zalvitix.blocks.more_ecs_block.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import bramerex.ru.zalvitix.blocks.more_ecs_block.model.dto.EcsDataDto
import bramerex.ru.zalvitix.blocks.more_ecs_block.model.dto.EcsEntranceDto
import bramerex.ru.zalvitix.blocks.more_ecs_block.presenter.entity.EcsPaymentFormBody
import bramerex.ru.zalvitix.modules.payment.payment.model.dto.PaymentFormDto
import bramerex.ru.zalvitix.network.ServiceFactory

class MoreEcsBlockInteractorImpl : MoreEcsBlockInteractor {

    /**
     * subscribeOn(newThread) starts a fresh thread for each subscription, whereas the family
     * interactor uses the io() pool. The presenter switches back to the main thread with
     * observeOn.
     */
    override fun getClientData(clubId: Int): Observable<EcsDataDto> =
        ServiceFactory.getEcsApiService().getClientData(clubId).subscribeOn(Schedulers.newThread())

    override fun ecsSubmitEntrance(clubId: Int): Observable<EcsEntranceDto> =
        ServiceFactory.getEcsApiService().entrance(clubId).subscribeOn(Schedulers.newThread())

    override fun ecsSubmitExit(clubId: Int): Observable<EcsEntranceDto> =
        ServiceFactory.getEcsApiService().exit(clubId).subscribeOn(Schedulers.newThread())

    override fun getPaymentForm(body: EcsPaymentFormBody): Observable<PaymentFormDto> =
        ServiceFactory.getEcsApiService().getPaymentForm(body).subscribeOn(Schedulers.newThread())
}
