/*
 * Holds a coach's profile as strings plus a list of departments, and makes it Parcelable so it can
 * be passed between Android components. writeToParcel writes the eleven strings, then the
 * department count, then each department. The private parcel constructor reads them back in that
 * same order, so the two must change together. displayName chooses between nickName and fullName
 * by a settings flag.
 */
package bramerex.ru.zalvitix.modules.team.team.presenter

import android.os.Parcel
import android.os.Parcelable
import bramerex.ru.zalvitix.app.dagger.Settings

class CoachData(
    val coachId: String,
    val name: String,
    val lastName: String,
    val secondName: String,
    val position: String,
    val phone: String,
    val email: String,
    val description: String,
    val image: String,
    val workHours: String,
    val rating: String,
    val departments: List<CoachDepartmentData>
) : Parcelable {

    /**
     * Empty coach: every string is blank and there are no departments.
     */
    constructor() : this("", "", "", "", "", "", "", "", "", "", "", listOf())

    /**
     * Collapses one doubled space left by an empty middle part: lastName "X", name "", secondName
     * "Y" gives "X  Y", then "X Y".
     */
    val fullName: String
        get() = "$lastName $name $secondName".trim().replace("  ", " ")

    val nickName: String
        get() = "$lastName $name".trim()


    val displayName: String
        get() = if (Settings.HIDE_TRAINER_SECOND_NAME) nickName else fullName

    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<CoachDepartmentData>().apply {
            // Count written by writeToParcel; each department then reads its own fields from the
            // current parcel position.
            repeat(parcel.readInt()) {
                add(CoachDepartmentData.createFromParcel(parcel))
            }
        }
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(coachId)
        dest.writeString(name)
        dest.writeString(lastName)
        dest.writeString(secondName)
        dest.writeString(position)
        dest.writeString(phone)
        dest.writeString(email)
        dest.writeString(description)
        dest.writeString(image)
        dest.writeString(workHours)
        dest.writeString(rating)
        dest.writeInt(departments.size)

        departments.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CoachData> {
        override fun createFromParcel(parcel: Parcel): CoachData {
            return CoachData(parcel)
        }

        override fun newArray(size: Int): Array<CoachData?> {
            return arrayOfNulls(size)
        }
    }
}
