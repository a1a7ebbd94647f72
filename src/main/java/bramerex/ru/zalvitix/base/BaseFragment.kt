/*
 * Provides a base class for presenter-driven screens: it wraps each subclass layout in a shared
 * container, gives subclasses protected helpers for the host activity's toolbar, keyboard,
 * dialogs, links and error states, and implements the view callbacks a presenter drives. In
 * onCreateView the container is inflated, the subclass view is added to it, then initPresenter and
 * both initViews overloads run; onViewCreated follows with initViewsKotlin and then requestData,
 * so a presenter set in initPresenter is ready before data is requested. The presenter is kept
 * across view destruction and only detached from its view. Between onStart and onStop the fragment
 * reloads on pull-up hide events, and between onResume and onPause a local broadcast can dismiss
 * the progress dialog.
 */
package bramerex.ru.zalvitix.base

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.yandex.metrica.YandexMetrica

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.Date

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.ui.DefaultToolbar
import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.app.MainActivity
import bramerex.ru.zalvitix.app.analytics.MetricaEvent
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.zalvitix.databinding.BaseFragmentBinding
import bramerex.ru.zalvitix.databinding.ErrorLabelWithIconBinding
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.web_view_screen.view.WebViewScreenFragment
import bramerex.ru.zalvitix.util.CalendarManager
import bramerex.ru.zalvitix.util.gone
import bramerex.ru.zalvitix.util.subscribeWithErrorLogConsumer
import bramerex.ru.zalvitix.util.visible

/**
 * Presenter is unbounded (Any); only presenters extending BasePresenter or BasePresenter2 are
 * detached in clearPresenter.
 */
