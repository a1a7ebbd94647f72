/*
 * Turns the rental flow state into the ordered list of rows that the rental fragment shows. The
 * list has three sections: room, date and duration. Each section has a header, dividers and one
 * title/value row. The row types come from the personal training module, plus
 * DurationTimeTitleValueItem, so the fragment's adapter can send clicks on each row to a different
 * handler.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.main.presenter.item

import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_flow.OnlineRentaFlowStorageImpl
import bramerex.ru.zalvitix.modules.personal_training.presenter.item.DateTitleValueItem
import bramerex.ru.zalvitix.modules.personal_training.presenter.item.ServicesTitleValueItem
import bramerex.ru.zalvitix.ui.components.items.FullDividerItem
import bramerex.ru.zalvitix.ui.components.items.HeaderItem

class OnlineRentaServiceUiItemCreatorImpl() : OnlineRentaServiceUiItemCreator {
    /**
     * A null flowStorage is allowed, and then every row shows the "Выбрать" placeholder. The
     * result is always 12 items long: a header and two dividers for each of the three sections,
     * one row for each section, and a closing divider.
     */
    override fun create(flowStorage: OnlineRentaFlowStorageImpl?): List<Any> {
        return mutableListOf<Any>().apply {
            add(HeaderItem("ВЫБЕРИТЕ ВИД ПОМЕЩЕНИЯ"))
            add(FullDividerItem())

            // If room is null, the elvis branch adds the placeholder row instead. Because add
            // returns true, the elvis branch never runs when room is set, so the section gets
            // exactly one row either way.
            flowStorage?.room?.let {
                add(ServicesTitleValueItem("Помещение", it))
            } ?: run {
                add(ServicesTitleValueItem("Помещение", "Выбрать"))
            }

            add(FullDividerItem())
            add(HeaderItem("ВЫБЕРИТЕ ДАТУ"))
            add(FullDividerItem())

            flowStorage?.date?.let {
                add(
                    DateTitleValueItem(
                        "Дата",
                        it
                    )
                )
            } ?: run {
                add(
                    DateTitleValueItem(
                        "Дата",
                        "Выбрать"
                    )
                )
            }
            add(FullDividerItem())
            add(HeaderItem("ВЫБЕРИТЕ ДЛИТЕЛЬНОСТЬ"))
            add(FullDividerItem())

            // Duration uses its own item class, not the shared title/value type, so the fragment's
            // adapter can bind a separate click handler to it.
            flowStorage?.duration?.let {
                add(
                    DurationTimeTitleValueItem(
                        "Длительность",
                        it
                    )
                )
            } ?: run {
                add(
                    DurationTimeTitleValueItem(
                        "Длительность",
                        "Выбрать"
                    )
                )
            }
            add(FullDividerItem())
        }
    }
}
