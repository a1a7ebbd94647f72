/*
 * A ConstraintLayout base for screen blocks that passes navigation, dialogs, progress and URL
 * opening to the BaseFragment hosting the view. It keeps a loading flag and emits every write to
 * finishLoadingSubject. initialize() calls initPresenter() first, then checks connectivity. It
 * then either calls requestData() or shows the network error dialog, which marks loading as
 * finished.
 */
package bramerex.ru.zalvitix.blocks

import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.Uri
import android.util.AttributeSet
import android.view.WindowManager

import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.zalvitix.kmm.base.BaseFKView
import com.zalvitix.kmm.base.BaseItem

import io.reactivex.subjects.PublishSubject

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.base.FKDialog

open class BaseBlock @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), BaseFKView {

	/**
	 * Each assignment emits on finishLoadingSubject, even when the value is unchanged. Subscribers
	 * therefore see every write, not just changes. proceedLoading and the dialog methods set it to
	 * true.
	 */
	var isFinishedLoading = false
		@JvmName("setIsFinishedLoading") set(value) {
			field = value
			finishLoadingSubject.onNext(value)
		}

	/**
	 * The renamed JVM setter keeps this property from clashing with the explicit
	 * setHideBlockIfNextIsHidden function below.
	 */
	@set:JvmName("setHideBlockIfNextIsHiddenProperty")
	var hideBlockIfNextIsHidden = false

	/**
	 * Renamed for the same reason, so it does not clash with setHidden.
	 */
	@set:JvmName("setHiddenProperty")
	var isHidden: Boolean = false

	/** The same flags under the names the blocks (decompiled) use. */
	var finishedLoading: Boolean
		/**
		 * Both accessors are renamed so they do not clash with setFinishedLoading on the JVM.
		 */
		@JvmName("finishedLoadingProperty") get() = isFinishedLoading
		@JvmName("finishedLoadingProperty") set(value) { isFinishedLoading = value }

	fun setFinishedLoading(value: Boolean) { isFinishedLoading = value }

	fun setHideBlockIfNextIsHidden(value: Boolean) { hideBlockIfNextIsHidden = value }

	fun setHidden(value: Boolean) { isHidden = value }

	/**
	 * findFragment walks up from this view to the fragment that holds it. It throws if the block
	 * is not attached inside a fragment, so every method that uses it needs the block attached.
	 */
	private fun getFragment(): BaseFragment<*> = FragmentManager.findFragment<BaseFragment<*>>(this)

	open fun hideBlockSkeleton() {

	}

	fun openScreenWithCustomAnimation(screen: Fragment, enter: Int, exit: Int, popEnter: Int, popExit: Int) {
		val fragment = getFragment()
		fragment.fragmentNavigator.changeFragmentWithCustomAnimation(screen, enter, exit, popEnter, popExit)
	}


	/**
	 * With backstak true the screen goes through changeFragment; otherwise it goes through
	 * changeFragmentNoBackStack.
	 */
	fun showScreen(screen: Fragment, backstak: Boolean = true) {
		val fragment = getFragment()
		if (backstak) {
			fragment.fragmentNavigator.changeFragment(screen)
		} else {
			fragment.fragmentNavigator.changeFragmentNoBackStack(screen)
		}
	}

	/**
	 * With animation the screen goes through changeFragmentNoBackStack; otherwise it goes through
	 * changeFragmentWithoutAnimation.
	 */
	fun updateParentFragment(screen: Fragment, animation: Boolean = true) {
		val fragment = getFragment()
		if (animation) {
			fragment.fragmentNavigator.changeFragmentNoBackStack(screen)
		} else {
			fragment.fragmentNavigator.changeFragmentWithoutAnimation(screen)
		}
	}

	fun openUrl(url: String) {
		// The intent is built before the context check. With no context the URL is simply not
		// opened.
		val builder = CustomTabsIntent.Builder().build()
		context?.let {
			builder.launchUrl(it, Uri.parse(url))
		}
	}

	fun openUrlInternal(url: String, name: String = "") {
		getFragment().openUrlInternal(url, name)
	}

	val fragmentNavigatorInstance: FragmentNavigator
		get() = getFragment().fragmentNavigator

	fun navigate(moduleType: Int) {
		fragmentNavigatorInstance.navigate(moduleType)
	}

	//bad practice!!
	fun showFragmentInPullUp(fragment: Fragment) {
		getFragment().fragmentNavigator.showInPullUp(fragment)
	}

	//bad practice!!
	fun openLogin() {
		val fragment = getFragment()
		fragment.fragmentNavigator.navigateToLogin()
	}

	override fun back() {
		getFragment().back()
	}


	override fun showProgressBar() {
		getFragment().showProgressBar()
	}

	override fun hideProgressBar() {
		getFragment().hideProgressBar()
	}

	override fun proceedLoading() {
		isFinishedLoading = true
	}

	override fun showFKDialog(title: String, message: CharSequence, positiveButton: String, negativeButton: String, listener: BaseFKView.DialogClickListener?) {
		val context = context ?: return
		// Positive maps to onOkClicked and negative maps to onCancelClicked. Any other button is
		// ignored, and a null listener ignores every click.
		val clickListener = DialogInterface.OnClickListener { _, which ->
			when (which) {
				DialogInterface.BUTTON_POSITIVE -> listener?.onOkClicked()
				DialogInterface.BUTTON_NEGATIVE -> listener?.onCancelClicked()
			}
		}
		// A BadTokenException, raised when the window can no longer host a dialog, is printed and
		// swallowed. Loading is still marked finished below.
		try {
			FKDialog.show(context, title, message, positiveButton, negativeButton, clickListener)
		} catch (ex: WindowManager.BadTokenException) {
			ex.printStackTrace()
		}
		// Reached only with a non-null context, so an early return leaves the flag untouched.
		isFinishedLoading = true
	}

	override fun showDefaultNetworkErrorDialog() {
		context?.let {
			showFKDialog(it.getString(R.string.no_internet_connection), it.getString(R.string.no_internet_connection_desc))
		}
		// Unlike the early return in showFKDialog, this sets the flag even when context is null.
		isFinishedLoading = true
	}

	override fun showDefaultErrorDialog() {
		showFKDialog(message = Settings.COMMON_ERROR_MESSAGE)
		isFinishedLoading = true
	}

	open fun initPresenter() {}

	open fun softRequestData() {}

	open fun requestData() {}

	val finishLoadingSubject = PublishSubject.create<Boolean>()

	open fun initialize(item: BaseItem) {
		initPresenter()
		// Connectivity is read through the application context. A missing manager or no active
		// network counts as offline.
		val connectivityManager = ZalviTixApp.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
		val networkInfo = connectivityManager?.activeNetworkInfo
		if (networkInfo?.isConnected == true) {
			requestData()
		} else {
			showDefaultNetworkErrorDialog()
		}
	}
}
