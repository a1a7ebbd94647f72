/*
 * Writes the optional client to a parcel behind a presence flag and rebuilds it through CREATOR.
 * The write and the read must keep the same order of values.
 */
package bramerex.ru.zalvitix.modules.search_client.model.flow_storage

import android.os.Parcel
import android.os.Parcelable
import bramerex.ru.zalvitix.base.entity.Client

class SearchClientFlowStorageImpl(
    override var client: Client? = null
) :
    SearchClientFlowStorage {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: a null client writes only the int 0; any other client writes 1 followed by the
     * client's own fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (client == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            client?.writeToParcel(parcel, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SearchClientFlowStorageImpl> =
            object : Parcelable.Creator<SearchClientFlowStorageImpl> {
                override fun createFromParcel(parcel: Parcel): SearchClientFlowStorageImpl {
                    // A 0 flag yields null without reading further, which matches the single int
                    // written for a null client.
                    val client = if (parcel.readInt() == 0) null else Client.CREATOR.createFromParcel(parcel)
                    return SearchClientFlowStorageImpl(client)
                }

                override fun newArray(size: Int): Array<SearchClientFlowStorageImpl?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
