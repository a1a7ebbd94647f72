/*
 * Shows the freeze history screen as a Freeze2View: newInstance stores a MembershipDetail in the
 * fragment arguments, and the view methods read the membership id back from those arguments and
 * the freeze count from the layout's number picker.
 */
package bramerex.ru.zalvitix.modules.profile.freeze3.view

import android.os.Bundle
import android.view.View
import android.widget.NumberPicker

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.modules.profile.freeze2.presenter.Freeze2Presenter
import bramerex.ru.zalvitix.modules.profile.freeze2.view.Freeze2View
import bramerex.ru.zalvitix.modules.profile.membership_details.model.entity.MembershipDetail

class FreezeHistoryFragment : BaseFragment<Freeze2Presenter>(), Freeze2View {

    companion object {

        private const val MEMBERSHIP_DETAIL_KEY = "membership_detail_key"

        /**
         * Build the fragment through this so the detail travels in the arguments bundle, which
         * Android restores when it re-creates the fragment.
         */
        fun newInstance(membershipDetail: MembershipDetail): FreezeHistoryFragment {
            val bundle = Bundle()
            bundle.putParcelable(MEMBERSHIP_DETAIL_KEY, membershipDetail)
            val freezeHistoryFragment = FreezeHistoryFragment()
            freezeHistoryFragment.arguments = bundle
            return freezeHistoryFragment
        }

    }

    override fun getLayoutResource(): Int = R.layout.freeze_history_fragment

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getString(R.string.profile_freeze3_title))
    }

    override fun initPresenter() {}

    override fun requestData() {}

    override fun getMembershipId(): String {
        // Yields an empty string when there are no arguments or no stored detail.
        return arguments?.getParcelable<MembershipDetail>(MEMBERSHIP_DETAIL_KEY)?.id ?: ""
    }

    override fun getFreezeCount(): Int {
        // Call only while the view exists and its layout holds the picker, or the !! throws
        // NullPointerException.
        return view?.findViewById<NumberPicker>(R.id.numberPicker)!!.value
    }

}
