/*
 * Shows one membership's details as a single list of mixed row types. The fragment is built with
 * an id in its arguments, and requestData passes that id to the presenter. Rows later arrive
 * through showData and go into a list shared with a LastAdapter. The adapter picks a layout for
 * each row's class, adjusts the visit and end-date views when a membership row binds, and sends
 * taps on the freeze row to the presenter.
 */
package bramerex.ru.zalvitix.modules.profile.membership_details.view

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.github.nitrico.lastadapter.LastAdapter

import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.ComponentFreezeRemainBinding
import bramerex.ru.zalvitix.databinding.ComponentMembershipInfoItemBinding
import bramerex.ru.zalvitix.databinding.ComponentTitleValueItemBinding
import bramerex.ru.zalvitix.modules.profile.membership_details.MembershipDetailsAssembler
import bramerex.ru.zalvitix.modules.profile.membership_details.presenter.MembershipDetailsPresenter
import bramerex.ru.zalvitix.modules.profile.membership_details.presenter.item.FreezeButtonItem
import bramerex.ru.zalvitix.modules.profile.membership_details.presenter.item.FreezeRemainItem
import bramerex.ru.zalvitix.modules.profile.membership_details.presenter.item.MembershipInfoItem
import bramerex.ru.zalvitix.ui.components.items.FullDividerItem
import bramerex.ru.zalvitix.ui.components.items.HeaderItem
import bramerex.ru.zalvitix.ui.components.items.TitleValueItem

/**
 * Экран с отображением данных по абоникементу.
 */
class MembershipDetailsFragment : BaseFragment<MembershipDetailsPresenter>(), MembershipDetailsView {
    /**
     * The adapter keeps this exact list object, so showData changes its contents in place.
     * Assigning a new list here would leave the adapter drawing the old one.
     */
    private var list = mutableListOf<Any>()
    private var adapter: LastAdapter =
            LastAdapter(list, BR.item)
                    .map<HeaderItem>(R.layout.component_header_item)
                    .map<MembershipInfoItem, ComponentMembershipInfoItemBinding>(R.layout.component_membership_info_item) {
                        onBind {
                            // The row is read back from the shared list by its adapter position.
                            // If that entry is not a MembershipInfoItem, the bind leaves the views
                            // untouched.
                            val item = list[it.adapterPosition] as? MembershipInfoItem ?: return@onBind
                            val binding = it.binding

                            // The four visit views show only when totalVisits parses to a positive
                            // integer. For example, "5" shows them, while "0", "" or any
                            // non-numeric text hides them.
                            if (item.totalVisits.toIntOrNull()?.let { it > 0 } == true) {
                                binding.totalVisits.visibility = View.VISIBLE
                                binding.totalVisitsDescription.visibility = View.VISIBLE
                                binding.visitsBalance.visibility = View.VISIBLE
                                binding.visitsBalanceDescription.visibility = View.VISIBLE
                            } else {
                                binding.totalVisits.visibility = View.GONE
                                binding.totalVisitsDescription.visibility = View.GONE
                                binding.visitsBalance.visibility = View.GONE
                                binding.visitsBalanceDescription.visibility = View.GONE
                            }
                            // The configured suffix is added after a space, and only when both the
                            // bound end date and the suffix are non-blank. Otherwise the end date
                            // shows as bound.
                            if (binding.endDate.text.isNotBlank() && Settings.MEMBERSHIP_INFO_ITEM_DATE_ADDITION.isNotBlank()) {
                                binding.endDate.text = "${binding.endDate.text} " + Settings.MEMBERSHIP_INFO_ITEM_DATE_ADDITION
                            }
                        }
                    }
                    .map<FullDividerItem>(R.layout.component_full_divider)
                    .map<FreezeRemainItem, ComponentFreezeRemainBinding>(R.layout.component_freeze_remain) {
                        onBind {
                            // The icon is tinted with the primary colour each time a freeze-remain
                            // row binds.
                            it.binding.icon.setColorFilter(
                                    ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                        }
                    }
                    .map<TitleValueItem>(R.layout.component_title_value_item)
                    .map<FreezeButtonItem, ComponentTitleValueItemBinding>(R.layout.component_title_value_item) {
                        // This uses the same layout as TitleValueItem, but only this mapping adds
                        // the click that calls presenter.freezeClicked.
                        onClick { presenter.freezeClicked() }
                    }

    companion object {
        private const val ID_ARG = "ID_ARG"

        /**
         * The id is stored in the fragment arguments, which the framework restores when it
         * recreates the fragment, so requestData can read it back later.
         */
        fun newInstance(id: String): MembershipDetailsFragment {
            val args = Bundle()
            args.putString(ID_ARG, id)
            val fragment = MembershipDetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initPresenter() {
        MembershipDetailsAssembler().assemble(this)
    }

    /**
     * If the arguments or the id are missing, nothing is requested and the list stays empty.
     */
    override fun requestData() {
        arguments?.let {
            it.getString(ID_ARG)?.let { id ->
                presenter.requestMembershipDetails(id)
            }
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.membership_details_fragment
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        adapter.into(requireView().findViewById(R.id.recyclerView) as RecyclerView)
        setToolbarTitle(getString(R.string.profile_membership_details_title))
        showToolbarBackButton(true)
    }

    /**
     * The old rows are replaced wholesale with the new ones, and then every row is rebound.
     */
    override fun showData(data: List<Any>) {
        list.clear()
        list.addAll(data)
        adapter.notifyDataSetChanged()
    }
}
