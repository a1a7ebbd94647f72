/*
 * Shows the newer profile hub in a RecyclerView through LastAdapter, using the same presenter type
 * as the old screen. showAccountData replaces the backing list with rows from the presenter. The
 * profile, loyalty, personal-manager and exit rows have their own layouts. Seven icon-and-title
 * row classes share one layout through iconTitleRow, and each registers its tap action in
 * rowActions. The shared click handler picks an action by the tapped item's runtime class.
 * AccountAssembler2 wires the presenter in initPresenter.
 */
package bramerex.ru.zalvitix.modules.profile.account2.view

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.AccountFragmentBinding
import bramerex.ru.zalvitix.databinding.ComponentBonusInfoBinding
import bramerex.ru.zalvitix.databinding.ComponentExitButtonBinding
import bramerex.ru.zalvitix.databinding.ComponentIconTitleItemBinding
import bramerex.ru.zalvitix.databinding.ComponentProfileView2Binding
import bramerex.ru.zalvitix.databinding.SurgutComponentPersonalManagerItemViewBinding
import bramerex.ru.zalvitix.modules.profile.account.presenter.AccountPresenter
import bramerex.ru.zalvitix.modules.profile.account.presenter.item.BonusInfoItem
import bramerex.ru.zalvitix.modules.profile.account2.AccountAssembler2
import bramerex.ru.zalvitix.modules.profile.account2.presenter.BonusDepositIconTitleItem
import bramerex.ru.zalvitix.modules.profile.account2.presenter.ClubCardsIconTitleItem
import bramerex.ru.zalvitix.modules.profile.account2.presenter.DebtIconTitleItem
import bramerex.ru.zalvitix.modules.profile.account2.presenter.DepositIconTitleItem
import bramerex.ru.zalvitix.modules.profile.account2.presenter.HistoryIconTitleItem
import bramerex.ru.zalvitix.modules.profile.account2.presenter.MyFamilyIconTitleItem
import bramerex.ru.zalvitix.modules.profile.account2.presenter.PersonalManagerIconTitleItem
import bramerex.ru.zalvitix.modules.profile.account2.presenter.ServicesIconTitleItem
import bramerex.ru.zalvitix.ui.ProfileView2
import bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem
import bramerex.ru.zalvitix.ui.components.items.ExitButtonItem
import bramerex.ru.zalvitix.ui.components.items.FullDividerItem
import bramerex.ru.zalvitix.ui.components.items.HeaderItem2
import bramerex.ru.zalvitix.ui.components.items.IconTitleItem
import bramerex.ru.zalvitix.ui.components.items.ProfileItem2
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.LastAdapter

/**
 * The profile hub (SURGUT design): the edit-profile header, the loyalty card, "bills and payment" (debts, deposit,
 * bonus deposit), "personal" (family, club cards, services, history, personal manager) and the exit row.
 */
class AccountFragment2 : BaseFragment<AccountPresenter>(), AccountView2 {

    /**
     * Set in createView and read in initViews, so initViews must run after it.
     */
    private lateinit var binding: AccountFragmentBinding

