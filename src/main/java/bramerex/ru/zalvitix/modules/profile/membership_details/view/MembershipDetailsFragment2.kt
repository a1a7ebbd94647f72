/*
 * Shows the memberships passed in its arguments as a horizontal row of cards, tracks which card is
 * selected, and asks the presenter for that card's details. The presenter answers through showData
 * and showVisits. Switching cards clears the previous card's visits and services and requests
 * again. Answers for any card other than the selected one are dropped, so a late answer cannot
 * overwrite the card on screen.
 */
package bramerex.ru.zalvitix.modules.profile.membership_details.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.MembershipCardItemBinding
import bramerex.ru.zalvitix.databinding.MembershipDetailsFragment2Binding
import bramerex.ru.zalvitix.modules.profile.account.model.entity.ListMembership
import bramerex.ru.zalvitix.modules.profile.account.model.entity.Membership
import bramerex.ru.zalvitix.modules.profile.account.model.entity.Status
import bramerex.ru.zalvitix.modules.profile.membership_details.MembershipDetailsAssembler
import bramerex.ru.zalvitix.modules.profile.membership_details.model.entity.MembershipDetail
import bramerex.ru.zalvitix.modules.profile.membership_details.presenter.MembershipDetailsPresenter2
import bramerex.ru.zalvitix.util.DateFormatter
import bramerex.ru.zalvitix.util.getDaysUnit
import bramerex.ru.zalvitix.util.getDiffDaysBetweenTwoDates

/**
 * The client's club cards (SURGUT design): a row of the cards; the chosen one's visits, the freeze entry and its
 * services below.
 */
class MembershipDetailsFragment2 : BaseFragment<MembershipDetailsPresenter2>(), MembershipDetailsView2 {

    companion object {
        private const val MEMBERSHIPS_ARG = "MEMBERSHIPS_ARG"

        /**
         * The list is wrapped in ListMembership so it fits into the arguments as a single
         * Parcelable.
         */
        fun newInstance(memberships: List<Membership>): MembershipDetailsFragment2 {
            return MembershipDetailsFragment2().apply {
                arguments = Bundle().apply { putParcelable(MEMBERSHIPS_ARG, ListMembership(memberships)) }
            }
        }
    }

    private lateinit var binding: MembershipDetailsFragment2Binding
    private val servicesAdapter = MembershipCardServicesAdapter()
    private val cardsAdapter = CardsAdapter()
    /**
     * Index into memberships of the highlighted card; the first card starts selected.
     */
    private var selected = 0

    /**
     * Read from the arguments on every access, including each adapter call; missing arguments give
     * an empty list.
     */
    private val memberships: List<Membership>
        get() = arguments?.getParcelable<ListMembership>(MEMBERSHIPS_ARG)?.data ?: emptyList()

    override fun getLayoutResource(): Int = R.layout.membership_details_fragment2

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = MembershipDetailsFragment2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initPresenter() {
        MembershipDetailsAssembler().assemble(this)
    }

    override fun initViews(view: View) {
        super.initViews(view)
        binding.rvClubCards.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvClubCards.adapter = cardsAdapter
        binding.tvServices.layoutManager = LinearLayoutManager(context)
        binding.tvServices.adapter = servicesAdapter
        // The freeze row is looked up by id rather than through the binding, and taps on it are
        // forwarded to the presenter.
        view.findViewById<TextView>(R.id.tvFreeze).setOnClickListener { getPresenter().freezeClicked() }
        setToolbarTitle(getString(R.string.club_cards_title))
        showToolbarBackButton(true)
    }

    override fun requestData() {
        // Nothing is requested when the list is empty or the index is out of range.
        memberships.getOrNull(selected)?.let { getPresenter().requestMembershipDetails(it.id) }
    }

    private fun select(position: Int) {
        // Tapping the card that is already selected does nothing, so no duplicate request is sent.
        if (position == selected) return
        selected = position
        // A full rebind is used so that both the old and the new selected card update their alpha.
        cardsAdapter.notifyDataSetChanged()
        // The old card's visits are hidden until showVisits arrives for the new card.
        binding.root.findViewById<TextView>(R.id.tvVisits).visibility = View.GONE
        // The services are cleared before the request, so the old card's services are not shown
        // under the new one.
        servicesAdapter.clear()
        requestData()
    }

    override fun showData(data: MembershipDetail) {
        // For example, if card 1 is tapped and then card 2 before card 1's details arrive, this
        // check ignores card 1's answer.
        if (data.id != memberships.getOrNull(selected)?.id) return
        binding.root.findViewById<TextView>(R.id.tvFreeze).visibility =
            if (data.freezeBalance > 0) View.VISIBLE else View.GONE
        // The services header is hidden when the list of services is empty.
        binding.textView3.visibility = if (data.services.isEmpty()) View.GONE else View.VISIBLE
        servicesAdapter.setData(data.services.toMutableList())
    }

    override fun showVisits(text: String, data: MembershipDetail) {
        // The same selected-card check as in showData, since visits can also arrive late.
        if (data.id != memberships.getOrNull(selected)?.id) return
        binding.root.findViewById<TextView>(R.id.tvVisits).apply {
            this.text = text
            visibility = View.VISIBLE
        }
    }

    private inner class CardsAdapter : RecyclerView.Adapter<CardsAdapter.CardHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder =
            CardHolder(MembershipCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        /**
         * The count follows the argument list, which is read anew on each call.
         */
        override fun getItemCount(): Int = memberships.size

        override fun onBindViewHolder(holder: CardHolder, position: Int) {
            holder.bind(memberships[position], position == selected)
        }

        inner class CardHolder(private val card: MembershipCardItemBinding) : RecyclerView.ViewHolder(card.root) {
            fun bind(item: Membership, isSelected: Boolean) {
                // The raw status is converted to Status, which supplies the title, text colour and
                // background resources.
                val status = Status.convert(item.status)
                card.tvCardName.text = item.name
                card.tvStatus.text = status.title
                card.tvStatus.setTextColor(ContextCompat.getColor(itemView.context, status.textColor))
                card.tvStatus.background = ContextCompat.getDrawable(itemView.context, status.background)
                val endDate = item.endDate
                // Perpetual takes precedence over an end date; a card with neither shows an empty
                // text.
                card.tvExpiredPeriod.text = when {
                    item.isPerpetual -> getString(R.string.membership_card_perpetual)
                    endDate != null -> getString(R.string.membership_card_until, DateFormatter.format(endDate))
                    else -> ""
                }
                card.tvLeftDays.text = if (!item.isPerpetual && endDate != null) {
                    // The +1 counts the end day itself; if the difference is 0, "1" is shown with
                    // its unit. Zero or negative results leave the text empty.
                    val days = getDiffDaysBetweenTwoDates(endDate) + 1
                    if (days > 0) "$days ${days.getDaysUnit()}" else ""
                } else ""
                // The freeze management and addition rows are always hidden on this screen.
                card.tvFreezeManage.visibility = View.GONE
                card.tvAddition.visibility = View.GONE
                // Unselected cards are drawn half transparent.
                itemView.alpha = if (isSelected) 1f else 0.5f
                // bindingAdapterPosition is read when the click happens, so the holder's current
                // position is used rather than the position at bind time.
                itemView.setOnClickListener { select(bindingAdapterPosition) }
            }
        }
    }
}
