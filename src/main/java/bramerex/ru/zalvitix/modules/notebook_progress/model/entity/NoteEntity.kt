/*
 * Holds one notebook entry, made of a lesson's times, tag, description and color, its trainer's
 * details, a date and a recommendation, and lets Android carry it inside a Parcel. writeToParcel
 * writes the fields in one fixed order and CREATOR reads them back in that same order, so both
 * lists must change together.
 */
package bramerex.ru.zalvitix.modules.notebook_progress.model.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class NoteEntity(var id: Int,
                      var lessonName: String,
                      var lessonStartTime: String,
                      var lessonEndTime: String,
                      var lessonTag: String,
                      var lessonDescription: String,
                      var color: String,
                      var trainerName: String,
                      var trainerLastName: String,
                      var trainerImage: String,
                      var trainerPosition: String,
                      var date: Date,
                      var recommendation: String) : Parcelable {

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(id)
            writeString(lessonName)
            writeString(lessonStartTime)
            writeString(lessonEndTime)
            writeString(lessonTag)
            writeString(lessonDescription)
            writeString(color)
            writeString(trainerName)
            writeString(trainerLastName)
            writeString(trainerImage)
            writeString(trainerPosition)
            // The date goes through Java serialization rather than as a string, so it is read back
            // with a cast to Date.
            writeSerializable(date)
            writeString(recommendation)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NoteEntity> = object : Parcelable.Creator<NoteEntity> {
            // A null string read here throws from the non-null assertion.
            override fun createFromParcel(parcel: Parcel): NoteEntity = NoteEntity(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readSerializable() as Date,
                    parcel.readString()!!
            )
            // Returns an array of the given size with every slot null.
            override fun newArray(size: Int): Array<NoteEntity?> = arrayOfNulls(size)
        }
    }
}
