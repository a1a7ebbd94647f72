/*
 * Holds a trainer's id, names, position, image URL and description, and lets it be passed between
 * Android components as a Parcelable. writeToParcel writes the seven strings in constructor order,
 * and CREATOR reads them back in that same order. Any field added, removed or reordered must
 * change in both places together.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.model.entity

import android.os.Parcel
import android.os.Parcelable

data class TrainerData(var crmId: String,
                       var fullName: String,
                       var name: String,
                       var lastName: String,
                       var position: String,
                       var imageUrl: String,
                       var description: String) : Parcelable {

    companion object {
        val EMPTY = TrainerData("", "", "", "",
                "", "", "")

        @JvmField
        val CREATOR: Parcelable.Creator<TrainerData> = object : Parcelable.Creator<TrainerData> {
            // Reads in exactly the order writeToParcel writes. Since every field is a String, a
            // mismatch would not fail; it would silently shift values into the wrong fields.
            override fun createFromParcel(parcel: Parcel): TrainerData = TrainerData(parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())

            override fun newArray(size: Int): Array<TrainerData?> = arrayOfNulls(size)
        }
    }

    /**
     * Puts the last name first, so lastName "L" and name "N" give "L N"; fullName is not used.
     */
    fun getFirstAndSecondName() = "${lastName} $name"

    /**
     * Returns 0 because the parcel carries only strings and no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(crmId)
        out.writeString(fullName)
        out.writeString(name)
        out.writeString(lastName)
        out.writeString(position)
        out.writeString(imageUrl)
        out.writeString(description)
    }
}
