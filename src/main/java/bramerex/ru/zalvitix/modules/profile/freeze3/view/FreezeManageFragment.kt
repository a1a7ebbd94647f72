/*
 * Lets the user pick a freeze period for a membership on a range calendar and, after checks, asks
 * the presenter to freeze it. The MembershipDetail from the arguments fills the balance,
 * minimum-length and status views. Calendar listeners store the chosen start and end dates,
 * decorate them and build confirmText, while a single tap clears the range flag. The freeze button
 * runs checkLastingFreeze, which either explains why the choice is invalid or opens a yes/no
 * dialog whose positive answer calls presenter.freezeClicked. freezed() restyles the status view
 * as frozen.
 */
package bramerex.ru.zalvitix.modules.profile.freeze3.view

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import kotlinx.android.synthetic.main.freeze_manage_fragment.*
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.modules.profile.freeze2.view.FirstDayDecorator
import bramerex.ru.zalvitix.modules.profile.freeze2.view.LastDayDecorator
import com.prolificinteractive.materialcalendarview.format.MonthArrayTitleFormatter
import bramerex.ru.zalvitix.modules.profile.freeze2.view.PickDayDecorator
import bramerex.ru.zalvitix.modules.profile.freeze2.view.RangeDayDecorator
import bramerex.ru.zalvitix.modules.profile.freeze3.FreezeManageAssembler
import bramerex.ru.zalvitix.modules.profile.freeze3.presenter.FreezeManagePresenter
import bramerex.ru.zalvitix.modules.profile.membership_details.model.entity.MembershipDetail
import bramerex.ru.zalvitix.util.getDiffDaysBetweenTwoDates
import java.util.Calendar
import java.util.Date

class FreezeManageFragment : BaseFragment<FreezeManagePresenter>(), FreezeManagerView {
    override fun getLayoutResource(): Int = R.layout.freeze_manage_fragment

    /**
     * The decorators are lazy because requireContext needs an attached fragment; they are first
     * built when initViewsKotlin adds them to the calendar, and the listeners feed them the picked
     * days.
     */
    private val firstDayDecorator: FirstDayDecorator by lazy {
        FirstDayDecorator(
            requireContext()
        )
    }
    private val lastDayDecorator: LastDayDecorator by lazy {
        LastDayDecorator(
            requireContext()
        )
    }
    private val rangeDayDecorator: RangeDayDecorator by lazy {
        RangeDayDecorator(
            requireContext()
        )
    }
    private val pickDayDecorator: PickDayDecorator by lazy {
        PickDayDecorator(
            requireContext()
        )
    }

    private var membershipDetail: MembershipDetail? = null
    /**
     * Bounds of the last range picked; both stay null until a range is selected, and a later
     * single-day tap does not clear them.
     */
    private var startDateFreeze: Date? = null
    private var endDateFreeze: Date? = null

    /**
     * True only while the latest calendar event was a range selection; only then does
     * checkLastingFreeze open the confirm dialog.
     */
    private var isDateRangeSelected: Boolean = false
    /**
     * Dialog text: a prompt to choose dates until a range is picked, then the freeze summary for
     * that range.
     */
    private var confirmText = ""

    /**
     * Shortest allowed freeze in days, copied from the membership; it stays 0 if none was passed,
     * so any range passes the length check.
     */
    private var minFreezeCount: Int = 0

