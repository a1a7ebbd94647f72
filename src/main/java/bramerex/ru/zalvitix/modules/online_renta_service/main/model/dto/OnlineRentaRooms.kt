/*
 * Carries a rentable room kind's name between screens as a Parcelable. writeToParcel writes only
 * the name, and the Parcel constructor reads it back.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.main.model.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A kind of room the club rents out (`room_types` of `rooms/get_types/`). */
class OnlineRentaRooms(@SerializedName("name") val name: String) : Parcelable {
    /**
     * A null string read from the Parcel becomes "", so name is never null.
     */
    constructor(source: Parcel) : this(source.readString() ?: "")

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnlineRentaRooms> = object : Parcelable.Creator<OnlineRentaRooms> {
            override fun createFromParcel(source: Parcel): OnlineRentaRooms = OnlineRentaRooms(source)
            override fun newArray(size: Int): Array<OnlineRentaRooms?> = arrayOfNulls(size)
        }
    }
}
