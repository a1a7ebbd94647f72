/*
 * Wraps a list of Deposit objects and parcels it as an Int count followed by each deposit written
 * inline; the private constructor reads the same count and then that many deposits.
 */
package bramerex.ru.zalvitix.modules.profile.account.model.entity

import android.os.Parcel
import android.os.Parcelable

data class ListDeposits(
    var data: List<Deposit>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListDeposits> = object : Parcelable.Creator<ListDeposits> {
            override fun createFromParcel(source: Parcel) = ListDeposits(source)
            override fun newArray(size: Int): Array<ListDeposits?> = arrayOfNulls(size)
        }
    }

    private constructor(source: Parcel) : this(
        ArrayList<Deposit>().apply {
            // The count must come first, and a count of zero gives an empty ArrayList.
            val count = source.readInt()

            repeat(count) {
                add(Deposit.CREATOR.createFromParcel(source))
            }
        }
    )


    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(data.size)

        data.forEach {
            // Each Deposit writes its fields straight into the same parcel with no separator, so
            // reading back depends on the exact count and field order.
            it.writeToParcel(dest, flags)
        }
    }
}
