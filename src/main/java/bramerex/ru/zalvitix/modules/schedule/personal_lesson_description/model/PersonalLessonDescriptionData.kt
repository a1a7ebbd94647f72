/*
 * Holds one personal lesson's details as an immutable value that can travel inside a Bundle or
 * Intent and be rebuilt on the receiving side.
 */
package bramerex.ru.zalvitix.modules.schedule.personal_lesson_description.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from the constructor properties, writing and reading them in
 * declaration order; all fifteen are non-null, every one a String except isApproved, and
 * data-class equality compares them all.
 */
@Parcelize
data class PersonalLessonDescriptionData(val coachName: String,
                                         val coachLastName: String,
                                         val coachId: String,
                                         val coachImage: String,
                                         val lessonName: String,
                                         val position: String,
                                         val description: String,
                                         val startTime: String,
                                         val endTime: String,

                                         val appointmentId: String,
                                         val date: String,
                                         val place: String,
                                         val color: String,

                                         val isApproved: Boolean,
                                         val type: String) : Parcelable
