/*
 * Parcelable saved state of the week picker. It carries the selected day index next to the
 * superclass state. The index is written after super.writeToParcel and read after super(parcel),
 * so both sides keep the same order.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.view.weeks_picker_view

import android.os.Parcel
import android.os.Parcelable
import android.view.View

/** WeeksPickerView's saved state: the selected day (counted from the first Monday). */
class State : View.BaseSavedState {

    val dayNumber: Int

    constructor(dayNumber: Int, superState: Parcelable?) : super(superState) {
        this.dayNumber = dayNumber
    }

    private constructor(parcel: Parcel) : super(parcel) {
        dayNumber = parcel.readInt()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeInt(dayNumber)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<State> = object : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel) = State(parcel)
            override fun newArray(size: Int) = arrayOfNulls<State>(size)
        }
    }
}
