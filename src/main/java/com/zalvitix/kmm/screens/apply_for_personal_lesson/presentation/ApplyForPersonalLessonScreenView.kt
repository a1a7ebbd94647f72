/*
 * Contract for the personal-lesson form: supplies the trainer id on attach and shows success or
 * one error per missing choice.
 */
package com.zalvitix.kmm.screens.apply_for_personal_lesson.presentation

import com.zalvitix.kmm.base.BaseFKView

interface ApplyForPersonalLessonScreenView : BaseFKView {
    fun getTrainerId(): String
    fun showSuccessAppointmentInfo()
    fun showServiceNotSelectedError()
    fun showDateNotSelectedError()
    fun showTimeNotSelectedError()
}
