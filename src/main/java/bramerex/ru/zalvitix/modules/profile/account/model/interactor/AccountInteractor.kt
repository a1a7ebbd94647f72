package bramerex.ru.zalvitix.modules.profile.account.model.interactor

internal interface AccountInteractor {
    fun requestProfile()
    fun exit()
}
