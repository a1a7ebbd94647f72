/*
 * Lists club cards in a RecyclerView through LastAdapter. showCards replaces the whole list, and
 * tapping a card row passes the item at its position to the presenter. ClubCardsAssembler wires
 * the presenter, and requestData asks it for cards. Empty-space rows take no clicks.
 */
package bramerex.ru.zalvitix.modules.profile.club_cards.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.ComponentClubCardItemBinding
import bramerex.ru.zalvitix.modules.profile.club_cards.ClubCardsAssembler
import bramerex.ru.zalvitix.modules.profile.club_cards.presenter.ClubCardItem
import bramerex.ru.zalvitix.modules.profile.club_cards.presenter.ClubCardsPresenter
import bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem
import com.github.nitrico.lastadapter.LastAdapter

/** The catalogue of club cards on sale; a tap opens the card's description with the "buy" button. */
class ClubCardsFragment : BaseFragment<ClubCardsPresenter>(), ClubCardsView {

    private val list = mutableListOf<Any>()
    private val adapter = LastAdapter(list, BR.item)
        .map<EmptySpaceItem>(R.layout.component_empty_space)
        .map<ClubCardItem, ComponentClubCardItemBinding>(R.layout.component_club_card_item) {
            onClick { holder ->
                val position = holder.adapterPosition
                // The position check drops taps on a row that has lost its position (NO_POSITION,
                // -1), for example during a list update. The item is passed untyped, as Any.
                if (position != RecyclerView.NO_POSITION) getPresenter().clubCardClicked(list[position])
            }
        }

    override fun getLayoutResource(): Int = R.layout.club_cards_fragment

    override fun initPresenter() {
        ClubCardsAssembler().assemble(this)
    }

    override fun initViews(view: View) {
        super.initViews(view)
        // The list is found by id instead of through a binding.
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter.into(recyclerView)
        setToolbarTitle(getString(R.string.club_cards_title))
        showToolbarBackButton(true)
    }

    override fun requestData() {
        getPresenter().requestClubCards()
    }

    /**
     * Replaces every row and redraws the whole list without diffing.
     */
    override fun showCards(cards: List<Any>) {
        list.clear()
        list.addAll(cards)
        adapter.notifyDataSetChanged()
    }
}
