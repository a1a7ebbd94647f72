/*
 * Shows the time slot list built by TimePickerViewAdapter and connects it to a
 * BusyTimesPickerPresenter. Busy times from the presenter arrive in setBusyTimes and go to the
 * adapter, which rebuilds the slots without those inside a busy range. A tapped slot comes back
 * through onItemSelected and goes to the presenter. initialize must run before any tap or detach,
 * since both use the lateinit presenter.
 */
package bramerex.ru.zalvitix.ui.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.zalvitix.kmm.base.BaseItem
import com.zalvitix.kmm.blocks.busy_times_picker.assembler.BusyTimesPickerAssembler
import com.zalvitix.kmm.blocks.busy_times_picker.data.entity.BusyTime
import com.zalvitix.kmm.blocks.busy_times_picker.presentation.BusyTimesPickerPresenter
import com.zalvitix.kmm.blocks.busy_times_picker.presentation.BusyTimesPickerView
import bramerex.ru.zalvitix.blocks.BaseBlock
import bramerex.ru.zalvitix.databinding.TimePickerScreenNewBinding

class TimePickerViewNew @JvmOverloads constructor(context: Context, attributes: AttributeSet? = null) :
    BaseBlock(context, attributes),
    BusyTimesPickerView,
    TimePickerViewAdapter.OnTimeItemSelectedListener {

    private lateinit var presenter: BusyTimesPickerPresenter

    val binding: TimePickerScreenNewBinding by lazy {
        TimePickerScreenNewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val adapter = TimePickerViewAdapter(this)

    init {
        // Reading binding here runs the lazy inflation, which attaches the screen layout to this
        // view before the list gets its adapter.
        binding.timePickerScreenRv.adapter = adapter
    }

    override fun setBusyTimes(busyTimes: List<BusyTime>) {
        adapter.setNewBusyTimes(busyTimes)
    }

    override fun onItemSelected(timeText: String) {
        presenter.onTimeSelected(timeText)
    }

    override fun initialize(item: BaseItem) {
        // Passes the adapter's 30-minute step so the presenter and the slot list use the same
        // spacing.
        presenter = BusyTimesPickerAssembler().assemble(TimePickerViewAdapter.TIME_STEP)

        presenter.attachView(this)

        isFinishedLoading = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        presenter.detachView()
    }

}
