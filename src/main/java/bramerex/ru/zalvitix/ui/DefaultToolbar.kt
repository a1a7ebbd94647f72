/*
 * A Toolbar that inflates the toolbar layout into itself in every constructor. It then offers
 * helpers that reach into the inflated children. A title TextView and a TrainerView take turns
 * being shown, and the back and close icons are kept mutually exclusive. A right-hand container
 * holds extra views, and the text and background colors are picked by night mode.
 */
package bramerex.ru.zalvitix.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.dagger.Settings

class DefaultToolbar : Toolbar {
	constructor(context: Context) : super(context) {
		LayoutInflater.from(context).inflate(R.layout.toolbar, this, true)
	}

	constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
		LayoutInflater.from(context).inflate(R.layout.toolbar, this, true)
	}

	constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
		context,
		attrs,
		defStyleAttr
	) {
		LayoutInflater.from(context).inflate(R.layout.toolbar, this, true)
	}

	/**
	 * Hides both the back and the close icon.
	 */
	fun setDefaultState(showNotificationView: Boolean) {
		showToolbarBackButton(false)
		showToolbarCloseButton(false)
	}

	fun setText(title: String) {
		val titleView = findViewById<Toolbar>(R.id.toolbar)?.findViewById<TextView>(R.id.title)
		val trainerView = findViewById<Toolbar>(R.id.toolbar)?.findViewById<TrainerView>(R.id.trainerView)
		// Plain text mode hides the TrainerView as INVISIBLE, so it keeps its layout space. The
		// title is colored for the current night mode.
		trainerView?.visibility = View.INVISIBLE
		titleView?.text = title
		titleView?.setTextColor(getNavigationBarTextColor())
	}

	fun addCustomViewInsteadTitle(title: String, subtitle: String, avatarUrl: String, function: () -> Unit) {
		val trainerView = findViewById<Toolbar>(R.id.toolbar)?.findViewById<TrainerView>(R.id.trainerView)
		val titleView = findViewById<Toolbar>(R.id.toolbar)?.findViewById<TextView>(R.id.title)
		// The title becomes INVISIBLE rather than GONE. hideTrainerShowTitle reverses this swap
		// and removes the TrainerView from layout entirely.
		titleView?.visibility = View.INVISIBLE
		trainerView?.let {
			it.showHideArrow(false)
			it.visibility = View.VISIBLE
			it.setTransparentBackground()
			it.setTitle(title)
			it.setSubtitle(subtitle)
			it.setAvatar(avatarUrl)
			// The whole TrainerView is the click target and runs the caller's function on every
			// tap.
			it.setOnClickListener {
				function()
			}
		}
	}

	private fun getNavigationBarTextColor(): Int {
		return if (!ZalviTixApp.isNightMode()) {
			Settings.NAVIGATION_BAR_TEXT_COLOR
		} else {
			Settings.NAVIGATION_BAR_NIGHT_TEXT_COLOR
		}
	}

	/**
	 * In night mode the caller's color is ignored and the night constant is used instead.
	 */
	private fun getNavigationBarBgColor(navigationBarColor: Int): Int {
		return if (ZalviTixApp.isNightMode()) {
			Settings.NAVIGATION_BAR_NIGHT_COLOR
		} else {
			navigationBarColor
		}
	}

	fun addViewToRight(view: View) {
		findViewById<LinearLayout>(R.id.llRight)?.addView(view)
	}

	fun removeViewsFromRight() {
		findViewById<LinearLayout>(R.id.llRight)?.removeAllViews()
	}

	/**
	 * The same action is bound to both icons, so it runs from whichever of back or close is
	 * visible.
	 */
	fun setBackButtonAction(action: () -> Unit) {
		findViewById<Toolbar>(R.id.toolbar)
			?.findViewById<ImageView>(R.id.backImage)?.setOnClickListener {
				action()
			}
		findViewById<Toolbar>(R.id.toolbar)
			?.findViewById<ImageView>(R.id.closeImage)?.setOnClickListener {
				action()
			}
	}

	fun hideTrainerShowTitle() {
		findViewById<Toolbar>(R.id.toolbar)?.findViewById<TextView>(R.id.title)?.visibility = View.VISIBLE
		findViewById<Toolbar>(R.id.toolbar)?.findViewById<TrainerView>(R.id.trainerView)?.visibility = View.GONE
	}

	/**
	 * Returns null when no child with R.id.toolbar is found, and Unit otherwise.
	 */
	fun setBgColor(navigationBarColor: Int): Unit? = findViewById<Toolbar>(R.id.toolbar)?.run {
		setBackgroundColor(getNavigationBarBgColor(navigationBarColor))
	}

	fun showToolbarBackButton(show: Boolean) {
		if (show) {
			findViewById<ImageView>(R.id.backImage)?.visibility = View.VISIBLE
			// Showing one icon hides the other. These two methods call each other only from their
			// show branch, and the hide branch calls nothing, so the chain stops after one step.
			showToolbarCloseButton(false)
		} else {
			findViewById<ImageView>(R.id.backImage)?.visibility = View.GONE
		}
	}

	fun showToolbarCloseButton(show: Boolean) {
		if (show) {
			findViewById<ImageView>(R.id.closeImage)?.visibility = View.VISIBLE
			showToolbarBackButton(false)
		} else {
			findViewById<ImageView>(R.id.closeImage)?.visibility = View.GONE
		}
	}

	/**
	 * The return type is non-null, so this throws if no view with R.id.toolbar exists.
	 */
	fun getToolbar(): Toolbar = findViewById(R.id.toolbar)
}
