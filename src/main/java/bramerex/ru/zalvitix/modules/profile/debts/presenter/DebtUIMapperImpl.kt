/*
 * Flattens debt entities into the ordered row list the debts screen shows, mixing spacing,
 * divider, title and service rows. Each debt becomes a numbered block: a title row, one row per
 * service (or one row for the debt itself when it has none), and a closing total row.
 */
package bramerex.ru.zalvitix.modules.profile.debts.presenter

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.modules.profile.debts.DebtsSettings
import bramerex.ru.zalvitix.modules.profile.debts.model.entity.DebtEntity
import bramerex.ru.zalvitix.modules.profile.debts.presenter.item.DebtItem
import bramerex.ru.zalvitix.modules.profile.debts.presenter.item.DebtServiceItem
import bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem
import bramerex.ru.zalvitix.ui.components.items.LineDividerItem
import bramerex.ru.zalvitix.util.MonthNameAndDateFormatter

class DebtUIMapperImpl: DebtUIMapper {
    override fun map(debts: List<DebtEntity>): List<Any> {
        val list = mutableListOf<Any>()
        // Debts are numbered from 1, so the third debt gets 3 in both its title and total strings.
        var number = 0
        debts.forEach {
            number++
            list.add(EmptySpaceItem(20))
            list.add(DebtItem(
                    cost = null,
                    text = ZalviTixApp.appContext.getString(
                            R.string.receipt_title, DebtsSettings.NUMER_SYMBOL, number)))
            list.add(LineDividerItem())
            // A debt with no services still shows one row, using its own name and cost.
            if (it.services.isNullOrEmpty()) {
                list.add(EmptySpaceItem(10))
                list.add(DebtServiceItem(serviceName = it.name, cost = it.cost))
                list.add(EmptySpaceItem(10))
                list.add(LineDividerItem())
            } else {
                it.services.forEach {service ->
                    list.add(EmptySpaceItem(10))
                    list.add(DebtServiceItem(serviceName = service.serviceName, cost = service.cost))
                    list.add(EmptySpaceItem(10))
                    list.add(LineDividerItem())
                }
            }
            list.add(LineDividerItem())
            list.add(EmptySpaceItem(4))
            // Only this closing item carries documentId, name, date and cost, while the opening
            // title item has cost null.
            list.add(DebtItem(
                    documentId = it.documentId,
                    name = it.name,
                    date = MonthNameAndDateFormatter.format(it.date),
                    cost = it.cost,
                    text = ZalviTixApp.appContext.getString(
                            R.string.total_receipt_title, DebtsSettings.NUMER_SYMBOL, number)))
        }
        return list
    }

}
