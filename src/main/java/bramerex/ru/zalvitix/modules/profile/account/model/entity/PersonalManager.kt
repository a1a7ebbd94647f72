/*
 * Holds a personal manager's contact details and writes them to an Android Parcel as seven
 * strings. The private Parcel constructor reads them back in the same order that writeToParcel
 * writes them, so the two lists must change together. The no-argument constructor sets every field
 * to an empty string.
 */
package bramerex.ru.zalvitix.modules.profile.account.model.entity

import android.os.Parcel
import android.os.Parcelable

open class PersonalManager(var crmId: String,
                           var name: String,
                           var lastName: String,
                           var secondName: String,
                           var imageUrl: String,
                           var phone: String,
                           var email: String) : Parcelable {

    constructor() : this("", "", "", "", "", "", "")

    /**
     * With lastName "Doe", name "Jane" and secondName "", this builds "Doe Jane ", which trim
     * turns into "Doe Jane". The one replace pass collapses the double space left by an empty
     * middle name.
     */
    val fullName: String
        get() = "$lastName $name $secondName".trim().replace("  ", " ")

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(crmId)
        parcel.writeString(name)
        parcel.writeString(lastName)
        parcel.writeString(secondName)
        parcel.writeString(imageUrl)
        parcel.writeString(phone)
        parcel.writeString(email)
    }

    companion object CREATOR : Parcelable.Creator<PersonalManager> {
        override fun createFromParcel(parcel: Parcel): PersonalManager {
            return PersonalManager(parcel)
        }

        override fun newArray(size: Int): Array<PersonalManager?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
            crmId = parcel.readString(),
            name = parcel.readString(),
            lastName = parcel.readString(),
            secondName = parcel.readString(),
            imageUrl = parcel.readString(),
            phone = parcel.readString(),
            email = parcel.readString())
}
