/*
 * Shows a personal-training booking screen as a RecyclerView of presenter-supplied items, mapping
 * each item class to a layout and sending row and button taps back to the presenter. The presenter
 * fills the shared `list` through `showInfo`. Taps on the service or date row go to the presenter,
 * which calls back `showServicesPicker` or `showDatePicker`. A picked date rewrites the date row
 * and requests the coach's busy times for that day, which reach the time picker when its row is
 * bound. The coach comes from the arguments set by `newInstance`, and the adapter is built in
 * `init` but attached only in `initViewsKotlin`.
 */
package bramerex.ru.zalvitix.modules.personal_training.view

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.github.nitrico.lastadapter.LastAdapter
import java.util.Calendar
import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.base.entity.Service
import bramerex.ru.zalvitix.databinding.ComponentDefaultButtonItemBinding
import bramerex.ru.zalvitix.databinding.ComponentTimePickerItemBinding
import bramerex.ru.zalvitix.databinding.ComponentTitleValueItemBinding
import bramerex.ru.zalvitix.modules.form.FormSettings
import bramerex.ru.zalvitix.modules.personal_training.PersonalTrainingAssembler
import bramerex.ru.zalvitix.modules.personal_training.presenter.PersonalTrainingPresenter
import bramerex.ru.zalvitix.modules.personal_training.presenter.item.ChatButtonItem
import bramerex.ru.zalvitix.modules.personal_training.presenter.item.DateTitleValueItem
import bramerex.ru.zalvitix.modules.personal_training.presenter.item.ServicesTitleValueItem
import bramerex.ru.zalvitix.modules.personal_training.presenter.item.SetAppointmentButtonItem
import bramerex.ru.zalvitix.modules.personal_training.presenter.item.TimePickerItem
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData
import bramerex.ru.zalvitix.ui.components.items.FullDividerItem
import bramerex.ru.zalvitix.ui.components.items.HeaderItem
import bramerex.ru.zalvitix.ui.components.views.TimePickerView
import bramerex.ru.zalvitix.util.DateFormatterJson
import bramerex.ru.zalvitix.util.MonthNameAndDateFormatter
import bramerex.ru.zalvitix.util.UIUtils