    /**
     * Read from the arguments on every access, with an empty string when no membership was passed.
     */
    private val membershipId get() = arguments?.getParcelable<MembershipDetail>(MEMBERSHIP_DETAIL_KEY)?.id ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        membershipDetail = arguments?.getParcelable(MEMBERSHIP_DETAIL_KEY)
        confirmText = getString(R.string.choose_date_freezing)
    }

    override fun requestData() {
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getString(R.string.profile_freeze3_title))
        showToolbarBackButton(true)

        // Everything below, including the button listener and calendar setup, runs only when a
        // membership was passed via newInstance.
        arguments?.getParcelable<MembershipDetail>(MEMBERSHIP_DETAIL_KEY)?.let {

            // Remaining over total freeze days, e.g. a balance of 3 out of 14 shows as 3/14.
            val daysLeft = "${it.freezeBalance}/${it.totalFreezeCount}"
            tvDaysLeft.text = daysLeft

            minFreezeCount = it.minFreezeCount
            val minFreezeCountText = getString(R.string.min_date_of_freeze, minFreezeCount)
            tvMinFreezeCount.text = minFreezeCountText

            setupStatusTextAndBackground(it.status, tvStatus)

            freezeButton.setOnClickListener {
                checkLastingFreeze()
            }

            // Calendar
            val lastDayFutureYear = Calendar.getInstance()
            lastDayFutureYear.add(Calendar.YEAR, 5)

            mcvCalendar.apply {
                selectionMode = MaterialCalendarView.SELECTION_MODE_RANGE
                setWeekDayTextAppearance(R.style.CalendarWeekTextAppearance)
                setDateTextAppearance(R.style.CalendarDayTextAppearance)
                setHeaderTextAppearance(R.style.CalendarHeaderTextAppearance)

                setLeftArrowMask(context.getDrawable(R.drawable.ic_arrow_calendar_start))
                setRightArrowMask(context.getDrawable(R.drawable.ic_arrow_calendar_end))

                addDecorators(
                    firstDayDecorator, lastDayDecorator, rangeDayDecorator,
                    pickDayDecorator
                )

                // With today as the minimum date, past days cannot be selected.
                state()
                    .edit()
                    .setMinimumDate(CalendarDay.today())
                    .commit()

                // dates lists every day of the range in order, so its first and last entries are
                // the bounds.
                setOnRangeSelectedListener { _, dates ->
                    if (dates.size > 0) {
                        val firstDay: CalendarDay = dates[0]
                        val lastDay: CalendarDay = dates[dates.size - 1]

                        // One Calendar serves both bounds, and set() keeps the current time of
                        // day, so both dates share it. The CalendarDay month goes in unchanged and
                        // is printed plus one below, so it is treated as zero-based.
                        val c = Calendar.getInstance()
                        c.set(firstDay.year, firstDay.month, firstDay.day)
                        startDateFreeze = c.time
                        c.set(lastDay.year, lastDay.month, lastDay.day)
                        endDateFreeze = c.time

                        firstDayDecorator.addFirst(firstDay)
                        lastDayDecorator.addLast(lastDay)
                        rangeDayDecorator.addSelectedDays(dates)
                        invalidateDecorators()
                        confirmText = getString(
                            R.string.the_card_freeze_by_date,
                            firstDay.day, firstDay.month + 1, firstDay.year,
                            lastDay.day, lastDay.month + 1, lastDay.year
                        )
                        isDateRangeSelected = true
                    }
                }

                // A single tap marks the tapped day, resets the dialog text to the prompt and
                // clears the range flag, but the previous start and end dates stay stored.
                setOnDateChangedListener { _, date, _ ->
                    pickDayDecorator.addPickDay(date)
                    invalidateDecorators()
                    confirmText = context.getString(R.string.choose_date_freezing)
                    isDateRangeSelected = false
                }

                val localizedMonths = resources.getTextArray(R.array.custom_months)

                setTitleFormatter(
                    MonthArrayTitleFormatter(
                        localizedMonths
                    )
                )
            }
        }
    }

    /**
     * Null dates mean nothing was picked and give a "not selected" message. A range shorter than
     * minFreezeCount is refused. A long enough range opens the confirm dialog only if it is still
     * the latest selection; otherwise the prompt is shown.
     */
    private fun checkLastingFreeze() {
        // Example: picking the 3rd to the 9th gives 6 + 1 = 7 days, which passes when
        // minFreezeCount is 7.
        val diffBetweenDates = startDateFreeze?.let { startDate ->
            endDateFreeze?.let { endDate ->
                getDiffDaysBetweenTwoDates(startDate, endDate) + 1L //  include first date
            }
        }

        if (diffBetweenDates != null) {
            if (diffBetweenDates >= minFreezeCount) {
                if (isDateRangeSelected) {
                    showConfirmDialog()
                } else {
                    showDialog("", confirmText)
                }
            } else {
                val message = getString(R.string.impossible_freeze_subscription, minFreezeCount)
                showDialog("", message)
            }
        } else {
            val message = getString(R.string.not_selected_freeze_date)
            showDialog("", message)
        }
    }

    /**
     * Only the positive button acts: it sends the membership id and both stored dates to the
     * presenter.
     */
    private fun showConfirmDialog() {
        showDialog(
            getString(R.string.freeze_title),
            confirmText,
            getString(R.string.button_text_yes),
            getString(R.string.button_text_no)
        ) { _, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    startDateFreeze?.let { startDate ->
                        endDateFreeze?.let { endDate ->
                            presenter.freezeClicked(
                                (membershipId),
                                startDate,
                                endDate
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Any status other than Active or NotActive, including an empty string, gets the frozen text,
     * colour and background.
     */
    private fun setupStatusTextAndBackground(status: String, view: TextView) {
        when (status) {
            "Active" -> {
                view.text = getString(R.string.profile_membership_details_is_active)
                view.setTextColor(Color.parseColor("#191919"))
                view.setBackgroundResource(R.drawable.club_card_status_active_background)
            }
            "NotActive" -> {
                view.text = getString(R.string.profile_membership_details_not_active)
                view.setTextColor(Color.parseColor("#B3B3B3"))
                view.setBackgroundResource(R.drawable.club_card_status_unactive_background)
            }
            else -> {
                view.text = getString(R.string.profile_membership_details_is_froze)
                view.setTextColor(Color.parseColor("#ffffff"))
                view.setBackgroundResource(R.drawable.club_card_status_freesen_background)
            }
        }
    }

    /**
     * The empty status falls into the else branch, so the badge switches to the frozen look.
     */
    override fun freezed() {
        // TODO: сделать интерфейсом
        val statusTextView = tvStatus
        setupStatusTextAndBackground("", statusTextView)
    }

    override fun initPresenter() {
        FreezeManageAssembler().assemble(this)
    }

    companion object {
        private const val MEMBERSHIP_DETAIL_KEY = "membership_detail_key"

        /**
         * The membership goes into the arguments bundle, which Android keeps when it recreates the
         * fragment, so onCreate and initViewsKotlin can read it back.
         */
        fun newInstance(membershipDetail: MembershipDetail): FreezeManageFragment =
            FreezeManageFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(MEMBERSHIP_DETAIL_KEY, membershipDetail)
                }
            }
    }
}
