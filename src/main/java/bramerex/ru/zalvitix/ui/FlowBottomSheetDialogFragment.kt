/*
 * Shows a bottom sheet dialog that hosts a given fragment, with the sheet mode taken from that
 * fragment's arguments. showBottomSheet stores the mode in the companion, creates the dialog,
 * attaches the fragment and shows it.
 */
package bramerex.ru.zalvitix.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import bramerex.ru.zalvitix.R

class FlowBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    companion object {
        /**
         * This is one value shared by every instance. Each showBottomSheet call overwrites it, and
         * it becomes null when the fragment has no mode argument.
         */
        private var bottomMode: BottomSheetMode? = null

        @JvmStatic
        fun showBottomSheet(fragmentManager: FragmentManager, fragment: Fragment) {
            bottomMode = fragment.arguments?.getParcelable(BottomSheetMode.BOTTOM_SHEET_MODE_KEY)
            val bottomSheetDialogFragment = FlowBottomSheetDialogFragment()
            bottomSheetDialogFragment.sourceFragment = fragment
            bottomSheetDialogFragment.show(fragmentManager)
        }
    }

    override fun getBottomSheetMode(): BottomSheetMode {
        // A null mode falls back to the base class default.
        return bottomMode ?: super.getBottomSheetMode()
    }

    override fun getLayoutResource(): Int = R.layout.bottom_sheet_flow_fragment

}
