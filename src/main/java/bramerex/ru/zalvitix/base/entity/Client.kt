/*
 * Holds a client's name parts, phone, CRM id and image, and makes it Parcelable so Android can
 * pass it between components.
 */
package bramerex.ru.zalvitix.base.entity

import android.os.Parcel
import android.os.Parcelable

class Client(
    val name: String,
    val lastName: String,
    val secondName: String,
    val phone: String,
    val crmId: String,
    val image: String
): Parcelable {
    /**
     * The trim drops the stray space when either part is empty, so name "Ann" with an empty
     * lastName gives "Ann".
     */
    val nick get() = "$name $lastName".trim()
    /**
     * Not trimmed, so an empty secondName leaves a trailing space.
     */
    val fullName get() = "$lastName $name $secondName"

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(name)
        writeString(lastName)
        writeString(secondName)
        writeString(phone)
        writeString(crmId)
        writeString(image)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Client?> = object : Parcelable.Creator<Client?> {
            override fun createFromParcel(source: Parcel): Client = source.run {
                // Reads the six strings in the order writeToParcel wrote them; any change in order
                // on one side mixes up the fields.
                Client(readString()!!, readString()!!, readString()!!, readString()!!, readString()!!, readString()!!)
            }
            override fun newArray(size: Int): Array<Client?> {
                return arrayOfNulls(size)
            }
        }
    }
}
