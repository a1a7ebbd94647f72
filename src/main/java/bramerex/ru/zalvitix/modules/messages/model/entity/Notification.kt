/*
 * Holds one notification as a mutable Parcelable value so it can be passed between Android
 * components. The secondary constructor reads the fields back in exactly the order writeToParcel
 * writes them, so the two must change together.
 */
package bramerex.ru.zalvitix.modules.messages.model.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class Notification(
		var id: Int,
		var title: String,
		var description: String,
		var trainerId: String,
		var date: Date?,
		var isRead: Boolean) : Parcelable {
	/**
	 * The !! assertions throw if any of the three strings was written as null. The date comes back
	 * through Java serialization and may be null.
	 */
	constructor(parcel: Parcel) : this(
			parcel.readInt(),
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readSerializable() as Date?,
	        parcel.readInt() != 0) {
    }

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeInt(id)
		out.writeString(title)
		out.writeString(description)
		out.writeString(trainerId)
		out.writeSerializable(date)
		// isRead is stored as 1 or 0, and the constructor turns any nonzero int back into true.
		out.writeInt(if (isRead) 1 else 0)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Notification> {
		override fun createFromParcel(parcel: Parcel): Notification {
			return Notification(parcel)
		}

		override fun newArray(size: Int): Array<Notification?> {
			return arrayOfNulls(size)
		}
	}
}
