package bramerex.ru.zalvitix.app

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.ui.DefaultToolbar

/** An Activity with the app's toolbar (R.id.toolbarLayout): title, colour, back/close buttons, views on the right. */
open class ToolbarActivity : AppCompatActivity() {

    protected var toolbar: DefaultToolbar? = null

    /** Finds the toolbar in the content view; its back and close buttons go back. */
    protected fun initToolbar() {
        toolbar = findViewById(R.id.toolbarLayout)
        toolbar?.setBackButtonAction { onBackPressed() }
    }

    fun setToolbarTitle(title: String) {
        toolbar?.hideTrainerShowTitle()
        toolbar?.setText(title)
    }

    fun setEmptyToolbarTitle() {
        setToolbarTitle("")
    }

    /** The toolbar of a screen: default state, no views on the right, its title and colour. */
    fun setToolbar(title: String, backgroundColor: Int, showNotificationsView: Boolean) {
        toolbar?.setDefaultState(showNotificationsView)
        toolbar?.removeViewsFromRight()
        setToolbarTitle(title)
        toolbar?.setBgColor(backgroundColor)
    }

    fun addViewsToRight(view: View) {
        toolbar?.addViewToRight(view)
    }

    fun addTrainerViewToCenter(title: String, subtitle: String, avatarUrl: String, clickHandler: () -> Unit) {
        toolbar?.addCustomViewInsteadTitle(title, subtitle, avatarUrl, clickHandler)
    }

    fun showToolbarBackButton(show: Boolean) {
        toolbar?.showToolbarBackButton(show)
    }

    fun showToolbarCloseButton(show: Boolean) {
        toolbar?.showToolbarCloseButton(show)
    }
}
