package bramerex.ru.zalvitix.modules.profile.account.model.interactor

import bramerex.ru.zalvitix.modules.profile.account.presenter.AccountData

internal interface AccountInteractorOutput {
    fun receiveAccountData(data: AccountData)
}
