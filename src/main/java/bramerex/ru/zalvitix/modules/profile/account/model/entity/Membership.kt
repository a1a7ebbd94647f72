/*
 * Holds one membership's details and lets Android pass it between components by flattening it into
 * a Parcel and rebuilding it.
 */
package bramerex.ru.zalvitix.modules.profile.account.model.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class Membership(var id: String,
                      var name: String,
                      var status: String,
                      var endDate: Date?,
                      var isPerpetual: Boolean) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(status)
        // The date is written as a Serializable so that a null end date survives the round trip.
        parcel.writeSerializable(endDate)
        // The flag travels as 1 or 0, and reading treats any nonzero int as true.
        parcel.writeInt(if (isPerpetual) {
            1
        } else {
            0
        })
    }

    companion object CREATOR : Parcelable.Creator<Membership> {

        override fun createFromParcel(parcel: Parcel): Membership {
            // Reads must follow the exact write order: three strings, then the date, then the
            // flag.
            return Membership(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as Date?,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Membership?> {
            return arrayOfNulls(size)
        }
    }
}
