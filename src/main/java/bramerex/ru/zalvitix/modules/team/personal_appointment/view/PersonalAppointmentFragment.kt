/*
 * Builds a single list from three picker rows (service, date, time), each followed by a divider.
 * Once trainers are known, a header and the trainer rows follow. The picker rows are fields the
 * presenter reads and writes through the view interface, and updateView rebuilds the whole list
 * from them and the trainers. Taps on picker rows ask the presenter to open a dialog, and each
 * dialog reports its choice back. The presenter then supplies trainers through
 * showAvailableTrainers.
 */
package bramerex.ru.zalvitix.modules.team.personal_appointment.view

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.github.nitrico.lastadapter.LastAdapter
import java.util.Calendar
import java.util.Date
import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.base.entity.Service
import bramerex.ru.zalvitix.databinding.ComponentTitleValueItemBinding
import bramerex.ru.zalvitix.databinding.PersonalAppointmentTrainerItemBinding
import bramerex.ru.zalvitix.modules.personal_training.presenter.item.DateTitleValueItem
import bramerex.ru.zalvitix.modules.personal_training.presenter.item.ServicesTitleValueItem
import bramerex.ru.zalvitix.modules.personal_training.presenter.item.TimeTitleValeItem
import bramerex.ru.zalvitix.modules.team.personal_appointment.PersonalAppointmentAssembler
import bramerex.ru.zalvitix.modules.team.personal_appointment.PersonalAppointmentSettings
import bramerex.ru.zalvitix.modules.team.personal_appointment.presenter.PersonalAppointmentPresenter
import bramerex.ru.zalvitix.modules.team.personal_appointment.presenter.PersonalAppointmentTrainerItem
import bramerex.ru.zalvitix.modules.team.team.TeamSettings
import bramerex.ru.zalvitix.ui.components.items.FullDividerItem
import bramerex.ru.zalvitix.ui.components.items.HeaderItem
import bramerex.ru.zalvitix.util.UIUtils

/**
 * A personal lesson without a chosen trainer: service, date and time first, then the trainers free
 * at that time, each with enrol, chat and "buy services" buttons.
 */
class PersonalAppointmentFragment : BaseFragment<PersonalAppointmentPresenter>(), PersonalAppointmentView {

    /**
     * Rows the adapter shows; updateView rebuilds this list in full each time.
     */
    private val list = mutableListOf<Any>()
    /**
     * The last trainers received are kept apart so that updateView can re-append them after the
     * picker rows.
     */
    private val trainers = mutableListOf<PersonalAppointmentTrainerItem>()

    /**
     * Exposed to the presenter through the view interface; null until the first initViews creates
     * them.
     */
    override var servicesItem: ServicesTitleValueItem? = null
    override var dateItem: DateTitleValueItem? = null
    override var timeItem: TimeTitleValeItem? = null

    /**
     * The three picker types share one layout but are distinct classes, so each row's tap goes to
     * its own presenter method.
     */
    private val adapter = LastAdapter(list, BR.item)
        .map<HeaderItem>(R.layout.component_header_item)
        .map<FullDividerItem>(R.layout.component_full_divider)
        .map<ServicesTitleValueItem, ComponentTitleValueItemBinding>(R.layout.component_title_value_item) {
            onClick { presenter.serviceClicked() }
        }
        .map<DateTitleValueItem, ComponentTitleValueItemBinding>(R.layout.component_title_value_item) {
            onClick { presenter.dateClicked() }
        }
        .map<TimeTitleValeItem, ComponentTitleValueItemBinding>(R.layout.component_title_value_item) {
            onClick { presenter.timeClicked() }
        }
        .map<PersonalAppointmentTrainerItem, PersonalAppointmentTrainerItemBinding>(R.layout.personal_appointment_trainer_item) {
            // Trainer rows are filled by hand in bindTrainer, with the item read from the list at
            // the holder's position.
            onBind { holder -> bindTrainer(holder.binding.root, list[holder.adapterPosition] as PersonalAppointmentTrainerItem) }
            // The tap re-reads the item with getOrNull and as?, so a stale position is ignored.
            onClick { holder ->
                (list.getOrNull(holder.adapterPosition) as? PersonalAppointmentTrainerItem)
                    ?.let { presenter.trainerClicked(it) }
            }
        }

    /**
     * Every bind resets the texts, photo, visibility and listeners, so a recycled row never keeps
     * another trainer's data or callbacks.
     */
    private fun bindTrainer(row: View, item: PersonalAppointmentTrainerItem) {
        row.findViewById<TextView>(R.id.trainerName).text = item.name
        row.findViewById<TextView>(R.id.trainerPosition).text = item.position
        // Circle-cropped photo; the avatar placeholder shows while loading and again if loading
        // fails.
        Glide.with(row.context)
            .load(item.imageUrl)
            .apply(RequestOptions.circleCropTransform())
            .placeholder(R.drawable.avatar_placeholder)
            .error(R.drawable.avatar_placeholder)
            .into(row.findViewById<ImageView>(R.id.trainerPhoto))
        // Every button passes the trainer id rather than the item to the presenter.
        row.findViewById<View>(R.id.trainerEnrollButton).setOnClickListener { presenter.enrollClicked(item.trainerId) }
        row.findViewById<View>(R.id.trainerChatButton).apply {
            // GONE rather than INVISIBLE, so a button switched off in TeamSettings takes no space;
            // the services button below follows the same rule.
            visibility = if (TeamSettings.SHOW_TRAINER_CHAT_BUTTON) View.VISIBLE else View.GONE
            setOnClickListener { presenter.chatClicked(item.trainerId) }
        }
        row.findViewById<View>(R.id.trainerServicesButton).apply {
            visibility = if (TeamSettings.CLIENT_CAN_BUY_SERVICES_FROM_TEAM_MODULE) View.VISIBLE else View.GONE
            setOnClickListener { presenter.buyCoachServicesSelected(item.trainerId) }
        }
    }

