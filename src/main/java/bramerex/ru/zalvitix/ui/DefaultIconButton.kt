/*
 * A compound button built by inflating icon_button_view into this ConstraintLayout, tinted with
 * Settings.COLOR_PRIMARY and labelled from the XML attributes icon and title. Its icon and text
 * children are looked up by id on each call rather than cached. changeButtonStateOrType swaps the
 * background among the enabled, disabled and cancel drawables and sets isEnabled on the view found
 * by id buttonSignupCancelOrBuy.
 */
package bramerex.ru.zalvitix.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.util.UIUtils

class DefaultIconButton : ConstraintLayout {

	/**
	 * These are the values accepted by changeButtonStateOrType; any other value leaves the button
	 * unchanged.
	 */
	companion object {
		const val BUTTON_TYPE_ENABLE = 0
		const val BUTTON_TYPE_DISABLE = 1
		const val BUTTON_TYPE_CANCEL = 2
	}

	private var view: View? = null

	constructor(context: Context) : this(context, null)

	constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
		context,
		attrs,
		defStyleAttr
	) {
		// With attachToRoot set to true, inflate returns the root, so view is this layout and
		// view?.background is the drawable set just below, which is then tinted.
		view = LayoutInflater.from(context).inflate(R.layout.icon_button_view, this, true)

		setBackgroundResource(R.drawable.default_icon_button_background)

		UIUtils.setColorDrawable(Settings.COLOR_PRIMARY, view?.background)

		applyAttributes(attrs)
	}

	private fun applyAttributes(attrs: AttributeSet?) {
		val ta = context.theme.obtainStyledAttributes(
			attrs, R.styleable.DefaultIconButton, 0, 0
		)

		try {
			// A value of -1 means the icon attribute is missing; the resulting null icon is
			// ignored by setButtonIcon, which leaves the layout's own image in place.
			val iconId = ta.getResourceId(R.styleable.DefaultIconButton_icon, -1)
			val icon = if (iconId != -1) AppCompatResources.getDrawable(context, iconId) else null
			val title = ta.getString(R.styleable.DefaultIconButton_title)

			setButtonTitle(title)
			setButtonIcon(icon)
		} finally {
			ta.recycle()
		}
	}

	fun setButtonIcon(ic: Drawable?) {
		if (ic != null) {
			findViewById<ImageView>(R.id.icon).setImageDrawable(ic)
			findViewById<ImageView>(R.id.icon).setColorFilter(Settings.PRIMARY_TEXT_COLOR)
		}
	}

	fun setButtonTitle(title: String?) {
		findViewById<TextView>(R.id.iconButtonText).text = title
		findViewById<TextView>(R.id.iconButtonText).setTextColor(Settings.PRIMARY_TEXT_COLOR)
	}

	fun getButtonText(): String {
		return findViewById<TextView>(R.id.iconButtonText).text.toString()
	}

	/**
	 * Only the enabled style is retinted with COLOR_PRIMARY; the disabled and cancel drawables
	 * keep their own colors.
	 */
	fun changeButtonStateOrType(buttonType: Int) {
		when (buttonType) {
			BUTTON_TYPE_DISABLE -> {
				findViewById<DefaultIconButton>(R.id.buttonSignupCancelOrBuy).isEnabled = false
				setBackgroundResource(R.drawable.default_icon_button_background_disabled)
			}

			BUTTON_TYPE_CANCEL -> {
				findViewById<DefaultIconButton>(R.id.buttonSignupCancelOrBuy).isEnabled = true
				setBackgroundResource(R.drawable.default_icon_button_background_cancel)
			}

			BUTTON_TYPE_ENABLE -> {
				findViewById<DefaultIconButton>(R.id.buttonSignupCancelOrBuy).isEnabled = true
				setBackgroundResource(R.drawable.default_icon_button_background_enabled)
				UIUtils.setColorDrawable(Settings.COLOR_PRIMARY, view?.background)
			}

		}

	}

}
