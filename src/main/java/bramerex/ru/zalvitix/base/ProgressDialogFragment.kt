/*
 * The dialog holds only a ProgressBar on a transparent window. A flag guards show() from the
 * request until attachment, and detachment resets it.
 */
package bramerex.ru.zalvitix.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** The screens' "loading" dialog: a spinner over the screen. Showing it twice or hiding it unshown does nothing. */
class ProgressDialogFragment : DialogFragment() {

    /**
     * isAdded stays false until the show transaction runs, so this flag stops a quick second
     * show() from adding the fragment twice.
     */
    private var showRequested = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        dialog.setContentView(ProgressBar(requireContext()))
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Commit after the state is saved would throw IllegalStateException, so showing is skipped
        // then.
        if (isAdded || showRequested || manager.isStateSaved) return
        showRequested = true
        super.show(manager, tag)
    }

    override fun onDetach() {
        super.onDetach()
        showRequested = false
    }

    override fun dismiss() {
        // Allowing state loss lets the dialog close even after the state is saved.
        if (isAdded) super.dismissAllowingStateLoss()
    }
}
