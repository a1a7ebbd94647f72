/*
 * Parcelable value that carries one promotion's title, description, link URL and image URL in a
 * Bundle. writeToParcel and the private Parcel constructor must use the same field order, and
 * CREATOR uses that order to rebuild instances.
 */
package bramerex.ru.zalvitix.modules.stories_description.presenter.item

import android.os.Parcel
import android.os.Parcelable

data class PromotionsData(
    val title: String,
    val description: String,
    val url: String,
    val imageUrl: String
) : Parcelable {

    /**
     * Reads the four strings in the same order writeToParcel writes them. The !! throws if any
     * read returns null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(url)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PromotionsData> {
        override fun createFromParcel(parcel: Parcel): PromotionsData {
            return PromotionsData(parcel)
        }

        override fun newArray(size: Int): Array<PromotionsData?> {
            return arrayOfNulls(size)
        }
    }

}