abstract class BaseFragment<Presenter : Any> : Fragment(),
    BaseView {
    companion object {
        const val TAG = "BaseFragment"
        /**
         * Action the receiver registered in onResume listens for; a local broadcast with this
         * action while the fragment is resumed dismisses the progress dialog.
         */
        const val HIDE_PROGRESS_BAR_FILTER = "HIDE_PROGRESS_BAR_FILTER"
    }

    /**
     * A single receiver instance, so the object registered in onResume is the same one
     * unregistered in onPause.
     */
    private val hideProgressBarBroadcastReceiver = HideProgressBarBroadcastReceiver()
    /**
     * Stays null until setPresenter is called, and getPresenter throws until then.
     */
    private var presenterOrNull: Presenter? = null
    /**
     * Subclass layout inside the container; set to null in onDestroyView and hidden or shown by
     * the error label and error screen helpers.
     */
    private var fragmentView: View? = null
    /**
     * The view that addErrorScreen hid, kept so removeErrorScreen can show it again.
     */
    private var hiddenView: View? = null
    private lateinit var containerBinding: BaseFragmentBinding
    /**
     * Error screen layout inflated once per view; it is attached to a container only while
     * addErrorScreen is in effect.
     */
    private lateinit var layoutErrorBinding: ErrorLabelWithIconBinding
    /**
     * Created in onCreate and shared by showProgressBar and hideProgressBar.
     */
    protected var progressDialogFragment: ProgressDialogFragment? = null
    /**
     * Subscription to the activity's event subject; it exists only between onStart and onStop.
     */
    private var eventsDisposable: Disposable? = null
    protected var errorLabel: TextView? = null

    /**
     * Throws instead of returning null, so using the presenter before setPresenter (for example in
     * initViews when initPresenter sets none) fails at once.
     */
    fun getPresenter(): Presenter {
        return presenterOrNull ?: throw UninitializedPropertyAccessException("presenter")
    }

    /** The presenter in the property form that most screens use; the same value as getPresenter()/setPresenter(). */
    var presenter: Presenter
        /**
         * The JvmName renames avoid a JVM signature clash: without them these accessors would
         * compile to getPresenter and setPresenter, the same signatures as the explicit functions.
         */
        @JvmName("presenterProperty") get() = getPresenter()
        @JvmName("presenterProperty") set(value) = setPresenter(value)

    /** The host activity, under the name the screens (decompiled) use. */
    protected val lifecycleActivity: FragmentActivity?
        @JvmName("lifecycleActivityProperty") get() = activity

    /**
     * Returns null once the fragment is detached, so callers guard with a safe call or return
     * early.
     */
    private fun getLifecycleActivity(): FragmentActivity? = activity

    /**
     * Layout inflated by the default createView.
     */
    protected abstract fun getLayoutResource(): Int

    /**
     * Runs in onCreateView after the subclass view is inflated and before initViews; it is where
     * subclasses are expected to call setPresenter.
     */
    protected open fun initPresenter() {}

    protected open fun requestData() {}

    /**
     * An empty name makes setToolbarTitle report the toolbar title to analytics instead.
     */
    protected open fun getScreenName(): String = ""

    protected open fun initViews(view: View) {}

    /**
     * Both initViews overloads run, one after the other, on the same view, so a subclass may
     * override either one.
     */
    protected open fun initViews(view: View, inflater: LayoutInflater) {}

    @Deprecated(message = "Use initViews instead")
    protected open fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because retainInstance is set, onCreate runs once per fragment instance rather than on
        // every configuration change, so the dialog is created once.
        progressDialogFragment = ProgressDialogFragment()
        progressDialogFragment?.isCancelable = true
        retainInstance = true
    }

    override fun showProgressBar() {
        // Shown through the child fragment manager with an empty tag, tying the dialog to this
        // fragment.
        progressDialogFragment?.show(childFragmentManager, "")
    }

    override fun hideProgressBar() {
        progressDialogFragment?.dismiss()
    }

    override fun showNetworkError() {
        val title = getString(R.string.no_internet_connection)
        val message = getString(R.string.no_internet_connection_desc)
        showDialog(title, message)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The container is inflated without attaching; the fragment manager attaches the returned
        // root.
        containerBinding = BaseFragmentBinding.inflate(inflater, container, false)
        // The container root is passed only so the subclass view gets matching layout params; it
        // is added explicitly on the next line.
        fragmentView = createView(inflater, containerBinding.root)
        containerBinding.root.addView(fragmentView)
        // errorLabel points into the container, so addErrorLabel can show it while hiding the
        // subclass view.
        errorLabel = containerBinding.label.errorLabel
        // Inflated against the outer container only for layout params and not attached here.
        layoutErrorBinding = ErrorLabelWithIconBinding.inflate(inflater, container, false)

        initPresenter()
        // initPresenter has already run, so both view hooks can use the presenter.
        fragmentView?.run {
            initViews(this)
            initViews(this, inflater)
        }
        return containerBinding.root
    }

    fun hideKeyboard() {
        val activity = getLifecycleActivity()
        val view = activity?.currentFocus
        // The input method needs a focused window token; with no focused view nothing happens.
        if (view != null) {
            val imm =
                context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    protected fun showKeyboard() {
        val activity = getLifecycleActivity()
        val view = activity?.currentFocus
        // With no focused view there is nothing to show the keyboard for, so the call is skipped.
        if (view != null) {
            val imm =
                context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewsKotlin(view, savedInstanceState)
        // requestData runs after every init hook, so the views it fills already exist.
        requestData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The retained fragment outlives its view, so the reference is dropped to avoid holding a
        // destroyed view.
        fragmentView = null
        // The presenter itself is kept, so a view recreated on the retained fragment reuses it.
        clearPresenter()
    }

    protected open fun clearPresenter() {
        // BasePresenter is checked first, so a presenter of both types only gets setView(null);
        // any other presenter type is left attached.
        if (presenterOrNull != null && getPresenter() is BasePresenter<*, *>) {
            (getPresenter() as BasePresenter<*, *>).setView(null)
        } else if (presenterOrNull != null && getPresenter() is BasePresenter2<*>) {
            (getPresenter() as BasePresenter2<*>).clearView()
        }
    }

    protected open fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        return inflater.inflate(getLayoutResource(), container, false)
    }

    protected open fun yandexMetricaEvent(title: String) {
        // The event name is the OPEN_SCREEN prefix joined directly to the title, for example the
        // prefix followed by "Profile".
        YandexMetrica.reportEvent(MetricaEvent.OPEN_SCREEN + title)
    }

    protected fun setToolbarTitle(title: String?) {
        // A null title becomes an empty string, shown with the default navigation bar colour from
        // Settings.
        setToolbarTitle(title ?: "", Settings.NAVIGATION_BAR_COLOR)
    }

    protected open fun hideToolbar() {
        // Expressed as an empty title with colour 0, which still reports an open-screen analytics
        // event.
        setToolbarTitle("", 0)
    }

    protected open fun makeToolbarInvisible() {
        // INVISIBLE keeps the toolbar's space in the layout, unlike GONE.
        getLifecycleActivity()?.findViewById<View>(R.id.toolbarLayout)?.visibility = View.INVISIBLE
    }

    protected fun increaseContentFrameSize() {
        val constraintLayout =
            getLifecycleActivity()?.findViewById<ConstraintLayout>(R.id.full_frame)
        // Pinning the content top to the top of full_frame lets the content extend under the
        // toolbar; the toolbar is then brought to the front so it draws over the content.
        ConstraintSet().apply {
            // clone copies the current constraints, so only the top constraint changes when the
            // set is applied.
            clone(constraintLayout)
            clear(R.id.content_frame, ConstraintSet.TOP)
            connect(R.id.content_frame, ConstraintSet.TOP, R.id.full_frame, ConstraintSet.TOP)
            applyTo(constraintLayout)
        }
        bringToolbarOnTopOfContent()
    }

    /**
     * Reverses increaseContentFrameSize by pinning the content top back to the toolbar's bottom.
     */
    protected fun returnBackContentFrameSize() {
        val constraintLayout =
            getLifecycleActivity()?.findViewById<ConstraintLayout>(R.id.full_frame)
        ConstraintSet().apply {
            clone(constraintLayout)
            clear(R.id.content_frame, ConstraintSet.TOP)
            connect(
                R.id.content_frame,
                ConstraintSet.TOP,
                R.id.toolbarLayout,
                ConstraintSet.BOTTOM
            )
            applyTo(constraintLayout)
        }
        bringToolbarOnTopOfContent()
    }

    protected open fun bringContentFrameOnTopOfToolbar() {
        getLifecycleActivity()?.findViewById<View>(R.id.content_frame)?.bringToFront()
    }

    protected open fun bringToolbarOnTopOfContent() {
        getLifecycleActivity()?.findViewById<View>(R.id.toolbarLayout)?.bringToFront()
    }

    protected open fun setToolbarTitle(title: String, navigationBarBackgroundColor: Int) {
        // The analytics name is getScreenName when it is not empty, otherwise the title; for
        // example, an empty screen name with title "News" reports "News".
        if (getScreenName().isEmpty()) yandexMetricaEvent(title)
        else yandexMetricaEvent(getScreenName())
        // Only MainActivity hosts this toolbar; any other host, or none, is reported to
        // ErrorHandler with its class name, which reads null when detached.
        when (val activity = getLifecycleActivity() as Activity?) {
            is MainActivity -> activity.setToolbar(
                title,
                navigationBarBackgroundColor,
                shouldShowNotificationsView()
            )
            else -> ErrorHandler().handle("${activity?.javaClass?.name} unknown activity")
        }
    }

    protected fun setBackButtonAction(action: () -> Unit) {
        // Looks the toolbar up directly by id, so this works with any host that has a
        // DefaultToolbar under that id.
        getLifecycleActivity()?.findViewById<DefaultToolbar>(R.id.toolbarLayout)?.setBackButtonAction(action)
    }

    protected open fun addViewToToolbar(mView: View) {
        when (val activity = getLifecycleActivity() as Activity?) {
            is MainActivity -> activity.addViewsToRight(mView)
            else -> ErrorHandler().handle("${activity?.javaClass?.name} unknown activity")
        }

    }

    protected open fun addTrainerViewToToolbar(
        title: String,
        subtitle: String,
        url: String,
        func: () -> Unit
    ) {
        when (val activity = getLifecycleActivity() as Activity?) {
            is MainActivity -> activity.addTrainerViewToCenter(title, subtitle, url, func)
            else -> ErrorHandler().handle("${activity?.javaClass?.name} unknown activity")
        }
    }

    /**
     * Publishes the hide action on the activity's event subject; the onStart subscription of this
     * and any other started BaseFragment on that activity reacts by calling reload.
     */
    override fun dismissPullUp() {
        (getLifecycleActivity() as? BottomNavigationBarActivity)?.eventsSubject?.onNext("bramerex.ru.zalvitix.ui.BaseBottomSheetDialogFragment.HIDE_ACTION")
    }

    protected open fun showToolbarBackButton(show: Boolean?) {
        when (val activity = getLifecycleActivity() as Activity?) {
            is MainActivity -> activity.showToolbarBackButton(show!!)
            else -> ErrorHandler().handle("${activity?.javaClass?.name} unknown activity")
        }

    }

    protected open fun showToolbarCloseButton(show: Boolean?) {
        when (val activity = getLifecycleActivity() as Activity?) {
            is MainActivity -> activity.showToolbarCloseButton(show ?: return)
            else -> ErrorHandler().handle("${activity?.javaClass?.name} unknown activity")
        }
    }

    /**
     * Passed to MainActivity.setToolbar on every title change; screens override it to show or hide
     * the notifications view.
     */
    protected open fun shouldShowNotificationsView() = Settings.IS_NOTIFICATIONS_VIEW_VISIBLE

    override fun showAlert(title: String, message: String) {
        // No button labels and no listener are passed.
        showDialog(title, message, "", "")
    }

    override fun showDialog(
        title: String,
        message: CharSequence,
        positiveButton: String,
        negativeButton: String,
        listener: DialogInterface.OnClickListener?
    ) {
        // No dialog is shown while detached, when context is null.
        context?.let {
            FKDialog.show(
                context = it,
                title = title,
                message = message,
                positiveButton = positiveButton,
                negativeButton = negativeButton,
                listener = listener
            )
        }
    }

    /** [showDialog] under the names the screens call it with (named arguments only: all but the message may be left out). */
    fun showDialog(
        listener: DialogInterface.OnClickListener? = null,
        title: String = "",
        message: CharSequence,
        positiveButtonTitle: String = "",
        negativeButtonTitle: String = ""
    ) = showDialog(title, message, positiveButtonTitle, negativeButtonTitle, listener)

    override fun showCommonErrorMessage() {
        // Empty title with the shared common error text from Settings.
        showDialog(
            "",
            Settings.COMMON_ERROR_MESSAGE,
            "",
            "",
            null
        )
    }

    override fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    protected fun addErrorLabel(text: String, contentDescription: String = "") {
        // Returns quietly when detached or before onCreateView has inflated the container.
        getLifecycleActivity() ?: return
        if (::containerBinding.isInitialized) {
            errorLabel?.let {
                it.visible()
                it.text = text
                it.contentDescription = contentDescription
            }
            // The subclass view stays gone while the label shows; removeErrorLabel reverses both.
            fragmentView?.gone()
        }
    }

    protected fun removeErrorLabel() {
        errorLabel?.gone()
        fragmentView?.visible()
    }

    /**
     * Default arguments are evaluated at call time, so with the default container this must not be
     * called before onCreateView inflates containerBinding.
     */
    protected fun addErrorScreen(
        title: String? = null,
        label: String?,
        image: Int,
        view: View? = fragmentView,
        container: ViewGroup? = containerBinding.root
    ) {
        getLifecycleActivity() ?: return

        if (container != null) {
            container.addView(layoutErrorBinding.root)
            // The title is hidden when null or empty; the label and image are always set.
            layoutErrorBinding.textErrorTitle.isVisible = !title.isNullOrEmpty()
            layoutErrorBinding.textErrorTitle.text = title
            layoutErrorBinding.textError.text = label
            layoutErrorBinding.imageError.setImageResource(image)
            layoutErrorBinding.root.visible()
            // The hidden view is remembered, even one the caller passed in, so removeErrorScreen
            // restores the right view.
            hiddenView = view
            view?.gone()
        }
    }

    protected fun removeErrorScreen() {
        (layoutErrorBinding.root.parent as? ViewGroup)?.removeView(layoutErrorBinding.root)
        hiddenView?.visible()
        hiddenView = null
    }

    override fun getFragmentNavigator(): FragmentNavigator {
        // The cast requires a MainActivity host; any other host, or a detached fragment, makes it
        // throw.
        return (getLifecycleActivity() as MainActivity).navigator
    }

    override fun start(intent: Intent) {
        startActivity(intent)
    }

    override fun openUrl(url: String) {
        // Goes through start, so a subclass overriding start also sees this intent.
        start(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun openUrlExternal(url: String) {
        context?.let {
            val customTabsIntent: CustomTabsIntent =
                CustomTabsIntent.Builder().build()
            customTabsIntent.launchUrl(
                it,
                Uri.parse(url)
            )
        }
    }

    override fun openUrlInternal(url: String, title: String) {
        // Opens the page inside the app as a WebViewScreenFragment, pushed through the host
        // navigator.
        getFragmentNavigator()?.changeFragment(WebViewScreenFragment.newInstance(title, url))
    }

    override fun call(phone: String) {
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call,
        // so no call permission is needed.
        start(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }

    override fun back() {
        getLifecycleActivity()?.onBackPressed()
    }

    /**
     * Does nothing by default; it runs when a pull-up hide event arrives, so screens override it
     * to refresh.
     */
    override fun reload() {}

    fun setPresenter(presenter: Presenter) {
        // Expected to be called from initPresenter; any earlier presenter is replaced.
        this.presenterOrNull = presenter
    }

    override fun onStart() {
        super.onStart()

        // Reload the screen whenever a pull-up sheet reports that it was hidden
        eventsDisposable = (getLifecycleActivity() as? BottomNavigationBarActivity)
            ?.eventsSubject
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWithErrorLogConsumer { event ->
                when (event) {
                    "bramerex.ru.zalvitix.ui.BaseBottomSheetDialogFragment.HIDE_ACTION" -> reload()
                }
            }
    }

    override fun onStop() {
        super.onStop()

        // Disposing in onStop keeps stopped screens from reloading and stops subscriptions piling
        // up across restarts.
        eventsDisposable?.dispose()
        eventsDisposable = null
    }

    override fun onResume() {
        super.onResume()
        context?.let {
            // Registered only while resumed, paired with unregisterReceiver on the same instance
            // in onPause.
            LocalBroadcastManager.getInstance(it).registerReceiver(
                hideProgressBarBroadcastReceiver, IntentFilter(
                    HIDE_PROGRESS_BAR_FILTER
                )
            )
        }
    }

    override fun onPause() {
        super.onPause()
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(
                hideProgressBarBroadcastReceiver
            )
        }
    }

    override fun addToCalendar(title: String, date: Date, startTime: String, endTime: String) {
        // Launches the intent CalendarManager builds from the title, the date and the start and
        // end time strings.
        startActivity(CalendarManager.createEvent(title, date, startTime, endTime))
    }

    /**
     * An inner class, so onReceive can call the enclosing fragment's hideProgressBar; the intent's
     * contents are ignored.
     */
    inner class HideProgressBarBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            hideProgressBar()
        }
    }
}
