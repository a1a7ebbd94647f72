package bramerex.ru.zalvitix.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** How a pull-up sheet opens and dims the screen (see BaseBottomSheetDialogFragment). */
sealed class BottomSheetMode : Parcelable {
    /** Opens at half the screen. */
    @Parcelize
    object HalfScreenMode : BottomSheetMode()

    /** Opens over the whole screen. */
    @Parcelize
    object FullScreenMode : BottomSheetMode()

    /** A small information dialog; not draggable to full screen. */
    @Parcelize
    object InfoDialogMode : BottomSheetMode()

    /** A dialog with an input field. */
    @Parcelize
    object InputDialogMode : BottomSheetMode()

    /** Shows only its header until pulled up. */
    @Parcelize
    object PeekScreenMode : BottomSheetMode()

    companion object {
        /** Argument key of the mode in a sheet's arguments. */
        const val BOTTOM_SHEET_MODE_KEY = "BOTTOM_SHEET_MODE_KEY"
    }
}
