/*
 * Describes one timetable lesson (times, place, trainer, payment, availability, booking and
 * cancellation flags) and makes it Parcelable. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in exactly the same order and encoding: booleans as 0/1 ints, the date as a
 * serializable, and the optional trainer behind a presence flag. The no-arg constructor builds a
 * placeholder with empty strings, the current date and unlimited availability.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.model.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class TimeTableLessonData(
    var name: String,
    var startTime: String,
    var endTime: String,
    var place: String,
    var description: String,
    var dateFormatted: String,
    var date: Date,
    var trainer: TrainerData?,
    var color: String,
    var pay: Boolean,
    var availability: Int,
    var serviceId: String,
    var appointmentId: String,
    var appointment: Boolean = false,
    var tabId: Int,
    var trainerChange: Boolean = false,
    var newTrainerId: String = "",
    var isCancelled: Boolean = false
) : Parcelable {

    companion object {
        /**
         * Availability value meaning no limit; the no-arg constructor uses it as its default.
         */
        private const val AVAILABILITY_UNLIMITED = -1

        @JvmField
        val CREATOR: Parcelable.Creator<TimeTableLessonData> = object : Parcelable.Creator<TimeTableLessonData> {
            override fun createFromParcel(parcel: Parcel) =
                TimeTableLessonData(
                    name = parcel.readString(),
                    startTime = parcel.readString(),
                    endTime = parcel.readString(),
                    place = parcel.readString(),
                    description = parcel.readString(),
                    dateFormatted = parcel.readString(),
                    date = parcel.readSerializable() as Date,
                    trainer = if (parcel.readInt() == 0) null else TrainerData.CREATOR.createFromParcel(parcel),
                    color = parcel.readString(),
                    pay = parcel.readInt() != 0,
                    availability = parcel.readInt(),
                    serviceId = parcel.readString(),
                    appointmentId = parcel.readString(),
                    appointment = parcel.readInt() != 0,
                    tabId = parcel.readInt(),
                    trainerChange = parcel.readInt() != 0,
                    newTrainerId = parcel.readString(),
                    isCancelled = parcel.readInt() != 0
                )

            override fun newArray(size: Int) = arrayOfNulls<TimeTableLessonData>(size)
        }
    }

    /**
     * Placeholder lesson with tabId 1 and no trainer; the fields with declared defaults keep them
     * (false or empty).
     */
    constructor() : this(
        "", "", "", "", "", "", Date(), null, "", false, AVAILABILITY_UNLIMITED,
        "", "", tabId = 1
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) =
        parcel.run {
            writeString(name)
            writeString(startTime)
            writeString(endTime)
            writeString(place)
            writeString(description)
            writeString(dateFormatted)
            writeSerializable(date)
            // Writes 0 or 1 before the trainer so the reader knows whether to read one; a null
            // trainer takes just that one int.
            if (trainer == null) {
                writeInt(0)
            } else {
                writeInt(1)
                trainer!!.writeToParcel(parcel, flags)
            }
            writeString(color)
            // Booleans are written as 1 for true and 0 for false; the reader treats any non-zero
            // value as true.
            writeInt(if (pay) 1 else 0)
            writeInt(availability)
            writeString(serviceId)
            writeString(appointmentId)
            writeInt(if (appointment) 1 else 0)
            writeInt(tabId)
            writeInt(if (trainerChange) 1 else 0)
            writeString(newTrainerId)
            writeInt(if (isCancelled) 1 else 0)
        }
}
