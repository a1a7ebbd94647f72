/*
 * Shows a list of freeze periods in a RecyclerView, with one adapter instance for each kind of
 * freeze. The type passed to the constructor decides how rows look and whether they react to
 * clicks. Rows of actual freezes pass the tapped period to the listener. Rows of previous freezes
 * get a recoloured lock icon and lose the cancel text. Assigning freezeDays replaces the whole
 * list and redraws every row.
 */
package bramerex.ru.zalvitix.modules.profile.freeze3.view.freezeHistory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.Date

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.databinding.FreezedDaysItemLayoutBinding
import bramerex.ru.zalvitix.modules.profile.freeze3.model.entity.FreezeDate
import bramerex.ru.zalvitix.util.DateFormatter
import bramerex.ru.zalvitix.util.getDiffDaysBetweenTwoDates

class FreezeHistoryAdapter(
    private val freezeDayType: Int,
    val listener: FreezeItemClickListener
) : RecyclerView.Adapter<FreezeHistoryAdapter.FreezeViewHolder>() {

    /**
     * Every assignment calls notifyDataSetChanged, so callers swap in a whole new list rather than
     * changing single rows.
     */
    var freezeDays: List<FreezeDate> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FreezeViewHolder {
        val binding = FreezedDaysItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FreezeViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: FreezeViewHolder, position: Int) {
        holder.bind(freezeDays[position], freezeDayType)
        holder.itemView.setOnClickListener {
            // Taps on previous-freeze rows do nothing, so only actual freezes can be defrosted.
            if (freezeDayType == ACTUAL_FREEZE)
                listener.onDefrostClick(freezeDays[position])
        }
    }

    override fun getItemCount(): Int = freezeDays.size

    class FreezeViewHolder(private val binding: FreezedDaysItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(day: FreezeDate, type: Int) {
            val dateInterval: String = day.startDate + " - " + day.endDate
            // Counts days inclusively: the difference from getDiffDaysBetweenTwoDates plus one.
            // For example, dates that differ by 2 show 3. A date that fails to parse is replaced
            // by the current date.
            val daysCount =
                (getDiffDaysBetweenTwoDates(
                    DateFormatter.parse(day.startDate) ?: Date(),
                    DateFormatter.parse(day.endDate) ?: Date()
                ).toInt() + 1).toString()


            binding.apply {
                freezedDaysDurationText.text = dateInterval
                freezeDaysCountText.text = ZalviTixApp.appContext.getString(R.string.freeze_days_left_days_count_text, daysCount)
                // Only the previous type recolours the icon and hides the cancel text; rows of the
                // actual type stay as inflated.
                if (type == PREVIOUS_FREEZE) {
                    freezeLockIcon.setColorFilter(ZalviTixApp.appContext.resources.getColor(R.color.freeze_history_header_text_color))
                    cancelFreezeText.visibility = View.GONE
                }
            }
        }
    }

    interface FreezeItemClickListener {
        fun onDefrostClick(day: FreezeDate)
    }

    companion object {
        const val ACTUAL_FREEZE = 0
        const val PREVIOUS_FREEZE = 1
    }
}
