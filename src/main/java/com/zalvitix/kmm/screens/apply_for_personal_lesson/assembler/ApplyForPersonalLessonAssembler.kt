/*
 * Builds a new personal-lesson presenter with a new NetworkManager and date formatter, but always
 * with the one storage instance the companion holds, so the choices carry over between presenters
 * until they are cleared.
 */
package com.zalvitix.kmm.screens.apply_for_personal_lesson.assembler

import com.zalvitix.kmm.network.NetworkManager
import com.zalvitix.kmm.screens.apply_for_personal_lesson.ApplyForPersonalLessonScreenStorage
import com.zalvitix.kmm.screens.apply_for_personal_lesson.presentation.ApplyForPersonalLessonScreenPresenter
import com.zalvitix.kmm.util.CommonDateFormatter

class ApplyForPersonalLessonAssembler {
    fun assemble() = ApplyForPersonalLessonScreenPresenter(
        NetworkManager(), ApplyForPersonalLessonScreenStorage.getInstance(), CommonDateFormatter()
    )
}
