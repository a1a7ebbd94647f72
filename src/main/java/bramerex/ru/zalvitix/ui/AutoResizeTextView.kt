package bramerex.ru.zalvitix.ui

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat

/** A text view whose text shrinks to fit its bounds (promotion card titles). */
class AutoResizeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
	AppCompatTextView(context, attrs) {

	init {
		TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
	}
}
