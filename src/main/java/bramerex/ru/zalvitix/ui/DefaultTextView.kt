/*
 * A text view styled like DefaultButton: primary text color, 16sp, no all-caps and an enabled or
 * disabled button background, with the size scaled by a changeable multiplier under
 * Settings.BIG_FONT. Unlike DefaultButton, its text color is set once in the constructors and is
 * not changed by setEnabled, and only the enabled background is tinted with COLOR_PRIMARY.
 */
package bramerex.ru.zalvitix.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatTextView

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.util.UIUtils

class DefaultTextView : AppCompatTextView {

	private var multiplier = 1.2f;

	constructor(context: Context) : super(context) {
		initBackground()
		setTextColor(Settings.PRIMARY_TEXT_COLOR)
		// The size is set through super so that the override does not scale it; changeFontSize
		// below then applies the single scaling.
		super.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
		isAllCaps = false
		changeFontSize()
	}

	constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
		initBackground()
		setTextColor(Settings.PRIMARY_TEXT_COLOR)
		super.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
		isAllCaps = false
		changeFontSize()
	}

	constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
		initBackground()
		setTextColor(Settings.PRIMARY_TEXT_COLOR)
		super.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
		isAllCaps = false
		changeFontSize()
	}

	private fun initBackground() {
		if (isEnabled) {
			setBackgroundResource(R.drawable.default_button_background_enabled)
			UIUtils.setColorDrawable(
				Settings.COLOR_PRIMARY,
				background
			)
		} else {
			setBackgroundResource(R.drawable.default_button_background_disabled)
		}
	}

	override fun setEnabled(enabled: Boolean) {
		super.setEnabled(enabled)
		initBackground()
	}

	override fun setTextSize(unit: Int, size: Float) {
		super.setTextSize(unit, size)
		changeFontSize()
	}

	fun changeFontSize() {
		if (!Settings.BIG_FONT) {
			return
		}

		super.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * multiplier)
	}

	/**
	 * This assumes the current size holds exactly one factor of the stored multiplier; a direct
	 * changeFontSize call in between would leave an extra factor after the division.
	 */
	fun setMultiplier(multiplier: Float) {
		if (!Settings.BIG_FONT) {
			return
		}

		var size = textSize / this.multiplier
		this.multiplier = multiplier

		super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size * multiplier)
	}
}
