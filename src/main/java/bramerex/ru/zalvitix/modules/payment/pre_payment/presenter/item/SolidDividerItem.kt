package bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.item

import androidx.annotation.ColorRes

/** A solid line with [marginTop] dp above it, [height] dp thick, of colour [color]. */
data class SolidDividerItem(val marginTop: Int, val height: Int, @ColorRes val color: Int)
