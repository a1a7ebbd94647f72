/*
 * Hosts the timetable screen: a week picker strip above a swipeable pager of day pages, kept in
 * step both ways. Tapping a day in the picker moves the pager, and a page change selects that day
 * in the picker and asks the presenter for that day's lessons. The picker spans from the current
 * date to one month later, and its day count sizes the pager, whose pages are each built for the
 * date at their position. The shared Filter singleton drives the filter indicator, and when
 * lessons load or the screen reloads, the day pages are rebuilt at the same position.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.view

import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import io.reactivex.disposables.CompositeDisposable

import java.util.Calendar
import java.util.Date

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.WeeksPickerButtonType
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.modules.chat.chat.view.NotificationReceiver
import bramerex.ru.zalvitix.modules.schedule.TimeTableAssembler
import bramerex.ru.zalvitix.modules.schedule.timetable.ScheduleSettings
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.zalvitix.modules.schedule.timetable.presenter.TimeTablePresenter
import bramerex.ru.zalvitix.modules.schedule.timetable.view.weeks_picker_view.WeekView
import bramerex.ru.zalvitix.modules.schedule.timetable.view.weeks_picker_view.WeeksAdapter
import bramerex.ru.zalvitix.modules.schedule.timetable.view.weeks_picker_view.WeeksPickerView
import bramerex.ru.zalvitix.ui.FilterIndicatorView
import bramerex.ru.zalvitix.util.UIUtils

class TimeTableFragment : BaseFragment<TimeTablePresenter>(), TimeTableView {

    /**
     * Registered on the pager in initDaysViewPager and unregistered in onDestroyView, so it must
     * be set before the view is torn down.
     */
    lateinit var pageChangeCallback: ViewPager2.OnPageChangeCallback
    /**
     * Holds the club-name subscription; it is cleared both before a new name request and in
     * onStop.
     */
    private val disposable = CompositeDisposable()
    private val receiver = NotificationReceiver(this)
    /**
     * Fixed when the fragment is created; the picker range and every page's date derive from it,
     * so they agree across reloads.
     */
    private val currentDate = Date()

    override fun getLayoutResource(): Int = if(Settings.DESIGN == TypeDesign.SURGUT)
        R.layout.timetable_fragment_v2 else R.layout.timetable_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only an empty filter gets the default fee setting, so a filter the user has already set
        // survives the screen being recreated.
        if (Filter.getInstance().isEmpty)
            Filter.getInstance().feeFree = Settings.DEFAULT_TIMETABLE_FILTER
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle("", 0)
        // The picker must be configured before the pager, because the pager reads the picker's
        // daysCount and selectedDay.
        initWeeksPickerView()
        initDaysViewPager()
        presenter.initFilter()

        if(Settings.DESIGN == TypeDesign.SURGUT) {
            // In the SURGUT layout the indicator is a standalone view tinted with the primary
            // color; in the other layouts it is the one nested inside the week picker.
            initFilterIndicatorView(this.view?.findViewById(R.id.filterIndicatorView) as FilterIndicatorView)
            val color = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
            val filterIndicatorView = this.view?.findViewById<FilterIndicatorView?>(R.id.filterIndicatorView)
            UIUtils.setColorDrawable(color, filterIndicatorView!!.background)
        }
        else {
            val defaultHideFilterIndicatorView =
                this.view?.findViewById<WeeksPickerView>(R.id.weeksPickerView)!!.findViewById<FilterIndicatorView>(R.id.filterIndicatorView)
            initFilterIndicatorView(defaultHideFilterIndicatorView)
        }
    }

    private fun initFilterIndicatorView(filterIndicatorView: FilterIndicatorView) {
        // A non-empty filter shows the indicator; in the SURGUT design the filter icon is hidden
        // and the active count is written in its place, so two active criteria show "2".
        if (!Filter.getInstance().isEmpty) {
            filterIndicatorView.showIndicator()
            if(Settings.DESIGN == TypeDesign.SURGUT) {
                filterIndicatorView.hideFilter()
                filterIndicatorView.findViewById<TextView>(R.id.indicator).text =
                    Filter.getInstance().count.toString()
            }
        }

        filterIndicatorView.setOnClickListener {
            presenter.filterClicked()
        }
    }

    override fun initPresenter() = TimeTableAssembler().assemble(this)

    override fun requestData() = presenter.requestLessons()

    /**
     * Order: the presenter is assembled again, lessons are requested, the day pages are rebuilt,
     * and then the club name is refreshed, which does nothing outside SURGUT.
     */
    override fun reload() {
        super.reload()
        initPresenter()
        presenter.requestLessons()
        reloadTimeTable()
        loadClubName()
    }

    override fun onStart() {
        super.onStart()
        // Registered only while the fragment is started, paired with the unregister call in
        // onStop.
        context?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(
                this.receiver,
                IntentFilter("bramerex.ru.zalvitix.ui.BaseBottomSheetDialogFragment.HIDDEN_ACTION")
            )
        }
    }

    override fun onStop() {
        super.onStop()
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(receiver)
        }
        // Disposes of the club-name subscription, so no result reaches the picker after the screen
        // stops.
        disposable.clear()
    }

    /**
     * startPosition is not used; the pager stays on its current page.
     */
    override fun lessonsLoaded(startPosition: Int) = reloadTimeTable()

    private fun loadClubName() {
        if(Settings.DESIGN == TypeDesign.SURGUT) {
            // Drops any earlier request, so only the latest club name reaches the picker.
            disposable.clear()
            disposable.add(presenter.clubName().subscribe({ s ->
                view?.findViewById<WeeksPickerView>(R.id.weeksPickerView)!!.setGymName(s)
            }) { e -> e.printStackTrace() })
        }
    }

    private fun initWeeksPickerView() {
        // The picker range runs from the current date to the same date one month on, for example
        // 10 March to 10 April.
        val dateEnd = Calendar.getInstance()
        dateEnd.time = currentDate
        dateEnd.add(Calendar.MONTH, 1)

        view?.findViewById<WeeksPickerView>(R.id.weeksPickerView)!!
            .configure(currentDate, dateEnd.time)

        view?.findViewById<WeeksPickerView>(R.id.weeksPickerView)!!
            .setDayClickedListener(object : WeekView.DayClickListener {
                override fun onClick(day: Int) {
                    // The picker's day index is used directly as the pager position; the jump is
                    // not animated, and the adapter is then refreshed.
                    view?.findViewById<ViewPager2>(R.id.daysViewPager)!!.setCurrentItem(day, false)
                    view?.findViewById<ViewPager2>(R.id.daysViewPager)!!.adapter?.notifyDataSetChanged()
                }
            })

        // The club-change button and the club name are set up only when the picker's button type
        // is SELECT_CLUB.
        if(ScheduleSettings.WEEKS_PICKER_BUTTON_TYPE == WeeksPickerButtonType.SELECT_CLUB) {
            view?.findViewById<WeeksPickerView>(R.id.weeksPickerView)!!
                .setChangeClubListener(object : WeekView.ChangeClubListener {
                    override fun onClick() {
                        presenter.selectClubClicked()
                    }
                })
            loadClubName()
        }
    }

    private fun initDaysViewPager() {
        // The page count is fixed here from the picker's daysCount, and the first page shown is
        // the picker's selectedDay.
        view?.findViewById<ViewPager2>(R.id.daysViewPager)!!.adapter =
            TimeTableDaysAdapter(this, view?.findViewById<WeeksPickerView>(R.id.weeksPickerView)!!.daysCount)

        view?.findViewById<ViewPager2>(R.id.daysViewPager)!!
            .setCurrentItem(view?.findViewById<WeeksPickerView>(R.id.weeksPickerView)!!.selectedDay, false)

        pageChangeCallback = object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                view?.findViewById<WeeksPickerView>(R.id.weeksPickerView)!!.selectDay(position)
                // Each page the user settles on triggers a lessons request for that position.
                presenter.requestLessons(position)
            }
        }

        view?.findViewById<ViewPager2>(R.id.daysViewPager)?.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        view?.findViewById<ViewPager2>(R.id.daysViewPager)?.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    private fun reloadTimeTable() {
       // The position is read first, because detaching the adapter resets the pager; it is
       // restored without animation at the end.
       val position = view?.findViewById<ViewPager2>(R.id.daysViewPager)!!.currentItem
        view?.findViewById<ViewPager2>(R.id.daysViewPager)!!.adapter?.notifyDataSetChanged()
        // Re-attaching the adapter forces the day pages to be recreated
        val adapter = view?.findViewById<ViewPager2>(R.id.daysViewPager)!!.adapter
        view?.findViewById<ViewPager2>(R.id.daysViewPager)!!.adapter = null
        view?.findViewById<ViewPager2>(R.id.daysViewPager)!!.adapter = adapter
        view?.findViewById<ViewPager2>(R.id.daysViewPager)!!.setCurrentItem(position, false)
    }

    /**
     * Inner, so it can read currentDate; each page is a TimeTableDayFragment for the date that
     * WeeksAdapter.getDate derives from its position and currentDate.
     */
    inner class TimeTableDaysAdapter(fragment: Fragment, private val daysCount: Int) : FragmentStateAdapter(fragment) {

        override fun getItemCount() : Int  = daysCount

        override fun createFragment(position: Int) = TimeTableDayFragment
            .newInstance(WeeksAdapter.getDate(position, currentDate))
    }
}
