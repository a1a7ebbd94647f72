/*
 * Shows the old-design profile list in a RecyclerView through LastAdapter. The presenter builds
 * the rows and passes them to showAccountData, which replaces the backing list wholesale. Each row
 * class maps to a layout. The profile, loyalty, debt, deposit, membership and exit rows forward
 * taps to the presenter. AccountAssembler wires the presenter in initPresenter, requestData asks
 * it for the profile, and clearBackstack empties the activity's fragment back stack.
 */
package bramerex.ru.zalvitix.modules.profile.account.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.AccountFragmentBinding
import bramerex.ru.zalvitix.databinding.ComponentBonusInfoBinding
import bramerex.ru.zalvitix.databinding.ComponentCommonDebtItemBinding
import bramerex.ru.zalvitix.databinding.ComponentDefaultButtonItemBinding
import bramerex.ru.zalvitix.databinding.ComponentDepositBinding
import bramerex.ru.zalvitix.databinding.ComponentMembershipBinding
import bramerex.ru.zalvitix.databinding.ComponentProfileBinding
import bramerex.ru.zalvitix.modules.profile.account.AccountAssembler
import bramerex.ru.zalvitix.modules.profile.account.presenter.AccountPresenter
import bramerex.ru.zalvitix.modules.profile.account.presenter.item.BonusInfoItem
import bramerex.ru.zalvitix.modules.profile.account.presenter.item.CommonDebtItem
import bramerex.ru.zalvitix.modules.profile.account.presenter.item.DepositItem
import bramerex.ru.zalvitix.modules.profile.account.presenter.item.MembershipItem
import bramerex.ru.zalvitix.modules.profile.account.presenter.item.ServiceItem
import bramerex.ru.zalvitix.ui.components.items.DefaultButtonItem
import bramerex.ru.zalvitix.ui.components.items.FullDividerItem
import bramerex.ru.zalvitix.ui.components.items.HeaderItem
import bramerex.ru.zalvitix.ui.components.items.ProfileItem
import bramerex.ru.zalvitix.ui.components.items.TitleValueItem
import bramerex.ru.zalvitix.ui.components.views.ProfileView
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.LastAdapter

/**
 * The profile list (old design): profile header, loyalty card, total debt, deposits, club cards, services and
 * packages, and the exit button.
 */
class AccountFragment : BaseFragment<AccountPresenter>(), AccountView {

    /**
     * Set in createView, and initViews reads it, so any access before createView throws.
     */
    private lateinit var binding: AccountFragmentBinding

    /**
     * Backing list of the adapter; click handlers read rows from it by adapter position through
     * itemAt.
     */
    private val list = mutableListOf<Any>()
    /**
     * Classes mapped without a block bind only through BR.item; classes with a block add their own
     * bind or click code. Each row class the presenter emits needs a mapping here.
     */
    private val adapter = LastAdapter(list, BR.item)
        .map<FullDividerItem>(R.layout.component_full_divider)
        .map<HeaderItem>(R.layout.component_header_item)
        .map<TitleValueItem>(R.layout.component_title_value_item)
        .map<ServiceItem>(R.layout.component_service)
        .map<ProfileItem, ComponentProfileBinding>(R.layout.component_profile) {
            onBind { holder ->
                val item = itemAt<ProfileItem>(holder) ?: return@onBind
                // The profile view is looked up by id inside the row instead of through the
                // generated binding.
                val profileView = holder.binding.root.findViewById<ProfileView>(R.id.profileView)
                profileView.setName(item.fullName)
                profileView.setAddition(item.clubName)
                // An empty URL is passed as null, for example "" becomes null, while any non-empty
                // URL passes unchanged.
                profileView.setImage(item.imageUrl.ifEmpty { null })
            }
            // A tap anywhere on the row opens profile editing; no item lookup is needed because
            // the call takes no argument.
            onClick { getPresenter().changeProfileClicked() }
        }
        .map<BonusInfoItem, ComponentBonusInfoBinding>(R.layout.component_bonus_info) {
            onBind { holder -> itemAt<BonusInfoItem>(holder)?.let { holder.binding.bonusInfoCard.initView(it) } }
            onClick { holder -> itemAt<BonusInfoItem>(holder)?.let { getPresenter().loyaltyClicked(it) } }
        }
        .map<CommonDebtItem, ComponentCommonDebtItemBinding>(R.layout.component_common_debt_item) {
            onBind { holder ->
                val item = itemAt<CommonDebtItem>(holder) ?: return@onBind
                // item.debt is already text, and the row shows it as given.
                holder.binding.root.findViewById<TextView>(R.id.value).text = item.debt
            }
            onClick { getPresenter().commonDebtClicked() }
        }
        .map<DepositItem, ComponentDepositBinding>(R.layout.component_deposit) {
            // Deposit rows bind only through BR.item. A tap passes the whole deposit item, while a
            // membership tap passes only the card id.
            onClick { holder -> itemAt<DepositItem>(holder)?.let { getPresenter().depositClicked(it) } }
        }
        .map<MembershipItem, ComponentMembershipBinding>(R.layout.component_membership) {
            onClick { holder -> itemAt<MembershipItem>(holder)?.let { getPresenter().membershipClicked(it.id) } }
        }
        .map<DefaultButtonItem, ComponentDefaultButtonItemBinding>(R.layout.component_default_button_item) {
            // The listener is set once when the holder is created, not on each bind. It sits on
            // the inner button, so only the button reacts.
            onCreate { holder -> holder.binding.button.setOnClickListener { getPresenter().exitClicked() } }
        }

    /**
     * Returns the item under a holder, or null if the holder has lost its position (-1) or the
     * item has another type. For example, a DepositItem at position 3 requested as ProfileItem
     * gives null.
     */
    private inline fun <reified T> itemAt(holder: Holder<out ViewDataBinding>): T? =
        list.getOrNull(holder.adapterPosition) as? T

    override fun getLayoutResource(): Int = R.layout.account_fragment

    /**
     * Inflates through the generated binding so that initViews can reach the RecyclerView by
     * field.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = AccountFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initPresenter() {
        AccountAssembler().assemble(this)
    }

    override fun initViews(view: View) {
        super.initViews(view)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Attaches the adapter after the layout manager is set, so the list can lay out its rows.
        adapter.into(binding.recyclerView)
        setToolbarTitle(getString(R.string.account_title))
    }

    override fun requestData() {
        getPresenter().requestProfile()
    }

    /**
     * Replaces every row and redraws the whole list without diffing.
     */
    override fun showAccountData(data: List<Any>) {
        list.clear()
        list.addAll(data)
        adapter.notifyDataSetChanged()
    }

    /**
     * The loop runs once per entry counted at the start. With no activity it does nothing.
     */
    override fun clearBackstack() {
        val fragmentManager = activity?.supportFragmentManager ?: return
        for (i in 0 until fragmentManager.backStackEntryCount) {
            // Each call pops one entry; popBackStack is asynchronous, so the entries leave later.
            fragmentManager.popBackStack()
        }
    }
}
