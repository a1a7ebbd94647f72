/*
 * Holds one deposit and makes it Parcelable by hand: writeToParcel writes id, name, balance and
 * bonus in that order, and the private Parcel constructor reads them back in the same order, so
 * the two must change together.
 */
package bramerex.ru.zalvitix.modules.profile.account.model.entity

import android.os.Parcel
import android.os.Parcelable

data class Deposit(
    var id: String,
    var name: String,
    var balance: Float,
    var bonus: Boolean = false
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Deposit> = object : Parcelable.Creator<Deposit> {
            override fun createFromParcel(source: Parcel) = Deposit(source)
            override fun newArray(size: Int): Array<Deposit?> = arrayOfNulls(size)
        }
    }

    /**
     * The !! assertions hold for parcels made by writeToParcel, which writes the non-null id and
     * name.
     */
    private constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readFloat(),
        source.readInt() != 0
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        writeFloat(balance)
        // The Boolean is stored as an Int, 1 for true and 0 for false; the reader treats any
        // non-zero value as true.
        writeInt((if (bonus) 1 else 0))
    }
}
