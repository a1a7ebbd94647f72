/*
 * Shows a membership's current and past freeze periods in two lists and lets the user cancel a
 * current one. newInstance stores the membership as a Parcelable argument. Once the views are set
 * up, its id is sent to the presenter, which later calls back with each list or with an error.
 * Tapping a current freeze opens a yes/no dialog, and only yes passes the period id to the
 * presenter. Each list and its heading are shown or hidden together, depending on whether the list
 * is empty.
 */
package bramerex.ru.zalvitix.modules.profile.freeze3.view.freezeHistory

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.modules.profile.freeze3.model.entity.FreezeDate
import bramerex.ru.zalvitix.modules.profile.freeze3.presenter.FreezeHistoryPresenter
import bramerex.ru.zalvitix.modules.profile.membership_details.model.entity.MembershipDetail

class FreezeHistoryFragment : BaseFragment<FreezeHistoryPresenter>(), FreezeHistoryView,
    FreezeHistoryAdapter.FreezeItemClickListener {

    /**
     * Lazy, so each adapter is built on first use and then reused by later presenter callbacks.
     * This fragment is the click listener for both adapters, but the adapter calls it only for
     * actual freezes.
     */
    private val actualFreezeDaysAdapter: FreezeHistoryAdapter by lazy {
        FreezeHistoryAdapter(FreezeHistoryAdapter.ACTUAL_FREEZE, this)
    }

    private val previousFreezeDaysAdapter: FreezeHistoryAdapter by lazy {
        FreezeHistoryAdapter(FreezeHistoryAdapter.PREVIOUS_FREEZE, this)
    }


    /**
     * Read from the arguments on every access; if there are no arguments or no membership, it
     * yields an empty string.
     */
    override val membershipId: String
        get() = arguments?.getParcelable<MembershipDetail>(MEMBERSHIP_DETAIL_KEY)?.id.orEmpty()

    override fun showInternalServerErrorScreen() {
        addErrorScreen(
            null,
            getString(R.string.freeze_screen_error_message),
            R.drawable.freeze_second
        )
    }

    override fun showErrorWithMessage(message: String) {
        addErrorScreen(null, message, R.drawable.freeze_second)
    }

    override fun initPresenter() {
        FreezeHistoryAssembler().assemble(this)
    }

    override fun getLayoutResource(): Int = R.layout.freeze_history_fragment

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getString(R.string.profile_freeze3_title))
        showToolbarBackButton(true)
        // The adapters are attached before the request below, so lists returned by the presenter
        // go into adapters already bound to their RecyclerViews.
        requireView().findViewById<RecyclerView>(R.id.actual_freeze_days_rv).adapter =
            actualFreezeDaysAdapter
        requireView().findViewById<RecyclerView>(R.id.previous_freeze_days_rv).adapter =
            previousFreezeDaysAdapter

        // The membership id is passed to the presenter as its cardId.
        presenter.getFreezeHistory(membershipId)
    }

    override fun requestData() {}

    override fun onDefrostClick(day: FreezeDate) {
        val defrostTitle = getString(R.string.defrost_dialog_title_text)
        val defrostMessage = getString(
            R.string.defrost_dialog_message_text,
            day.startDate,
            day.endDate
        )
        val positiveButtonText = getString(R.string.button_text_yes)
        val negativeButtonText = getString(R.string.button_text_no)


        showDialog(
            defrostTitle,
            defrostMessage,
            positiveButtonText,
            negativeButtonText,
            { _, which ->
                when (which) {
                    // Only the positive button starts a defrost; any other button does nothing
                    // here.
                    DialogInterface.BUTTON_POSITIVE -> {
                        presenter.defrostClicked(day.id)
                    }
                }
            }
        )
    }

    override fun receiveActualFreezeDays(days: List<FreezeDate>) {
        actualFreezeDaysAdapter.freezeDays = days

        // An empty list hides both the RecyclerView and its heading, so no empty section header
        // stays on screen.
        requireView().findViewById<RecyclerView>(R.id.actual_freeze_days_rv).visibility =
            if (days.isNotEmpty())
                View.VISIBLE
            else
                View.GONE

        requireView().findViewById<TextView>(R.id.actual_freeze_days_text).visibility =
            if (days.isEmpty())
                View.GONE
            else
                View.VISIBLE
    }

    override fun receivePreviousFreezeDays(days: List<FreezeDate>) {
        previousFreezeDaysAdapter.freezeDays = days

        // Same rule as for actual freezes: the heading and the list are visible only when there
        // are previous periods.
        requireView().findViewById<TextView>(R.id.previous_freeze_days_text).visibility =
            if (days.isNotEmpty())
                View.VISIBLE
            else
                View.GONE

        requireView().findViewById<RecyclerView>(R.id.previous_freeze_days_rv).visibility =
            if (days.isEmpty())
                View.GONE
            else
                View.VISIBLE
    }


    companion object {
        private const val MEMBERSHIP_DETAIL_KEY = "membership_detail_key"

        /**
         * The whole MembershipDetail is stored, but this fragment reads only its id.
         */
        fun newInstance(membershipDetail: MembershipDetail): FreezeHistoryFragment {
            val args = Bundle()
            args.putParcelable(MEMBERSHIP_DETAIL_KEY, membershipDetail)
            val fragment = FreezeHistoryFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
