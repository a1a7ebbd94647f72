/*
 * Lists the kinds of payment operation, each with a short label and a screen header, and sends a
 * constant through a Parcel as its ordinal alone.
 */
package bramerex.ru.zalvitix.modules.payment

import android.os.Parcel
import android.os.Parcelable

enum class OperationType(val operationTypeName: String, val header: String) : Parcelable {

    BALANCE("Баланс", "Пополнение баланса"),
    GROUP_LESSON("Групповая тренировка", "Оплата групповой тренировки"),
    GOODS("Услуга", "Оплата услуги"),
    DEBT("Задолженность", "Оплата задолженности"),
    MOCK("Оплата", "Оплата"),
    EMPTY("", "");

    companion object CREATOR : Parcelable.Creator<OperationType> {
        override fun createFromParcel(parcel: Parcel): OperationType {
            // This indexes into values(), so the constants must keep their declaration order
            // between writing and reading, and an int outside the range throws.
            return OperationType.values()[parcel.readInt()]
        }

        override fun newArray(size: Int): Array<OperationType?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(parcel.readString() ?: "", parcel.readString() ?: "")

    // Parcelled by ordinal, matching createFromParcel
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(ordinal)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
