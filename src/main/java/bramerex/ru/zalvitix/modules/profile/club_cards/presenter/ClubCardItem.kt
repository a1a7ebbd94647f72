/*
 * Carries one club card's display data, already formatted as strings, between Android components
 * through a Parcel. writeToParcel writes the fields in a fixed order and CREATOR reads them back
 * in that same order, so the two must change together.
 */
package bramerex.ru.zalvitix.modules.profile.club_cards.presenter

import android.os.Parcel
import android.os.Parcelable

class ClubCardItem(
    val id: String,
    val name: String,
    val price: Float,
    val priceFormatted: String,
    val duration: String,
    val oldPrice: String,
    val description: String,
    val isNeedVerification: Boolean
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ClubCardItem> = object : Parcelable.Creator<ClubCardItem> {
            // Each !! throws if a string comes back null. That cannot happen for strings written
            // from the non-null properties.
            override fun createFromParcel(parcel: Parcel): ClubCardItem = ClubCardItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
            override fun newArray(size: Int): Array<ClubCardItem?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        writeFloat(price)
        writeString(priceFormatted)
        writeString(duration)
        writeString(oldPrice)
        writeString(description)
        // The Boolean is stored as an Int, 1 or 0, and createFromParcel treats any non-zero value
        // as true.
        writeInt((if (isNeedVerification) 1 else 0))
    }
}
