/*
 * Holds one club's details (contacts, work time, coordinates, selection flag, offer link) and lets
 * Android pass it between components as a Parcel. writeToParcel writes the fields in a fixed
 * sequence, and CREATOR.createFromParcel reads them back positionally in that same sequence.
 * Adding, removing or reordering a field means changing both methods together.
 */
package bramerex.ru.zalvitix.modules.selectclub.presenter

import android.os.Parcel
import android.os.Parcelable

data class ClubData(
        var id: Int = 0,
        var name: String = "",
        var address: String = "",
        var phoneNumberFormatted: String = "",
        var vk: String = "",
        var instagram: String = "",
        var telegram: String = "",
        var web: String = "",
        var workTime: String = "",
        var displayText: String = "",
        var latitude: Double = 0.0,
        var longitude: Double = 0.0,
        var contactsLineImage: Int = 0,
        var isSelectedClub: Boolean = false,
        var ofertaUrl: String = "",
        var postHeader: String = ""
) : Parcelable {
    /**
     * Each write must line up by position and type with the read at the same place in
     * createFromParcel, or later fields are read as the wrong values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(id)
            writeString(name)
            writeString(address)
            writeString(phoneNumberFormatted)
            writeString(vk)
            writeString(instagram)
            writeString(telegram)
            writeString(web)
            writeString(workTime)
            writeString(displayText)
            writeDouble(latitude)
            writeDouble(longitude)
            writeInt(contactsLineImage)
            // The Boolean is stored as an Int; the reader treats any nonzero value as true.
            writeInt(if (isSelectedClub) 1 else 0)
            writeString(ofertaUrl)
            writeString(postHeader)
        }
    }

    /**
     * Zero means the parcel carries no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClubData> = object : Parcelable.Creator<ClubData> {
            // The non-null assertions throw if a string slot holds null. writeToParcel only writes
            // non-null String properties.
            override fun createFromParcel(parcel: Parcel): ClubData {
                return ClubData(
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readDouble(),
                        parcel.readDouble(),
                        parcel.readInt(),
                        parcel.readInt() != 0,
                        parcel.readString()!!,
                        parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ClubData?> {
                return arrayOfNulls(size)
            }
        }
    }


}
