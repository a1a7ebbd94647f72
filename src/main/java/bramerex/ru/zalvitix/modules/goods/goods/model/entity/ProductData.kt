/*
 * Carries one product's fields between Android components as a Parcelable. The secondary
 * constructor builds it from a Product, and writeToParcel and CREATOR turn it into a parcel and
 * back. Those two must stay in the same field order.
 */
package bramerex.ru.zalvitix.modules.goods.goods.model.entity

import android.os.Parcel
import android.os.Parcelable

class ProductData(
        var id: String,
        var name: String,
        var description: String,
        var needVerification: Boolean,
        var category: String,
        var imageUrl: String,
        var duration: String,
        var oldPrice: String,
        var price: Float,
        var isMembership: Boolean,
        var isRecurrent: Boolean,
        var isPromotion: Boolean,
        var isWithPriceTypes: Boolean,
        var employees: List<String>
): Parcelable {
    /**
     * Sets every field to an empty string, false, 0f or an empty list, and gives the Product
     * constructor a base to overwrite.
     */
    constructor() : this("", "","",false,"", "","","",0f,false,false,false,false, emptyList())

    /**
     * Copies ten fields, so duration, oldPrice, isPromotion and isWithPriceTypes keep their empty
     * or false defaults.
     */
    constructor(product: Product) : this() {
        id = product.id
        name = product.name
        description = product.description
        needVerification = product.needVerification
        category = product.category
        imageUrl = product.imageUrl
        price = product.price
        isMembership = product.isMembership
        isRecurrent = product.isRecurrent
        // toList makes a new list, so later changes to the product's employees do not reach this
        // object.
        employees = product.employees.toList()
    }

    override fun describeContents() = 0

    /**
     * The order and type of each write set the parcel layout, and createFromParcel reads it back
     * in the same sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(description)
        // A Boolean is written as 1 or 0 and read back as true for any nonzero int.
        dest.writeInt(if (needVerification) 1 else 0)
        dest.writeString(category)
        dest.writeString(imageUrl)
        dest.writeString(duration)
        dest.writeString(oldPrice)
        dest.writeFloat(price)
        dest.writeInt(if (isMembership) 1 else 0)
        dest.writeInt(if (isRecurrent) 1 else 0)
        dest.writeInt(if (isPromotion) 1 else 0)
        dest.writeInt(if (isWithPriceTypes) 1 else 0)
        dest.writeStringList(employees)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ProductData> = object : Parcelable.Creator<ProductData> {
            // The constructor arguments follow writeToParcel's order one for one, so swapping two
            // writes would shift every later field.
            override fun createFromParcel(source: Parcel) = ProductData(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt() != 0,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readFloat(),
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.createStringArrayList()
            )
            override fun newArray(size: Int): Array<ProductData?> = arrayOfNulls(size)
        }
    }
}
