/*
 * Holds one friend record (identifiers, name parts, contact details, image URL, birth date and
 * permission flags) and lets Android pass it between components through a Parcel. writeToParcel
 * writes the fields in a fixed order, with each Boolean stored as an Int of 1 or 0. The Parcel
 * constructor reads them back in that same order, and CREATOR builds instances by calling that
 * constructor.
 */
package bramerex.ru.zalvitix.blocks.friends_block.model.entity

import android.os.Parcel
import android.os.Parcelable

data class UserFriends(val crmId: String,
val clubId: Int,
val name: String,
val lastName: String,
val secondName: String,
val email: String,
var imageUrl: String,
val phone: String,
val isChatBlocked: Boolean,
val birthDate: String,
val greetingsAvailable: Boolean,
val invitationAvailable: Boolean,
val isFriend: Boolean,
val friendshipAvailable: Boolean): Parcelable {
    /**
     * The reads must follow writeToParcel's order exactly, because Parcel values carry no names;
     * moving or adding a field on only one side shifts every later value.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(crmId)
        parcel.writeInt(clubId)
        parcel.writeString(name)
        parcel.writeString(lastName)
        parcel.writeString(secondName)
        parcel.writeString(email)
        parcel.writeString(imageUrl)
        parcel.writeString(phone)
        // Each Boolean is written as 1 or 0 so the constructor can rebuild it with readInt() != 0.
        parcel.writeInt(if (isChatBlocked) 1 else 0)
        parcel.writeString(birthDate)
        parcel.writeInt(if (greetingsAvailable) 1 else 0)
        parcel.writeInt(if (invitationAvailable) 1 else 0)
        parcel.writeInt(if (isFriend) 1 else 0)
        parcel.writeInt(if (friendshipAvailable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserFriends> {
        override fun createFromParcel(parcel: Parcel): UserFriends {
            return UserFriends(parcel)
        }

        /**
         * The returned array has the requested size, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<UserFriends?> {
            return arrayOfNulls(size)
        }
    }
}
