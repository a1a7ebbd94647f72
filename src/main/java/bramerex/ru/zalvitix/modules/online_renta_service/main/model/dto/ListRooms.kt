/*
 * Holds the room list Gson reads from the room_types key and makes it a Parcelable that Android
 * components can pass to each other.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.main.model.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ListRooms(@SerializedName("room_types")val rooms: List<OnlineRentaRooms>) : Parcelable {
    // Parcel layout: item count followed by each room written in place
    constructor(source: Parcel) : this(
        List(source.readInt()) { OnlineRentaRooms.CREATOR.createFromParcel(source) }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so the Parcel constructor knows how many rooms to read back.
        dest.writeInt(rooms.size)
        for (room in rooms) {
            // Each room writes its own fields inline, so this order must match the reads in the
            // constructor.
            room.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListRooms> = object : Parcelable.Creator<ListRooms> {
            override fun createFromParcel(source: Parcel): ListRooms = ListRooms(source)
            override fun newArray(size: Int): Array<ListRooms?> = arrayOfNulls(size)
        }
    }
}
