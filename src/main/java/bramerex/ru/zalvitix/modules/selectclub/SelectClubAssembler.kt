/*
 * Wires the club choice for any fragment that is both a BaseFragment of SelectClubPresenter and a
 * SelectClubView, which lets the list and map screens share this code. One DB handle feeds the
 * club interactor, with a ClubSelectionManager over the same DB, and the contacts interactor. The
 * router starts activities from the fragment, and the mapper depends on the view's runtime type.
 * Nothing is wired when the fragment has no context.
 */
package bramerex.ru.zalvitix.modules.selectclub

import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.modules.contacts.model.interactor.ContactsInteractorImpl
import bramerex.ru.zalvitix.modules.selectclub.model.ClubSelectionManager
import bramerex.ru.zalvitix.modules.selectclub.model.interactor.SelectClubInteractorImpl
import bramerex.ru.zalvitix.modules.selectclub.presenter.ClubData
import bramerex.ru.zalvitix.modules.selectclub.presenter.SelectClubPresenter
import bramerex.ru.zalvitix.modules.selectclub.presenter.SelectClubPresenterImpl
import bramerex.ru.zalvitix.modules.selectclub.presenter.SelectClubUIMapper
import bramerex.ru.zalvitix.modules.selectclub.presenter.SelectClubUIMapperImpl
import bramerex.ru.zalvitix.modules.selectclub.router.SelectClubRouterImpl
import bramerex.ru.zalvitix.modules.selectclub.view.SelectClubMapFragment
import bramerex.ru.zalvitix.modules.selectclub.view.SelectClubView

class SelectClubAssembler {

    fun <V> assemble(view: V) where V : BaseFragment<SelectClubPresenter>, V : SelectClubView {
        view.context?.let { context ->
            ZalviTixApp.components(context).appComponent().let {
                val db = it.db()
                // The interactor and its ClubSelectionManager are given the same DB instance.
                val interactor = SelectClubInteractorImpl(db, ClubSelectionManager(db))
                val contactsInteractor = ContactsInteractorImpl(db)
                val router = SelectClubRouterImpl(view)
                // the list groups the clubs by city; the map puts a marker at each club's coordinates
                val mapper = if (view is SelectClubMapFragment) ClubsAsTheyAre else SelectClubUIMapperImpl(ResourcesProviderImpl(context))
                val presenter = SelectClubPresenterImpl(view, interactor, contactsInteractor, router, mapper)
                view.setPresenter(presenter)
            }
        }
    }

    /**
     * Identity mapper: the map fragment receives the very ClubData list the presenter passes in,
     * without city headers or dividers.
     */
    private object ClubsAsTheyAre : SelectClubUIMapper {
        override fun map(clubs: List<ClubData>): List<Any> = clubs
    }
}
