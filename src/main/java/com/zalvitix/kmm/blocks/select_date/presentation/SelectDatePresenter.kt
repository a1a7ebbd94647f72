/*
 * Presenter that forwards date selections into the apply-for-personal-lesson screen storage and
 * holds no date itself.
 */
package com.zalvitix.kmm.blocks.select_date.presentation

import com.zalvitix.kmm.base.BaseFKPresenter
import com.zalvitix.kmm.screens.apply_for_personal_lesson.ApplyForPersonalLessonScreenStorage

import kotlinx.datetime.LocalDateTime

class SelectDatePresenter(
    private val storage: ApplyForPersonalLessonScreenStorage
) : BaseFKPresenter<SelectDateView>() {

    /**
     * Overwrites any earlier date, and passing null stores null rather than keeping the old value.
     */
    fun onDateSelected(date: LocalDateTime?) {
        storage.date = date
    }
}
