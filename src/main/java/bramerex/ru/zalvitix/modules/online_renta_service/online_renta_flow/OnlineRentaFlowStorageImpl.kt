/*
 * Holds the mutable state of the online renta flow and makes it Parcelable so it can be written to
 * and rebuilt from an Android Parcel. writeToParcel and the secondary constructor must handle the
 * fields in the same order, and the client is preceded by an int flag that marks whether it is
 * present. CREATOR builds new instances through that constructor.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_flow

import android.os.Parcel
import android.os.Parcelable

import bramerex.ru.zalvitix.base.entity.Client

class OnlineRentaFlowStorageImpl(
    override var room: String? = null,
    override var client: Client? = null,
    override var date: String? = null,
    override var duration: String? = null,
    override var progress: Int = 0,
    override var timeForm: String? = null
) : OnlineRentaFlowStorage {
    /**
     * Fields are read in exactly the order writeToParcel writes them: room, flag plus client,
     * date, duration, progress, timeForm. Reordering either side shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else Client.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(room)
        // A presence flag precedes the client data
        val client = this.client
        if (client == null) {
            // A flag of 0 makes the reader return null without calling Client.CREATOR, so no
            // client bytes follow.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            client.writeToParcel(parcel, flags)
        }
        parcel.writeString(date)
        parcel.writeString(duration)
        parcel.writeInt(progress)
        parcel.writeString(timeForm)
    }

    override fun describeContents(): Int {
        // 0 declares no special contents such as file descriptors.
        return 0
    }


    companion object CREATOR : Parcelable.Creator<OnlineRentaFlowStorageImpl> {
        override fun createFromParcel(parcel: Parcel): OnlineRentaFlowStorageImpl {
            return OnlineRentaFlowStorageImpl(parcel)
        }

        override fun newArray(size: Int): Array<OnlineRentaFlowStorageImpl?> {
            return arrayOfNulls(size)
        }
    }
}
