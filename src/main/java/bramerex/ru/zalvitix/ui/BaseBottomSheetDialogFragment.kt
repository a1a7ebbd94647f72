/*
 * Base class for bottom sheet dialogs whose look and behaviour come from the BottomSheetMode that
 * getBottomSheetMode returns. onCreateDialog sets the window dim, then, once the dialog is shown,
 * finds the sheet container and configures its behaviour: fit to contents, background, initial
 * state and peek height. It also registers a callback that adjusts the dim while the sheet slides
 * and rounds its top corners when it is expanded. Subclasses supply the layout and may set
 * sourceFragment, observe state changes through stateChangeListener, or push states through
 * stateChangeObserver. While resumed, the dialog dismisses itself on HIDE_ACTION from the host
 * activity, and every dismissal broadcasts HIDDEN_ACTION.
 */
package bramerex.ru.zalvitix.ui

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

import kotlin.math.abs

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.zalvitix.ui.BottomSheetMode.FullScreenMode
import bramerex.ru.zalvitix.ui.BottomSheetMode.InfoDialogMode
import bramerex.ru.zalvitix.ui.BottomSheetMode.InputDialogMode
import bramerex.ru.zalvitix.ui.BottomSheetMode.PeekScreenMode
import bramerex.ru.zalvitix.util.UIUtils
import bramerex.ru.zalvitix.util.subscribeWithErrorLogConsumer

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * When set before the view is created, this fragment replaces the content of the root view,
     * looked up by that view's id.
     */
    protected lateinit var sourceFragment: Fragment
    /**
     * Called with every new state that the behaviour reports.
     */
    open var stateChangeListener: ((Int) -> Unit)? = null
    private var eventsDisposable: Disposable? = null

    /**
     * States pushed here are applied to the behaviour only after the dialog is shown, because the
     * subscription is made in the show listener; earlier values are lost.
     */
    open val stateChangeObserver = PublishSubject.create<Int>()

    /**
     * HalfScreenMode matches none of the mode-specific branches below, so it gets fit-to-contents,
     * the default peek height, no initial dim, and a dim that follows the slide offset.
     */
    open fun getBottomSheetMode(): BottomSheetMode = BottomSheetMode.HalfScreenMode

    /**
     * Used as the peek height, in pixels, only in PeekScreenMode.
     */
    open fun getHeaderHeight(): Int {
        return 350
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        setDialogDimAmount(dialog)

        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog).findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            )

            // If the container is not found, none of the behaviour setup happens.
            bottomSheet?.let { view ->
                val behavior = BottomSheetBehavior.from(view)
                setContentFit(behavior)
                setBackgroundColor(view)
                setInitialState(behavior)
                setBottomSheetPeekHeight(behavior)

                behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        updateBackgroundDim(slideOffset)
                    }

                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        behavior.state = newState
                        stateChangeListener?.invoke(newState)
                        // In practice this clears the dim only for the half-screen and peek modes.
                        // Info and input modes return early, and for full screen an offset of 0
                        // falls outside 0.2..0.8.
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                            updateBackgroundDim(0f)
                        }
                        updateBottomSheetBackground(bottomSheet, newState)
                    }
                })

                stateChangeObserver.subscribe { newState -> behavior.state = newState }
            }
        }

        return dialog
    }

    private fun setInitialState(behavior: BottomSheetBehavior<View>) {
        if (getBottomSheetMode() == FullScreenMode) {
            behavior.state = STATE_EXPANDED
        }
    }

    private fun setContentFit(behavior: BottomSheetBehavior<View>) {
        if (getBottomSheetMode() == PeekScreenMode) {
            behavior.isFitToContents = false
        } else {
            behavior.isFitToContents = true
        }
    }

    private fun updateBottomSheetBackground(bottomSheet: View, newState: Int) {
        // The rounded white background is applied on expansion but is not removed when the sheet
        // leaves the expanded state.
        if (getBottomSheetMode() != InfoDialogMode && newState == STATE_EXPANDED) {
            ViewCompat.setBackground(bottomSheet, createDialogBackground())
        }
    }

    private fun setBackgroundColor(view: View) {
        // Info dialogs get a transparent container, so only their own layout is visible.
        if (getBottomSheetMode() == InfoDialogMode) {
            view.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    android.R.color.transparent
                )
            )
        }
    }

    private fun setBottomSheetPeekHeight(behavior: BottomSheetBehavior<View>) {
        when (getBottomSheetMode()) {
            // A peek height equal to the full display height keeps even the collapsed sheet
            // covering the screen.
            FullScreenMode -> behavior.peekHeight =
                Resources.getSystem().displayMetrics.heightPixels
            PeekScreenMode -> behavior.peekHeight = getHeaderHeight()
            else -> {}
        }
    }

    private fun setDialogDimAmount(dialog: Dialog) {
        dialog.window?.let { window ->
            val needDimBackground = getBottomSheetMode() == InfoDialogMode
                    || getBottomSheetMode() == InputDialogMode
                    || getBottomSheetMode() == FullScreenMode
            window.setDimAmount(
                if (needDimBackground) 0.8f
                else 0f
            )
        }
    }

    private fun updateBackgroundDim(slideOffset: Float) {
        when (getBottomSheetMode()) {
            // Info and input dialogs keep a fixed dim while sliding.
            InfoDialogMode -> return
            InputDialogMode -> return
            FullScreenMode -> {
                // The dim is the inverse of the offset: an offset of 0.3 gives a dim of 0.7.
                // Offsets outside 0.2..0.8 leave the dim unchanged, so it never goes beyond that
                // range.
                val offset = abs(slideOffset.roundValue(2))
                if (offset in 0.2f..0.8f && dialog != null) {
                    dialog?.window?.setDimAmount(1 - offset)
                }
            }
            else -> {
                // The dim equals the offset, so 0.5 gives 0.5. Negative offsets and offsets above
                // 0.8 leave it unchanged.
                if (slideOffset in 0f..0.8f && dialog != null) {
                    dialog?.window?.setDimAmount(slideOffset)
                }
            }
        }
    }

    private fun createDialogBackground(): MaterialShapeDrawable {
        // Only the two top corners are rounded, using the bottom_sheet_view_top_corner dimension;
        // the bottom corners stay square.
        val shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setTopLeftCorner(
                CornerFamily.ROUNDED,
                UIUtils.convertDpToPixel(resources.getDimension(R.dimen.bottom_sheet_view_top_corner))
            )
            .setTopRightCorner(
                CornerFamily.ROUNDED,
                UIUtils.convertDpToPixel(resources.getDimension(R.dimen.bottom_sheet_view_top_corner))
            )
            .build()

        return MaterialShapeDrawable(shapeAppearanceModel).apply {
            setTint(ContextCompat.getColor(requireContext(), R.color.white))
        }
    }

    abstract fun getLayoutResource(): Int

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (::sourceFragment.isInitialized) {
            childFragmentManager.beginTransaction().replace(view.id, sourceFragment).commit()
        }
    }

    protected fun show(manager: FragmentManager) {
        // The tag is the concrete subclass's class name.
        show(manager, this::class.java.name)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set first so the theme is in place before onCreateDialog builds the dialog.
        applyStyle()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(getLayoutResource(), container, false)
    }

    private fun applyStyle() {
        setStyle(
            STYLE_NORMAL,
            R.style.DimBackgroundBottomSheetDialogTheme
        )
    }

    override fun onResume() {
        super.onResume()
        // Nothing is subscribed when the host is not a BottomNavigationBarActivity. Events are
        // observed on the main thread because dismiss changes the UI.
        eventsDisposable = (activity as? BottomNavigationBarActivity)?.eventsSubject
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWithErrorLogConsumer { action ->
                if (action == HIDE_ACTION) {
                    dismiss()
                }
            }
    }

    override fun onPause() {
        super.onPause()
        // Disposing on pause means a paused sheet ignores HIDE_ACTION, and the next onResume
        // starts a fresh subscription.
        eventsDisposable?.dispose()
        eventsDisposable = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This is sent on every dismissal, including those triggered by HIDE_ACTION.
        ZalviTixApp.sendBroadcast(Intent(HIDDEN_ACTION))
    }

    companion object {
        const val HIDDEN_ACTION = "bramerex.ru.zalvitix.ui.BaseBottomSheetDialogFragment.HIDDEN_ACTION"
        const val HIDE_ACTION = "bramerex.ru.zalvitix.ui.BaseBottomSheetDialogFragment.HIDE_ACTION"
    }
}
