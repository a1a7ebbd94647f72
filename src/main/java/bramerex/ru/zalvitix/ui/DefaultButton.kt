/*
 * A Button styled from Settings, whose background and text color follow its enabled state; its
 * text starts at 16sp without all-caps and is scaled by a changeable multiplier under
 * Settings.BIG_FONT. Each constructor styles the button and sets the base size through super so
 * that the override does not scale it, then scales it once via changeFontSize. setEnabled restyles
 * the button after every state change.
 */
package bramerex.ru.zalvitix.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.Button

import androidx.core.content.ContextCompat

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.util.UIUtils

class DefaultButton : Button {

	/**
	 * This is the factor currently built into the text size; setMultiplier relies on it to undo
	 * the old scaling.
	 */
	private var multiplier = 1.2f;

	constructor(context: Context) : super(context) {
		initBackground()
		super.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
		isAllCaps = false
		changeFontSize()
	}

	constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
		initBackground()
		super.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
		isAllCaps = false
		changeFontSize()
	}

	constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
		initBackground()
		super.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
		isAllCaps = false
		changeFontSize()
	}

	constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
		initBackground()
		super.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
		isAllCaps = false
		changeFontSize()
	}

	private fun initBackground() {
		if (isEnabled) {
			setBackgroundResource(R.drawable.default_button_background_enabled)
			setTextColor(Settings.PRIMARY_TEXT_COLOR)
			UIUtils.setColorDrawable(Settings.COLOR_PRIMARY, background)
		} else {
			setBackgroundResource(R.drawable.default_button_background_disabled)
			setTextColor(Settings.DISABLED_TEXT_COLOR)
			UIUtils.setColorDrawable(
				ContextCompat.getColor(context, R.color.viewDayGreyNightBlack200),
				background
			)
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
	 * This divides out the old factor to recover the base size, then applies the new one: 38.4px
	 * at 1.2 gives 32px, which becomes 48px at 1.5. With BIG_FONT off nothing changes, not even
	 * the stored factor.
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
