/*
 * Parcels a list of Service as a count followed by each item in order. createFromParcel reads the
 * parcel back in that same order.
 */
package bramerex.ru.zalvitix.base.entity

import android.os.Parcel
import android.os.Parcelable

class ListServices(val services: List<Service>) : Parcelable {

	override fun writeToParcel(out: Parcel, flags: Int) {
		// The count comes first so the reader knows how many items to read and can presize its
		// list.
		out.writeInt(services.size)
		services.forEach { it.writeToParcel(out, flags) }
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ListServices> {
		override fun createFromParcel(parcel: Parcel): ListServices {
			val size = parcel.readInt()
			val services = ArrayList<Service>(size)
			for (i in 0 until size) {
				// Each Service must read back exactly what it wrote, or the following items are
				// misread.
				services.add(Service.CREATOR.createFromParcel(parcel)!!)
			}
			return ListServices(services)
		}

		override fun newArray(size: Int): Array<ListServices?> {
			return arrayOfNulls(size)
		}
	}
}
