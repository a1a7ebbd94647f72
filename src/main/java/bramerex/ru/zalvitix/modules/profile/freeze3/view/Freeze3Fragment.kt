/*
 * Hosts a two-tab pager for a membership's freeze management and freeze history. newInstance
 * parcels the membership detail into the fragment arguments. During view setup, that same
 * arguments bundle is given to both child fragments of the adapter before the adapter is attached
 * to the ViewPager and the tab layout is linked to it.
 */
package bramerex.ru.zalvitix.modules.profile.freeze3.view

import android.os.Bundle
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.profile.freeze2.presenter.Freeze2Presenter
import bramerex.ru.zalvitix.modules.profile.membership_details.model.entity.MembershipDetail

class Freeze3Fragment : BaseFragment<Freeze2Presenter>(), BaseView {

    /**
     * Lazy, because requireContext() only works once the fragment is attached, so the adapter
     * cannot be built at construction.
     */
    private val freezePagerAdapter by lazy { FreezePagerAdapter(requireContext(), childFragmentManager) }

    companion object {

        private const val MEMBERSHIP_DETAIL_KEY = "membership_detail_key"

        fun newInstance(membershipDetail: MembershipDetail): Freeze3Fragment {
            val bundle = Bundle()
            // Clears the services list on the passed object itself, so the caller's instance loses
            // its services too, not only the parcelled copy.
            membershipDetail.services = listOf()
            bundle.putParcelable(MEMBERSHIP_DETAIL_KEY, membershipDetail)
            val freeze2Fragment = Freeze3Fragment()
            freeze2Fragment.arguments = bundle
            return freeze2Fragment
        }

    }

    override fun getLayoutResource(): Int = R.layout.freeze_fragment3

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getString(R.string.profile_freeze3_title))
        showToolbarBackButton(true)
        freezePagerAdapter.freezeManageFragment.arguments = arguments

        freezePagerAdapter.freezeHistoryFragment.arguments = arguments
        this.view?.findViewById<ViewPager>(R.id.viewPager)!!.adapter = freezePagerAdapter
        this.view?.findViewById<TabLayout>(R.id.tabLayout)!!.setupWithViewPager(this.view?.findViewById<ViewPager>(R.id.viewPager))
    }

}
