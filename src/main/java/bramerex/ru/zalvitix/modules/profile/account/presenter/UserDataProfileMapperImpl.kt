/*
 * Turns one AccountData into the ordered, mixed-type row list that the account screen displays,
 * where list order is display order. It starts with a profile row, an optional bonus row and an
 * optional debt row. Then come three headed sections: deposits, memberships, and services combined
 * with packages. Any empty section gets a single placeholder row instead. Nearly every row is
 * followed by a FullDividerItem, and the list always ends with an exit button, a divider and a
 * blank-titled header.
 */
package bramerex.ru.zalvitix.modules.profile.account.presenter

import java.util.Date

import bramerex.ru.zalvitix.modules.payment.PaymentSettings
import bramerex.ru.zalvitix.modules.profile.account.model.entity.Status
import bramerex.ru.zalvitix.modules.profile.account.presenter.item.CommonDebtItem
import bramerex.ru.zalvitix.modules.profile.account.presenter.item.DepositItem
import bramerex.ru.zalvitix.modules.profile.account.presenter.item.MembershipItem
import bramerex.ru.zalvitix.modules.profile.account.presenter.item.ServiceItem
import bramerex.ru.zalvitix.modules.profile.loyalty.mapper.BonusInfoMapper
import bramerex.ru.zalvitix.ui.components.items.DefaultButtonItem
import bramerex.ru.zalvitix.ui.components.items.FullDividerItem
import bramerex.ru.zalvitix.ui.components.items.HeaderItem
import bramerex.ru.zalvitix.ui.components.items.ProfileItem
import bramerex.ru.zalvitix.ui.components.items.TitleValueItem
import bramerex.ru.zalvitix.util.DateFormatter

class UserDataProfileMapperImpl(private val bonusInfoMapper: BonusInfoMapper)
    : UserDataProfileMapper {

    override fun map(from: AccountData): List<Any> {
        val list = ArrayList<Any>()
        val userData = from.userData

        list.add(ProfileItem(userData.fullName, userData.clubName, userData.imageUrl))

        // A null result from the bonus mapper means the bonus row is left out.
        val bonusInfoItem = bonusInfoMapper.getBonusInfoItem(from.bonusInfo)

        if (bonusInfoItem != null)
            list.add(bonusInfoItem)

        // The debt block appears only for a strictly positive amount. For example, 150.5 renders
        // as "150.5 " followed by the currency symbol.
        if (from.commonDebt > 0f) {
            list.add(FullDividerItem())
            list.add(CommonDebtItem("${from.commonDebt} ${PaymentSettings.CURRENCY_SYMBOL}"))
        }

        list.add(FullDividerItem())
        list.add(HeaderItem("Лицевой счёт"))
        list.add(FullDividerItem())

        if (from.deposits.isNotEmpty()) {
            for (deposit in from.deposits) {
                val bonus = deposit.bonus
                // Bonus deposits show the bonus symbol after the balance; all other deposits show
                // the currency symbol.
                val currency = if (bonus) PaymentSettings.BONUS_SYMBOL else PaymentSettings.CURRENCY_SYMBOL
                val id = deposit.id
                val name = deposit.name
                // The amount text is the deposit name plus a colon, so a deposit named "Main"
                // yields "Main:". The balance goes into value instead.
                val amount = "${deposit.name}:"
                val value = "${deposit.balance} $currency"

                // The argument order is name, amount, value, id, bonus. AccountPresenterImpl later
                // reads id, name, amount and bonus back from this item.
                list.add(DepositItem(name, amount, value, id, bonus))
                list.add(FullDividerItem())
            }
        } else {
            list.add(TitleValueItem("Нет лицевых счетов", "", false))
            list.add(FullDividerItem())
        }

        list.add(HeaderItem("Клубные карты"))
        list.add(FullDividerItem())

        if (from.memberships.isNotEmpty()) {
            for (membership in from.memberships) {
                // A null end date yields an empty date string through getDateString.
                list.add(MembershipItem(
                        membership.name,
                        getDateString(membership.endDate),
                        Status.convert(membership.status),
                        membership.id))
                list.add(FullDividerItem())
            }
        } else {
            list.add(TitleValueItem("Нет членств", "", false))
            list.add(FullDividerItem())
        }

        list.add(HeaderItem("Услуги"))

        list.add(FullDividerItem())

        // The placeholder appears only when services and packages are both empty. Otherwise
        // services are listed before packages, and both become ServiceItem rows built the same
        // way.
        if (from.services.isEmpty() && from.packages.isEmpty()) {
            list.add(TitleValueItem("Нет данных", "", false))
            list.add(FullDividerItem())
        } else {

            for (service in from.services) {
                val name = service.name
                val date = getDateString(service.endDate)
                val status = Status.convert(service.status)
                val count = service.count
                list.add(ServiceItem(name, count, status, date))
                list.add(FullDividerItem())
            }

            for (p in from.packages) {
                val name = p.name
                val date = getDateString(p.endDate)
                val status = Status.convert(p.status)
                val count = p.count
                list.add(ServiceItem(name, count, status, date))
                list.add(FullDividerItem())
            }
        }

        list.add(DefaultButtonItem("Выйти", horizontalMargin = 16f, verticalMargin = 16f))
        list.add(FullDividerItem())
        list.add(HeaderItem(" "))

        return list
    }

    /**
     * A null date maps to an empty string, so the row shows no date. Any other date becomes "до "
     * followed by the DateFormatter output.
     */
    private fun getDateString(date: Date?): String {

        if (date == null)
            return ""

        return "до ${DateFormatter.format(date)}"
    }
}
