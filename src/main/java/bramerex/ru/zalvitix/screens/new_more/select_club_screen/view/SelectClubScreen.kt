/*
 * Lists the clubs and switches the selected club on a tap. requestData asks
 * MoreClubsBlockPresenter for the clubs, availableClubs maps them to ClubItem rows, and a tap
 * passes the club's id to changeClub. clubWasChanged then stores the club locally, updates the
 * selection, closes the pull-up and tells the dismiss listener. This screen draws its own layout
 * instead of AnyScreen's blocks.
 */
package bramerex.ru.zalvitix.screens.new_more.select_club_screen.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.github.nitrico.lastadapter.LastAdapter
import com.zalvitix.kmm.blocks.more_clubs_block.assembler.MoreClubsBlockAssembler
import com.zalvitix.kmm.blocks.more_clubs_block.presenter.MoreClubsBlockPresenter
import com.zalvitix.kmm.blocks.more_clubs_block.presenter.MoreClubsBlockView
import com.zalvitix.kmm.data.club_data.ClubData

import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.databinding.SelectClubItemBinding
import bramerex.ru.zalvitix.databinding.SelectClubScreenBinding
import bramerex.ru.zalvitix.modules.selectclub.model.ClubSelectionManager
import bramerex.ru.zalvitix.modules.selectclub.presenter.ClubItem
import bramerex.ru.zalvitix.screens.any_screen.AnyScreen
import bramerex.ru.zalvitix.screens.new_more.select_club_screen.SelectClubDismissCallback
import bramerex.ru.zalvitix.screens.new_more.select_club_screen.mapper.SelectClubScreenMapper

/** The club change of the new More screen, in a pull-up: the clubs from the backend; a tap changes the club there and here. */
class SelectClubScreen : AnyScreen<MoreClubsBlockPresenter>(), MoreClubsBlockView {

    private lateinit var screenBinding: SelectClubScreenBinding
    private var dismissListener: SelectClubDismissCallback? = null

    /**
     * The adapter holds this same list object, so it is cleared and refilled in place and never
     * replaced.
     */
    private val list = mutableListOf<Any>()
    private val adapter = LastAdapter(list, BR.item)
        .map<ClubItem, SelectClubItemBinding>(R.layout.select_club_item) {
            // A row with no bound item ignores the tap.
            onClick { holder -> holder.binding.item?.let { presenter.changeClub(it.id) } }
        }

    fun setOnDismissListener(listener: SelectClubDismissCallback) {
        dismissListener = listener
    }

    override fun getLayoutResource() = R.layout.select_club_screen

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        // AnyScreen.createView is not called, so its binding is never inflated, and setupScreen
        // must not be used on this screen.
        screenBinding = SelectClubScreenBinding.inflate(inflater, container, false)
        return screenBinding.root
    }

    override fun initPresenter() {
        // attachView links the presenter's results to this screen; detachView in onDestroyView
        // undoes it.
        presenter = MoreClubsBlockAssembler().assembler()
        presenter.attachView(this)
    }

    override fun initViews(view: View) {
        super.initViews(view)
        adapter.into(screenBinding.clubsList)
    }

    override fun requestData() {
        presenter.fetchClubList()
    }

    override fun selectedClub(club: ClubData) {}

    override fun availableClubs(list: List<ClubData>) {
        this.list.clear()
        // Each result replaces the whole list, after mapping through SelectClubScreenMapper with
        // the screen's resources.
        this.list.addAll(SelectClubScreenMapper(ResourcesProviderImpl(requireContext())).map(list))
        adapter.notifyDataSetChanged()
    }

    override fun clubWasChanged(clubId: Int) {
        val db = ZalviTixApp.components(requireContext()).appComponent().db()
        // The club is stored before the pull-up closes and before the listener runs, so a listener
        // that reads the DB sees the new club.
        db.persistSelectedClub(db.findClubObject(clubId))
        ClubSelectionManager(db).setClubSelection()
        dismissPullUp()
        dismissListener?.onClubChecked()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops presenter results from reaching this screen once its views are gone.
        presenter.detachView()
    }
}
