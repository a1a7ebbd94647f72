/*
 * A Parcelable pair of department name and position, so it can be written into a Parcel and read
 * back as an equal pair.
 */
package bramerex.ru.zalvitix.modules.team.team.presenter

import android.os.Parcel
import android.os.Parcelable

/** A department the trainer works in, and the trainer's position there. */
class CoachDepartmentData(
    val name: String,
    val position: String
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them, name then position. A null string
     * read back becomes "".
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(position)
    }

    /**
     * 0 means the contents hold no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Parcelable requires a creator named CREATOR; the companion's name makes Kotlin expose it
     * under that static name.
     */
    companion object CREATOR : Parcelable.Creator<CoachDepartmentData> {
        override fun createFromParcel(parcel: Parcel): CoachDepartmentData {
            return CoachDepartmentData(parcel)
        }

        override fun newArray(size: Int): Array<CoachDepartmentData?> {
            return arrayOfNulls(size)
        }
    }
}
