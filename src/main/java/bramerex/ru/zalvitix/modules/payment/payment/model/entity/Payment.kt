/*
 * Holds the details of one payment and makes them Parcelable so they can be passed between Android
 * components; writeToParcel and createFromParcel must keep the same field order.
 */
package bramerex.ru.zalvitix.modules.payment.payment.model.entity

import android.os.Parcel
import android.os.Parcelable

import bramerex.ru.zalvitix.modules.payment.OperationType

class Payment(
    val operationType: OperationType,
    val serviceId: String,
    val depositId: String,
    val price: Float,
    val sellerId: String,
    val isRecurrent: Boolean,
    val orderId: String,
    val orderParameters: String = ""
) :
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of fields here must match the reads in createFromParcel one for one, and the
     * Boolean is written as 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(operationType, flags)
        out.writeString(serviceId)
        out.writeString(depositId)
        out.writeFloat(price)
        out.writeString(sellerId)
        out.writeInt(if (isRecurrent) 1 else 0)
        out.writeString(orderId)
        out.writeString(orderParameters)
    }

    companion object CREATOR : Parcelable.Creator<Payment> {
        /**
         * Each !! throws if the operation type or a string reads back null, so the Parcel must
         * have been written by writeToParcel above.
         */
        override fun createFromParcel(parcel: Parcel): Payment {
            return Payment(
                parcel.readParcelable(Payment::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Payment?> {
            return arrayOfNulls(size)
        }
    }
}
