package bramerex.ru.zalvitix.modules.selectclub.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.contacts.model.interactor.ContactsInteractor
import bramerex.ru.zalvitix.modules.selectclub.model.interactor.SelectClubInteractor
import bramerex.ru.zalvitix.modules.selectclub.model.interactor.SelectClubInteractorOutput
import bramerex.ru.zalvitix.modules.selectclub.router.SelectClubRouter
import bramerex.ru.zalvitix.modules.selectclub.view.SelectClubView
import bramerex.ru.zalvitix.user.User

/**
 * Презентер модуля списка клубов
 * */
class SelectClubPresenterImpl(
        view: SelectClubView,
        interactor: SelectClubInteractor,
        private val contactsInteractor: ContactsInteractor,
        private val router: SelectClubRouter,
        private val mapper: SelectClubUIMapper
) : BasePresenter<SelectClubView, SelectClubInteractor>(view, interactor), SelectClubPresenter, SelectClubInteractorOutput {
    /**
     * Вызывается при выборе клуба из списка. Если есть авторизация, проверяет возможность пользователя выбрать текущий клуб
     * Иначе производит выбор клуба
     * @param clubId идентификатор выбранного клуба
     * @param returnBack если true, то при выборе клуба открываем предыдущий фрагмент
     * */
    override fun clubSelected(clubId: Int, returnBack: Boolean) {
        if (User.instance.isAuthenticated()) {
            view?.showProgressBar()
            contactsInteractor.changeClubBackend(ClubData(id = clubId))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                            onNext = {
                                view?.hideProgressBar()
                                if (it) {
                                    changeClub(clubId, returnBack)
                                } else {
                                    view?.showCommonErrorMessage()
                                }
                            },
                            onError = {
                                ErrorHandler().handle(it)
                                view?.hideProgressBar()
                                view?.showCommonErrorMessage()
                            }
                    )
        } else {
            changeClub(clubId, returnBack)
        }
    }

    /**
     * Производит выбор клуба из списка и переход в основное приложение либо возврат к предыдущему фрагменту
     * @param clubId идентификатор выбранного клуба
     * @param returnBack если true, то при выборе клуба открываем предыдущий фрагмент
     * */
    private fun changeClub(clubId: Int, returnBack: Boolean) {
        interactor.selectClub(clubId)
        if (returnBack) {
            view.dismissPullUp()
        } else {
            router.openMainApp()
            view.finish()
        }
    }

    /**
     * Запрос на получение клубов
     * */
    override fun requestClubs() {
        interactor.requestClubs()
    }

    /**
     * Вызывается при получении списка клубов
     * @param clubs список клубов
     * */
    override fun receiveClubs(clubs: List<ClubData>) {
        view?.showClubs(mapper.map(clubs))
    }
}
