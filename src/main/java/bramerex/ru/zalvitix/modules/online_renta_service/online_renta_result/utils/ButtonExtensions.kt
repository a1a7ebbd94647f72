package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.utils

import android.widget.Button
import androidx.core.content.ContextCompat
import bramerex.ru.zalvitix.R

/** Gives a part-of-day tab (morning/day/evening) of the time picker its inactive text colour. */
fun Button.setDefColor() {
    setTextColor(ContextCompat.getColor(context, R.color.textDayGrey500NightGrey400))
}
