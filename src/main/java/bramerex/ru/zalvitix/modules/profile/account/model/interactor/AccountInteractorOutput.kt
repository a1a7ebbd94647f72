/*
 * Declares one callback that takes a finished AccountData value and returns nothing.
 */
package bramerex.ru.zalvitix.modules.profile.account.model.interactor

import bramerex.ru.zalvitix.modules.profile.account.presenter.AccountData

interface AccountInteractorOutput {
    fun receiveAccountData(data: AccountData)
}
