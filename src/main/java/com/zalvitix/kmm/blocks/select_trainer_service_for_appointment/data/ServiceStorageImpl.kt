package com.zalvitix.kmm.blocks.select_trainer_service_for_appointment.data

import com.zalvitix.kmm.screens.apply_for_personal_lesson.ApplyForPersonalLessonScreenStorage

/** The service chosen for the personal-lesson form: the one the form's storage holds. */
class ServiceStorageImpl : ServiceStorage by ApplyForPersonalLessonScreenStorage.getInstance()
