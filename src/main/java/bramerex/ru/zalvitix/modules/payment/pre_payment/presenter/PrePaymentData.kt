/*
 * Carries what the pre-payment screen needs about one purchase: operation type, item text,
 * service, seller and order identifiers, price, flags and an optional cost breakdown. It is a
 * Parcelable, so it can be passed between Android components. Both it and its nested item type
 * write fields to a Parcel in a fixed order, and their CREATORs read them back in that same order.
 */
package bramerex.ru.zalvitix.modules.payment.pre_payment.presenter

import android.os.Parcel
import android.os.Parcelable
import bramerex.ru.zalvitix.modules.payment.OperationType

/**
 * Only orderParameters is mutable, and items is private, so callers go through getItems.
 */
class PrePaymentData(val operationType: OperationType,
                     val itemName: String,
                     val itemDescription: String,
                     val serviceId: String,
                     val price: Float,
                     val sellerId: String,
                     val isMembership: Boolean,
                     val isRecurrent: Boolean,
                     val orderId: String,
                     var orderParameters: String = "",
                     private val items: List<ItemCost> = emptyList()) : Parcelable {

    data class ItemCost(val name: String, val price: String) : Parcelable {

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<ItemCost> = object : Parcelable.Creator<ItemCost> {
                override fun createFromParcel(parcel: Parcel): ItemCost {
                    // Reads name and then price, matching writeToParcel; the non-null assertions
                    // rely on both strings having been written.
                    return ItemCost(parcel.readString()!!, parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<ItemCost?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(price)
        }

        override fun describeContents(): Int {
            return 0
        }

    }

    // Without explicit items the whole price is shown as a single item
    fun getItems() = if (items.isEmpty()) listOf(ItemCost(itemName, this.price.toString())) else items

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PrePaymentData> = object : Parcelable.Creator<PrePaymentData> {
            override fun createFromParcel(parcel: Parcel): PrePaymentData {
                // Arguments are read in exactly the order writeToParcel writes them, so reordering
                // either side shifts every later field.
                return PrePaymentData(
                        parcel.readParcelable<OperationType>(PrePaymentData::class.java.classLoader)!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readFloat(),
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt().let { size ->
                            ArrayList<ItemCost>(size).apply {
                                // The count written before the entries decides how many ItemCost
                                // records are read; for example, a count of 2 reads four strings.
                                for (i in 0 until size)
                                    add(ItemCost.CREATOR.createFromParcel(parcel))
                            }
                        })
            }

            override fun newArray(size: Int): Array<PrePaymentData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(operationType, flags)
        parcel.writeString(itemName)
        parcel.writeString(itemDescription)
        parcel.writeString(serviceId)
        parcel.writeFloat(price)
        parcel.writeString(sellerId)
        // Booleans are written as 1 or 0, and any nonzero int reads back as true.
        parcel.writeInt(if (isMembership) 1 else 0)
        parcel.writeInt(if (isRecurrent) 1 else 0)
        parcel.writeString(orderId)
        parcel.writeString(orderParameters)
        // The private list is written instead of getItems, so an empty list stays empty after
        // reading and the single-item fallback is worked out again.
        parcel.writeInt(items.size)
        items.forEach {  itemCost->
            itemCost.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
