/*
 * Lets a client record be written to and restored from an Android Parcel. writeToParcel writes the
 * fields in declaration order and createFromParcel reads them back in that same order, so adding
 * or reordering a field means changing both sides together.
 */
package bramerex.ru.zalvitix.screens.client_community_screen.dto

import android.os.Parcel
import android.os.Parcelable

data class ClientDtoParcel(
    val crmId: String?,
    val name: String?,
    val lastName: String?,
    val phone: String?,
    val status: String?,
    val image: String?,
    val isPayed: Boolean?,
    val greetingsAvailable: Boolean,
    val friendshipAvailable: Boolean,
    val isFriend: Boolean
) : Parcelable {
    /**
     * The framework locates this object by the name CREATOR when it unparcels the class.
     */
    companion object CREATOR : Parcelable.Creator<ClientDtoParcel> {
        override fun createFromParcel(parcel: Parcel) : ClientDtoParcel {
            // For isPayed: false is written as 1 then 0, and read back as present and false. Null
            // is written as a single 0, and only one int is consumed.
            return ClientDtoParcel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int) : Array<ClientDtoParcel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() : Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(crmId)
        parcel.writeString(name)
        parcel.writeString(lastName)
        parcel.writeString(phone)
        parcel.writeString(status)
        parcel.writeString(image)
        // A presence flag precedes the nullable value
        isPayed?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: kotlin.run { parcel.writeInt(0) }
        // Booleans travel as 1 or 0, and any nonzero int reads back as true.
        parcel.writeInt((if (greetingsAvailable) 1 else 0))
        parcel.writeInt((if (friendshipAvailable) 1 else 0))
        parcel.writeInt((if (isFriend) 1 else 0))
    }

}
