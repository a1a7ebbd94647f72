package bramerex.ru.zalvitix.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The container the promotion cards lie stacked in, one over the other. */
class CardStack @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
