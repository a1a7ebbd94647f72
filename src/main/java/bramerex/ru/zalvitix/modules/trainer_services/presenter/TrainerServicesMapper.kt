/*
 * Turns services into the rows of the trainer services list.
 */
package bramerex.ru.zalvitix.modules.trainer_services.presenter

import bramerex.ru.zalvitix.base.entity.Service
import bramerex.ru.zalvitix.ui.components.items.LineDividerItem

interface TrainerServicesMapper {
    fun map(services: List<Service>): List<Any>
}

/** One row per service, a line between rows. */
class TrainerServicesMapperImpl : TrainerServicesMapper {
    /**
     * Each service yields a title row with its name and the Service itself, then a divider. For
     * example, two services give four rows, the last a divider.
     */
    override fun map(services: List<Service>): List<Any> =
            services.flatMap { listOf(ServiceTitleValueItem(it.name, it), LineDividerItem()) }
}
