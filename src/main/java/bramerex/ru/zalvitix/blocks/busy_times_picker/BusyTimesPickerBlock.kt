/*
 * Hosts a time picker in a block and connects it to a presenter built by BusyTimesPickerAssembler.
 * The picker passes each selected time string to the presenter, and the presenter pushes busy
 * times back through setBusyTimes. The presenter is only created in initialize, so initialize must
 * run before the picker reports a selection. The view is attached there and detached when the
 * block leaves the window.
 */
package bramerex.ru.zalvitix.blocks.busy_times_picker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.zalvitix.kmm.base.BaseItem
import com.zalvitix.kmm.blocks.busy_times_picker.assembler.BusyTimesPickerAssembler
import com.zalvitix.kmm.blocks.busy_times_picker.data.entity.BusyTime
import com.zalvitix.kmm.blocks.busy_times_picker.presentation.BusyTimesPickerPresenter
import com.zalvitix.kmm.blocks.busy_times_picker.presentation.BusyTimesPickerView
import bramerex.ru.zalvitix.blocks.BaseBlock
import bramerex.ru.zalvitix.databinding.DsBusyTimesPickerBlockBinding
import bramerex.ru.zalvitix.ui.components.views.TimePickerView

class BusyTimesPickerBlock
@JvmOverloads
constructor(
        context: Context, attrs: AttributeSet? = null
) : BaseBlock(context, attrs), BusyTimesPickerView {

    val binding = DsBusyTimesPickerBlockBinding.inflate(LayoutInflater.from(context), this, true)

    private lateinit var presenter: BusyTimesPickerPresenter

    init {
        // The listener is registered at construction, but presenter is lateinit, so a selection
        // made before initialize would reach an uninitialized property.
        binding.timePicker.setListener(object : TimePickerView.OnTimeSelectListener {
            override fun onTimeSelected(time: String) {
                presenter.onTimeSelected(time)
            }
        })
    }

    override fun initialize(item: BaseItem) {
        // The picker's own STEP constant is handed to the assembler, so the presenter works with
        // the same step value as the picker.
        presenter = BusyTimesPickerAssembler().assemble(TimePickerView.STEP)
        presenter.attachView(this)
        setFinishedLoading(true)
    }

    override fun setBusyTimes(busyTimes: List<BusyTime>) {
        binding.timePicker.setBusyTimes(busyTimes)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This pairs with the attachView call in initialize.
        presenter.detachView()
    }
}
