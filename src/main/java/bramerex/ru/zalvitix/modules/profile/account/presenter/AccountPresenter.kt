/*
 * Declares the actions the account screen can send to its presenter: loading the profile and
 * reacting to taps on its rows and buttons. Five methods have no body and must be implemented; the
 * rest default to doing nothing.
 */
package bramerex.ru.zalvitix.modules.profile.account.presenter

import bramerex.ru.zalvitix.modules.profile.account.model.entity.PersonalManager
import bramerex.ru.zalvitix.modules.profile.account.presenter.item.BonusInfoItem
import bramerex.ru.zalvitix.modules.profile.account.presenter.item.DepositItem

interface AccountPresenter {

    fun requestProfile()

    /**
     * Overloads share a name: the version taking an item and the version with no arguments are
     * separate hooks.
     */
    fun depositClicked(depositItem: DepositItem) {}

    fun membershipClicked(id: String) {}

    fun commonDebtClicked()

    fun changeProfileClicked()

    fun loyaltyClicked(item: BonusInfoItem)

    fun exitClicked()

    fun historyClicked() {}

    fun depositClicked() {}

    fun bonusDepositClicked() {}

    fun membershipClicked2() {}

    fun myFamilyClicked() {}

    fun personalManagerClicked(item: PersonalManager) {}

    fun purchasedServicesClicked() {}
}
