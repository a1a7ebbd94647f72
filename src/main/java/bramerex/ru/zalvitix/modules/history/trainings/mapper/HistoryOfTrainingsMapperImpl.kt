/*
 * Turns history lessons into a flat list of display rows. Lessons are grouped by date string, and
 * the groups come out in reverse key order. Each group starts with a spacer and a date title. Each
 * lesson then gets a smaller spacer and a HistoryTrainingItem, with its icon and price text from
 * the private helpers.
 */
package bramerex.ru.zalvitix.modules.history.trainings.mapper

import androidx.annotation.DrawableRes
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.modules.history.trainings.model.entity.HistoryLesson
import bramerex.ru.zalvitix.modules.payment.PaymentSettings
import bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem
import bramerex.ru.zalvitix.ui.components.items.surgut.SmallTitleItem
import bramerex.ru.zalvitix.util.DateFormatter
import bramerex.ru.zalvitix.util.DateFormatterJson

class HistoryOfTrainingsMapperImpl : HistoryOfTrainingsMapper {

    private companion object {
        const val PERSONAL = "Personal"
    }

    override fun map(from: List<HistoryLesson>): List<Any> {
        val mutableList = mutableListOf<Any>()
        // Lessons with the same DateFormatterJson string share one group and keep their input
        // order.
        val historyOfDate = from.groupByTo(mutableMapOf()) { lesson ->
            DateFormatterJson.format(lesson.date)
        }
        // Keys sort by string comparison, so after reversing, the largest key comes first.
        val sortedHistory = historyOfDate.toSortedMap()
        sortedHistory.entries.reversed().forEach { (_, value) ->
            val first = value.first()
            // The title uses only the first lesson's date. A group always has at least one lesson.
            val formattedDate = DateFormatter.format(first.date)
            mutableList += EmptySpaceItem(32)
            mutableList += SmallTitleItem(text = formattedDate)

            value.forEach historyLesson@{ historyLesson ->
                mutableList += EmptySpaceItem(16)
                val item = with(historyLesson) {
                    HistoryTrainingItem(
                        icon = getIcon(type),
                        name = name,
                        trainer = trainerName,
                        price = getPrice(price)
                    )
                }
                mutableList += item
            }
        }
        // Empty input gives an empty list, with no trailing spacer.
        if (mutableList.isNotEmpty()) {
            mutableList += EmptySpaceItem(32)
        }
        return mutableList
    }

    @DrawableRes
    private fun getIcon(type: String): Int = if (type == PERSONAL) {
        R.drawable.personal
    } else {
        R.drawable.group
    }

    private fun getPrice(price: Float?): String {
        // A null price gives an empty string; toInt truncates, so 1499.9 becomes 1499 followed by
        // the currency symbol.
        return price?.let {
            "${price.toInt()} ${PaymentSettings.CURRENCY_SYMBOL}"
        } ?: ""
    }
}
