/*
 * Defines what the pre-payment screen must display: club, deposit list and a deposit choice
 * dialog, plus its optional prePaymentData. showBranches has an empty default body, so
 * implementers may leave it out.
 */
package bramerex.ru.zalvitix.modules.payment.pre_payment.view

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.item.DepositItem
import bramerex.ru.zalvitix.modules.selectclub.presenter.ClubData

interface PrePaymentView : BaseView {
    val prePaymentData: PrePaymentData?

    fun showClub(club: ClubData)

    fun showBranches(branch: List<Any>) {}

    fun showDeposits(deposits: List<DepositItem>)

    fun showDepositChoiceDialog()
}