class PersonalTrainingFragment : BaseFragment<PersonalTrainingPresenter>(), PersonalTrainingView,
        DatePickerDialog.OnDateSetListener,
        TimePickerDialog.OnTimeSetListener {


    /**
     * The adapter holds this exact instance, and `getData` hands it out too, so the list must be
     * mutated in place and followed by `notifyDataSetChanged`, never reassigned.
     */
    val list = mutableListOf<Any>()
    private val adapter: LastAdapter

    init {
        // Rows are matched by item class, not layout, so the two title-value classes share one
        // layout yet route taps to different presenter methods.
        adapter = LastAdapter(list, BR.item)
                .map<HeaderItem>(R.layout.component_header_item)
                .map<FullDividerItem>(R.layout.component_full_divider)
                .map<ServicesTitleValueItem, ComponentTitleValueItemBinding>(R.layout.component_title_value_item) {
                    onClick { presenter.servicesClicked() }
                }
                .map<DateTitleValueItem, ComponentTitleValueItemBinding>(R.layout.component_title_value_item) {
                    onClick { presenter.dateClicked() }
                }
                .map<TimePickerItem, ComponentTimePickerItemBinding>(R.layout.component_time_picker_item) {
                    onBind {
                        // The item is read back from `list` at the holder's position so the picker
                        // gets that item's current busy times on every bind.
                        val timePickerItem = list[it.adapterPosition] as TimePickerItem
                        it.binding.timePickerPersonalTraining.setBusyTime(timePickerItem.busyTimes)
                    }
                }
                .map<ChatButtonItem, ComponentDefaultButtonItemBinding>(R.layout.component_default_button_item) {
                    onBind {
                        it.binding.button.setOnClickListener { presenter.chatClicked() }
                        // Layout params are replaced on each bind: full width, 48dp high, weight
                        // 1, with 16dp margins on all sides. The submit button below uses the same
                        // sizing.
                        it.binding.button.layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                UIUtils.convertDpToPixel(48f).toInt(),
                                1f).apply {
                            setMargins(UIUtils.convertDpToPixel(16f).toInt(),
                                    UIUtils.convertDpToPixel(16f).toInt(),
                                    UIUtils.convertDpToPixel(16f).toInt(),
                                    UIUtils.convertDpToPixel(16f).toInt())
                        }
                    }
                }
                .map<SetAppointmentButtonItem, ComponentDefaultButtonItemBinding>(R.layout.component_default_button_item) {
                    onBind {
                        it.binding.button.setOnClickListener { presenter.submitClicked() }
                        it.binding.button.layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                UIUtils.convertDpToPixel(48f).toInt(),
                                1f).apply {
                            setMargins(UIUtils.convertDpToPixel(16f).toInt(),
                                    UIUtils.convertDpToPixel(16f).toInt(),
                                    UIUtils.convertDpToPixel(16f).toInt(),
                                    UIUtils.convertDpToPixel(16f).toInt())
                        }
                    }
                }
    }

    override fun showServicesPicker(services: List<Service>) {
        // With no services, only an alert with an empty title and a not-available message is
        // shown, and the presenter gets no selection.
        if (services.isEmpty()) {
            showDialog("", getString(R.string.personal_training_alert_message_enroll_not_available))
        } else {
            context?.let { cont ->
                val servicesArray = services.map { it.name }.toTypedArray()
                val tv = UIUtils.getAlertCustomTitle(context).apply {
                    text = getString(R.string.choose_service)
                }
                val dialog = AlertDialog.Builder(cont)
                        .setCustomTitle(tv)
                        .setSingleChoiceItems(servicesArray, 0, null)
                        .setPositiveButton("\u041e\u041a") { dialog, which ->
                            dialog.dismiss()
                            val alert = (dialog as AlertDialog).listView
                            // The checked position indexes the dialog's own list, so the presenter
                            // receives the service name, not an index or a `Service`; a non-String
                            // entry becomes an empty string.
                            val item = (alert.adapter.getItem(alert.checkedItemPosition) as? String) ?: ""
                            presenter.serviceSelected(item)
                        }
                        .create()

                // The positive button is styled in the show listener because the dialog's buttons
                // are only available once it is shown.
                dialog.setOnShowListener {
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(requireContext(), R.color.textDayBlack400NightWhite500))
                }
                dialog.show()
            }
        }
    }

    override fun showDatePicker() {
        // The picker opens on today's date; `Calendar.MONTH` is zero-based, matching what
        // `DatePickerDialog` expects and returns.
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        context?.let {
            val dialog = DatePickerDialog(it,
                    this,
                    year,
                    month,
                    day)
            // `show()` must run before the two `getButton` calls, since the buttons are created
            // when the dialog is shown.
            dialog.show()
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(requireContext(), R.color.textDayBlack400NightWhite500));
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(requireContext(), R.color.textDayBlack400NightWhite500));
        }
    }


    // DatePickerDialog.OnDateSetListener
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // Only the first date row is updated; if the list holds none, the pick is dropped and no
        // busy-time request is made. Picking 5 March arrives as month 2 and goes straight into the
        // calendar.
        list.filterIsInstance(DateTitleValueItem::class.java).firstOrNull()?.also { dateTitleValueItem ->
            Calendar.getInstance().apply {
                set(Calendar.YEAR, year)
                set(Calendar.MONTH, month)
                set(Calendar.DAY_OF_MONTH, dayOfMonth)
            }.also {
                // The row shows a month-name format, while the request below sends the same
                // instant in the JSON date format.
                dateTitleValueItem.value = MonthNameAndDateFormatter.format(it.time)
                adapter.notifyDataSetChanged()
                // Busy times are fetched for the coach from the arguments each time a date is
                // chosen.
                presenter.requestCoachBusyTime(
                        coachId = getCoachId(),
                        date = DateFormatterJson.format(it.time))
            }
        }
    }

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
    }

    override fun showInfo(data: List<Any>) {
        // Guards against `data` being `list` itself: clearing first would empty both, leaving
        // nothing to add back. When the contents are equal, copying is skipped but the adapter is
        // still refreshed.
        if (list != data) {
            list.clear()
            list.addAll(data)
        }
        adapter.notifyDataSetChanged()
    }

    override fun getCoachId(): String {
        // Returns an empty string when arguments are missing or hold no coach under the key.
        return arguments?.getParcelable<CoachData>(COACH_ARGUMENT)?.coachId
                ?: ""
    }

    override fun getSelectedTime(): String {
        // Depends on the time picker row currently being in the fragment's view; if the view or
        // picker is absent, the non-null cast throws.
        return (view?.findViewById<TimePickerView>(R.id.timePickerPersonalTraining) as TimePickerView).getSelectTime()
    }


    companion object {

        private const val COACH_ARGUMENT = "COACH_ARGUMENT"

        /**
         * Stores the coach under the same key that `getCoachId` reads.
         */
        fun newInstance(coach: CoachData): PersonalTrainingFragment {
            val args = Bundle()
            args.putParcelable(COACH_ARGUMENT, coach)

            val fragment = PersonalTrainingFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutResource() = R.layout.personal_training_fragment

    override fun initPresenter() {
        // Presenter wiring is delegated to the assembler with this fragment as the view.
        PersonalTrainingAssembler().assemble(this)
    }

    /**
     * Exposes the live list, not a copy.
     */
    override fun getData(): List<Any> = list

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        setToolbarTitle(FormSettings.TITLE)
        showToolbarBackButton(true)

        // The recycler is taken from the inflated view here, so the adapter is not attached before
        // this point.
        adapter.into(requireView().findViewById(R.id.recyclerView))
    }

    override fun requestData() {
        // Loading is left to the presenter, whose results arrive through `showInfo`.
        presenter.requestData()
    }

}
