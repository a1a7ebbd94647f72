/*
 * Turns account data and the current user into the ordered list of items the account screen shows.
 * The layout is fixed: a spacer and dividers around the profile row, then either the bonus info
 * item or a wider gap, then a payment block, a personal block, and the exit button between
 * spacers. Each private helper builds and returns its own list. Only the payment block can come
 * back empty; the personal block always has its header and history row.
 */
package bramerex.ru.zalvitix.modules.profile.account2.presenter

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.modules.profile.ProfileSettings
import bramerex.ru.zalvitix.modules.profile.account.presenter.AccountData
import bramerex.ru.zalvitix.modules.profile.loyalty.mapper.BonusInfoMapper
import bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem
import bramerex.ru.zalvitix.ui.components.items.ExitButtonItem
import bramerex.ru.zalvitix.ui.components.items.FullDividerItem
import bramerex.ru.zalvitix.ui.components.items.HeaderItem2
import bramerex.ru.zalvitix.ui.components.items.ProfileItem2
import bramerex.ru.zalvitix.user.User

class AccountMapperImpl(private val bonusInfoMapper: BonusInfoMapper) : AccountMapper {

    override fun map(from: AccountData, user: User): List<Any> {
        val items = mutableListOf<Any>()
        items.add(EmptySpaceItem(16))
        items.add(FullDividerItem())
        items.add(
            ProfileItem2(
                user.fullName, ZalviTixApp.appContext
                    .getString(R.string.edit_profile_title), user.imageURL
            )
        )
        items.add(FullDividerItem())
        val bonusInfoItem = bonusInfoMapper.getBonusInfoItem(from.bonusInfo)
        items.apply {
            // The elvis branch runs only when the item is null, because the first block ends with
            // add, whose Boolean result is never null. In that case one 32-unit gap takes the
            // place of the bonus item and its 8-unit spacer.
            bonusInfoItem?.run {
                add(bonusInfoItem)
                add(EmptySpaceItem(8))
            } ?: run {
                add(EmptySpaceItem(32))
            }
            addAll(createPaymentBlock(from))
            addAll(createPrivateBlock(from))
            add(EmptySpaceItem(16))
            add(ExitButtonItem())
            add(EmptySpaceItem(32))
        }
        return items
    }

    private fun createPaymentBlock(accountData: AccountData): List<Any> {
        val items = mutableListOf<Any>()
        // Deposits are split by their bonus flag, so data holding both kinds yields two separate
        // rows.
        if (accountData.debts.isNotEmpty()) items.add(DebtIconTitleItem())
        if (accountData.deposits.any { !it.bonus }) items.add(DepositIconTitleItem())
        if (accountData.deposits.any { it.bonus }) items.add(BonusDepositIconTitleItem())
        // Header, spacer and divider are inserted at indices 0 to 2 only after rows exist, so an
        // account with no debts or deposits gets no header at all. For example, one debt gives
        // header, 6-unit spacer, divider, debt row, then a 32-unit gap.
        if (items.isNotEmpty()) {
            items.apply {
                this.add(0, HeaderItem2(ZalviTixApp.appContext.getString(R.string.bills_and_payment_title)))
                this.add(1, EmptySpaceItem(6))
                this.add(2, FullDividerItem())
                this.add(EmptySpaceItem(32))
            }
        }
        return items
    }

    private fun createPrivateBlock(accountData: AccountData): List<Any> {
        val items = mutableListOf<Any>()
        items.apply {
            add(HeaderItem2(ZalviTixApp.appContext.getString(R.string.personal_title)))
            add(EmptySpaceItem(6))
            add(FullDividerItem())
            // The family row needs both the profile flag and the SURGUT design.
            if (ProfileSettings.IS_MY_FAMILY_AVAILABLE &&
                Settings.DESIGN == TypeDesign.SURGUT
            ) {
                add(MyFamilyIconTitleItem())
            }
            if (accountData.memberships.isNotEmpty()) add(ClubCardsIconTitleItem())
            // Services and packages share one row, shown if either list has entries.
            if (accountData.services.isNotEmpty() ||
                accountData.packages.isNotEmpty()
            ) {
                add(ServicesIconTitleItem())
            }
            // The history row is always present; the personal manager row follows after an 18-unit
            // gap only when personalManager is non-null.
            add(HistoryIconTitleItem())
            accountData.personalManager?.let {
                add(EmptySpaceItem(18))
                add(PersonalManagerIconTitleItem(it))
            }
        }
        return items
    }
}
