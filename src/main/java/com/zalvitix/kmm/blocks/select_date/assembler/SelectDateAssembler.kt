/*
 * Builds a SelectDatePresenter wired to the storage returned by
 * ApplyForPersonalLessonScreenStorage.getInstance(), so selected dates are written there.
 */
package com.zalvitix.kmm.blocks.select_date.assembler

import com.zalvitix.kmm.blocks.select_date.presentation.SelectDatePresenter
import com.zalvitix.kmm.screens.apply_for_personal_lesson.ApplyForPersonalLessonScreenStorage

class SelectDateAssembler {
    fun assemble() = SelectDatePresenter(ApplyForPersonalLessonScreenStorage.getInstance())
}
