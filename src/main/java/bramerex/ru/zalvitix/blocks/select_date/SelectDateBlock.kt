/*
 * Holds the chosen day of a form and reports each change to the select-date presenter. setDate is
 * the single path for both the item's starting date and a calendar pick. It stores the value,
 * tells the presenter and shows the day as dd.MM.yyyy, or the choose prompt when the value is
 * null. The calendar opens on the stored day, or on today when none is stored. The presenter is
 * attached in initialize and detached when the view leaves the window.
 */
package bramerex.ru.zalvitix.blocks.select_date

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.zalvitix.kmm.base.BaseItem
import com.zalvitix.kmm.blocks.select_date.SelectDateItem
import com.zalvitix.kmm.blocks.select_date.assembler.SelectDateAssembler
import com.zalvitix.kmm.blocks.select_date.presentation.SelectDatePresenter
import com.zalvitix.kmm.blocks.select_date.presentation.SelectDateView
import kotlinx.datetime.LocalDateTime
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.blocks.BaseBlock
import bramerex.ru.zalvitix.databinding.BlockSelectDateBinding
import bramerex.ru.zalvitix.util.getCurrentLocalDateTime

/** The day of the personal-lesson form: the item's day first, then the one picked in the calendar (from today on). */
class SelectDateBlock @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BaseBlock(context, attrs), SelectDateView {

    private val binding = BlockSelectDateBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Built when the view is constructed; attachView waits until initialize.
     */
    private val presenter: SelectDatePresenter = SelectDateAssembler().assemble()

    private var date: LocalDateTime? = null

    init {
        binding.dateView.setTitle(context.getString(R.string.select_date_block_title))
        binding.dateView.setOnClickListener { showDatePicker() }
    }

    override fun initialize(item: BaseItem) {
        // Attaching comes first, so the initial onDateSelected call reaches an attached presenter.
        presenter.attachView(this)
        // A null item date, or an item that isn't a SelectDateItem, leaves the date null, which
        // shows the choose prompt.
        setDate((item as? SelectDateItem)?.date)
        isFinishedLoading = true
    }

    private fun setDate(value: LocalDateTime?) {
        date = value
        // A null date is reported to the presenter as well, not only a real one.
        presenter.onDateSelected(value)
        // Day and month are zero-padded to two digits. For example, day 5 and month 3 give
        // "05.03.", followed by the full year.
        binding.dateView.setValue(
            value?.let { "%02d.%02d.%d".format(it.dayOfMonth, it.monthNumber, it.year) } ?: context.getString(R.string.select_block_choose)
        )
    }

    private fun showDatePicker() {
        val shown = date ?: getCurrentLocalDateTime()
        // DatePickerDialog months are 0-based while LocalDateTime months are 1-based, hence the +1
        // in the callback and the -1 below. For example, a picked month of 0 becomes monthNumber
        // 1. The time is set to midnight.
        DatePickerDialog(
            context,
            { _, year, month, dayOfMonth -> setDate(LocalDateTime(year, month + 1, dayOfMonth, 0, 0)) },
            shown.year,
            shown.monthNumber - 1,
            shown.dayOfMonth
        ).apply {
            // Days before today can't be picked, because the minimum sits one second before the
            // current instant.
            datePicker.minDate = System.currentTimeMillis() - 1000
        }.show()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.detachView()
    }
}
