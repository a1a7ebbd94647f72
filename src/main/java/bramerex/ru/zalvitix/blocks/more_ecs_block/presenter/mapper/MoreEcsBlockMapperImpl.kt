/*
 * Maps backend DTOs to view data: visit figures and a payment form.
 */
package bramerex.ru.zalvitix.blocks.more_ecs_block.presenter.mapper

import bramerex.ru.zalvitix.blocks.more_ecs_block.model.dto.EcsDataDto
import bramerex.ru.zalvitix.blocks.more_ecs_block.presenter.entity.EcsClientData
import bramerex.ru.zalvitix.modules.payment.payment.model.dto.PaymentFormDto
import bramerex.ru.zalvitix.modules.payment.payment.presenter.PaymentFormData

class MoreEcsBlockMapperImpl {

    /**
     * Missing data, count or price becomes 0.
     */
    fun map(dto: EcsDataDto): EcsClientData =
        EcsClientData(visits = dto.data?.count ?: 0, visitingPrice = dto.data?.price ?: 0)

    /**
     * A null link becomes an empty string.
     */
    fun map(dto: PaymentFormDto): PaymentFormData = PaymentFormData(dto.form, dto.baseUrl, dto.link ?: "")
}