    private val list = mutableListOf<Any>()
    /**
     * Filled while the adapter below is built, because iconTitleRow runs during field
     * initialisation. It must therefore be declared before adapter, or it would still be null when
     * the mappings run.
     */
    private val rowActions = mutableMapOf<Class<*>, () -> Unit>()
    /**
     * Each row class the presenter emits needs a mapping in this chain; spacer, divider and header
     * rows bind only through BR.item.
     */
    private val adapter = LastAdapter(list, BR.item)
        .map<EmptySpaceItem>(R.layout.component_empty_space)
        .map<FullDividerItem>(R.layout.component_full_divider)
        .map<HeaderItem2>(R.layout.component_header_item2)
        .map<ProfileItem2, ComponentProfileView2Binding>(R.layout.component_profile_view2) {
            onBind { holder ->
                val item = itemAt<ProfileItem2>(holder) ?: return@onBind
                val profileView = holder.binding.root.findViewById<ProfileView2>(R.id.profileView2)
                profileView.setTitle(item.fullName)
                profileView.setSubtitle(item.subtitle)
                // An empty URL is passed as null, for example "" becomes null, while any non-empty
                // URL passes unchanged.
                profileView.setAvatar(item.imageUrl.ifEmpty { null })
            }
            // A tap anywhere on the profile row opens profile editing, with no item lookup.
            onClick { getPresenter().changeProfileClicked() }
        }
        .map<BonusInfoItem, ComponentBonusInfoBinding>(R.layout.component_bonus_info) {
            onBind { holder -> itemAt<BonusInfoItem>(holder)?.let { holder.binding.bonusInfoCard.initView(it) } }
            onClick { holder -> itemAt<BonusInfoItem>(holder)?.let { getPresenter().loyaltyClicked(it) } }
        }
        .map<PersonalManagerIconTitleItem, SurgutComponentPersonalManagerItemViewBinding>(
            R.layout.surgut_component_personal_manager_item_view
        ) {
            // Passes the tapped item's personalManager to the presenter; the row's content binds
            // only through BR.item.
            onClick { holder ->
                itemAt<PersonalManagerIconTitleItem>(holder)?.let { getPresenter().personalManagerClicked(it.personalManager) }
            }
        }
        .iconTitleRow<DebtIconTitleItem> { getPresenter().commonDebtClicked() }
        .iconTitleRow<DepositIconTitleItem> { getPresenter().depositClicked() }
        .iconTitleRow<BonusDepositIconTitleItem> { getPresenter().bonusDepositClicked() }
        .iconTitleRow<MyFamilyIconTitleItem> { getPresenter().myFamilyClicked() }
        .iconTitleRow<ClubCardsIconTitleItem> { getPresenter().membershipClicked2() }
        .iconTitleRow<ServicesIconTitleItem> { getPresenter().purchasedServicesClicked() }
        .iconTitleRow<HistoryIconTitleItem> { getPresenter().historyClicked() }
        .map<ExitButtonItem, ComponentExitButtonBinding>(R.layout.component_exit_button) {
            // A tap anywhere on the exit row starts the presenter's exit flow.
            onClick { getPresenter().exitClicked() }
        }

    /**
     * Maps an icon-and-title row class to its layout, showing its icon and title, with [action] on a tap. The row
     * classes share the layout, so a row made for one class is reused for another: its tap acts on the item it shows.
     */
    private inline fun <reified T : IconTitleItem> LastAdapter.iconTitleRow(noinline action: () -> Unit): LastAdapter =
        map<T, ComponentIconTitleItemBinding>(R.layout.component_icon_title_item) {
            // Runs once per row class when the mapping is declared. Later registrations of the
            // same class replace earlier ones. Keys are exact classes, so a subclass of a
            // registered class finds no action.
            rowActions[T::class.java] = action
            onBind { holder ->
                val item = itemAt<IconTitleItem>(holder) ?: return@onBind
                // item.icon is passed as a drawable resource id.
                holder.binding.icon.setImageResource(item.icon)
                holder.binding.title.text = item.title
            }
            // For example, a tapped DepositIconTitleItem looks up DepositIconTitleItem's class and
            // calls depositClicked. If no entry matches, the safe call makes the tap do nothing.
            onClick { holder -> itemAt<IconTitleItem>(holder)?.let { rowActions[it.javaClass]?.invoke() } }
        }

    /**
     * Gives null when the holder has no position (-1) or the item is not of type T.
     */
    private inline fun <reified T> itemAt(holder: Holder<out ViewDataBinding>): T? =
        list.getOrNull(holder.adapterPosition) as? T

    override fun getLayoutResource(): Int = R.layout.account_fragment

    override fun createView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup): View {
        binding = AccountFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initPresenter() {
        AccountAssembler2().assemble(this)
    }

    override fun initViews(view: View) {
        super.initViews(view)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter.into(binding.recyclerView)
        setToolbarTitle(getString(R.string.account_title))
        // Unlike the old profile screen, this one shows a back button in the toolbar.
        showToolbarBackButton(true)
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
}
