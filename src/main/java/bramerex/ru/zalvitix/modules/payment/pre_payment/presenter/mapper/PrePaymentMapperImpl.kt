/*
 * Builds the pre-payment summary as an ordered list of row objects: a services header, a divider,
 * one cost row per item, then two total rows split by a dashed divider. Labels come from string
 * resources through the app-wide context, so that context must be ready before map runs.
 */
package bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.mapper

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.modules.payment.PaymentSettings
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.item.CostServicesItem
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.item.DashedDividerItem
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.item.SolidDividerItem
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.item.TotalSumItem
import bramerex.ru.zalvitix.ui.components.items.HeaderItem2

class PrePaymentMapperImpl : PrePaymentMapper {
    override fun map(price: String, nameService: String, itemsCost: List<PrePaymentData.ItemCost>): List<Any> {
        val result = ArrayList<Any>()
        result.add(HeaderItem2(ZalviTixApp.appContext.getString(R.string.profile_membership_details_xml_services)))
        result.add(SolidDividerItem(8, 4, R.color.pre_payment_divider_color))
        for (item in itemsCost) {
            // An item priced "500" is shown as "500", a space, then the currency symbol.
            result.add(CostServicesItem(item.name, "${item.price} ${PaymentSettings.CURRENCY_SYMBOL}"))
        }

        result.add(SolidDividerItem(0, 4, R.color.pre_payment_divider_color))
        // Both total rows show the price argument exactly as passed, with no currency symbol added
        // here.
        result.add(TotalSumItem(ZalviTixApp.appContext.getString(R.string.total), price))
        result.add(DashedDividerItem())
        result.add(TotalSumItem(ZalviTixApp.appContext.getString(R.string.profile_account_to_pay), price))
        return result
    }
}
