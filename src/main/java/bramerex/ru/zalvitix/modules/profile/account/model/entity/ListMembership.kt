/*
 * Carries a list of Membership objects through an Android Parcel as an item count followed by each
 * item's own fields, and reading must mirror that order exactly.
 */
package bramerex.ru.zalvitix.modules.profile.account.model.entity

import android.os.Parcel
import android.os.Parcelable

data class ListMembership(val data: List<Membership>) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(data.size)
        for (item in data) {
            item.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ListMembership> {

        override fun createFromParcel(parcel: Parcel): ListMembership {
            val size: Int = parcel.readInt()
            val data = ArrayList<Membership>(size)

            var count = 0
            // With a stored size of 3, this loop calls Membership's creator three times, and each
            // call consumes one item's fields from the parcel.
            while (count != size) {
                val item = Membership.CREATOR.createFromParcel(parcel)
                data.add(item)
                count++
            }

            return ListMembership(data)
        }


        override fun newArray(size: Int): Array<ListMembership?> {
            return arrayOfNulls(size)
        }
    }
}
