/*
 * Carries one service's id, name, status, count, duration and optional end date, and makes it
 * Parcelable so it can travel between Android components.
 */
package bramerex.ru.zalvitix.base.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class Service(var id: String,
              var name: String,
              var status: String = "",
              var count: Double = 0.0,
              var duration: Int = 0,
              var endDate: Date? = null
): Parcelable{


    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(id)
        writeString(name)
        writeString(status)
        writeDouble(count)
        writeInt(duration)
        // endDate may be null; writeSerializable stores the null and the read side casts it back
        // to Date?.
        writeSerializable(endDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Service?> = object : Parcelable.Creator<Service?> {
            override fun createFromParcel(source: Parcel): Service = source.run {
                // The read order must mirror writeToParcel: three strings, then the double, the
                // int and the serialized date.
                Service(readString()!!, readString()!!, readString()!!, readDouble(), readInt(), readSerializable() as Date?)
            }
            override fun newArray(size: Int): Array<Service?> {
                return arrayOfNulls(size)
            }
        }
    }
}