    override fun getLayoutResource() = R.layout.personal_appointment_fragment

    /**
     * The same PersonalAppointmentSettings title is used for the toolbar.
     */
    override fun getScreenName(): String = PersonalAppointmentSettings.TITLE

    override fun initPresenter() {
        PersonalAppointmentAssembler().assemble(this)
    }

    override fun initViews(view: View) {
        setToolbarTitle(PersonalAppointmentSettings.TITLE)
        // The rows are created only on the first initViews. When the view is re-created for the
        // same fragment instance, the values the presenter set survive.
        if (servicesItem == null) {
            servicesItem = ServicesTitleValueItem(getString(R.string.team_personal_appoitment_service), "")
            dateItem = DateTitleValueItem(getString(R.string.team_personal_appoitment_date), "")
            timeItem = TimeTitleValeItem(getString(R.string.team_personal_appoitment_time), "")
        }
        view.findViewById<RecyclerView>(R.id.personalAppointmentRecyclerView).let {
            it.layoutManager = LinearLayoutManager(context)
            adapter.into(it)
        }
        // Shows the empty picker rows at once, before any data arrives.
        updateView()
    }

    override fun requestData() {
        presenter.requestData()
    }

    /**
     * With no trainers the header is left out, leaving six rows: three pickers and three dividers.
     * With two trainers the list has nine rows: those six, the header and two trainer rows.
     */
    override fun updateView() {
        list.clear()
        servicesItem?.let { list.add(it); list.add(FullDividerItem()) }
        dateItem?.let { list.add(it); list.add(FullDividerItem()) }
        timeItem?.let { list.add(it); list.add(FullDividerItem()) }
        if (trainers.isNotEmpty()) {
            list.add(HeaderItem(getString(R.string.team_personal_appoitment_available_trainers)))
            list.addAll(trainers)
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Does nothing when the fragment has no context.
     */
    override fun showServicesPicker(services: List<Service>) {
        context?.let { cont ->
            val servicesArray = services.map { it.name }.toTypedArray()
            val tv = UIUtils.getAlertCustomTitle(context).apply {
                text = getString(R.string.choose_service)
            }
            AlertDialog.Builder(cont)
                .setCustomTitle(tv)
                .setSingleChoiceItems(servicesArray, 0, null)
                .setPositiveButton("\u041e\u041a") { dialog, _ ->
                    dialog.dismiss()
                    // Row 0 is checked from the start, so OK without a tap selects the first
                    // service.
                    val alert = (dialog as AlertDialog).listView
                    // The service name, not the Service object, goes to the presenter; a
                    // non-String item yields an empty string.
                    val item = (alert.adapter.getItem(alert.checkedItemPosition) as? String) ?: ""
                    presenter.serviceSelected(item)
                }
                .setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.cancel() }
                .show()
        }
    }

    /**
     * Opens on the given date, or on today when it is null.
     */
    override fun showDatePicker(date: Date?) {
        val ctx = context ?: return
        val calendar = Calendar.getInstance().apply { date?.let { time = it } }
        DatePickerDialog(
            ctx,
            { _, year, month, dayOfMonth ->
                val picked = Calendar.getInstance().apply {
                    // clear() resets all fields, so after set the Date is midnight of the picked
                    // day in the default time zone.
                    clear()
                    set(year, month, dayOfMonth)
                }
                presenter.dateSelected(picked.time)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    override fun showTimePicker() {
        val ctx = context ?: return
        // The dialog starts at the current hour and at the current minute rounded down to the
        // interval, in 24-hour format.
        val now = Calendar.getInstance()
        // Example: with an interval of 15, a pick of 10:37 is sent as 10:30:00 of today.
        // Milliseconds are not reset and keep the value of the moment of the pick.
        TimePickerDialog(
            ctx,
            { _, hourOfDay, minute ->
                val picked = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, hourOfDay)
                    // the appointment starts on the interval of the club's calendar
                    set(Calendar.MINUTE, minute - minute % PersonalAppointmentSettings.MINUTE_INTERVAL)
                    set(Calendar.SECOND, 0)
                }
                presenter.timeSelected(picked.time)
            },
            now.get(Calendar.HOUR_OF_DAY),
            now.get(Calendar.MINUTE) - now.get(Calendar.MINUTE) % PersonalAppointmentSettings.MINUTE_INTERVAL,
            true
        ).show()
    }

    /**
     * Replaces the earlier trainers; an empty list removes the header and every trainer row.
     */
    override fun showAvailableTrainers(trainers: List<PersonalAppointmentTrainerItem>) {
        this.trainers.clear()
        this.trainers.addAll(trainers)
        updateView()
    }
}
