/*
 * Holds a tab's numeric id and display name, and flattens them into a Parcel so Android can pass
 * tabs between components.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.model.entity

import android.os.Parcel
import android.os.Parcelable

data class TabData(var id: Int, var name: String) : Parcelable {
    companion object {
        val EMPTY = TabData(0, "")

        @JvmField
        val CREATOR: Parcelable.Creator<TabData> = object : Parcelable.Creator<TabData> {
            // Reads id before name, the same order writeToParcel uses; a mismatch would shift
            // every later read.
            override fun createFromParcel(parcel: Parcel) =
                TabData(
                    id = parcel.readInt(),
                    name = parcel.readString()
                )

            override fun newArray(size: Int) = arrayOfNulls<TabData>(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) =
        parcel.run {
            writeInt(id)
            writeString(name)
        }

    override fun describeContents() = 0
}
