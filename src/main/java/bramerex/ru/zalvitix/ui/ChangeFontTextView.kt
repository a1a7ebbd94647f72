/*
 * A TextView that, when Settings.BIG_FONT is on, enlarges each size given to it by a multiplier,
 * once in the constructor and again after every setTextSize call.
 */
package bramerex.ru.zalvitix.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView

import bramerex.ru.zalvitix.app.dagger.Settings

class ChangeFontTextView : TextView {

	constructor(context: Context) : this(context, null)

	constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
		changeFontSize()
	}

	override fun setTextSize(unit: Int, size: Float) {
		super.setTextSize(unit, size)
		changeFontSize()
	}

	/**
	 * This scales the current pixel size, so repeated calls compound: 20px becomes 26px, and a
	 * second call makes it 33.8px.
	 */
	fun changeFontSize(multiplier: Float = 1.3f) {
		if (!Settings.BIG_FONT) {
			return
		}

		super.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * multiplier)
	}
}
