package com.zalvitix.kmm.data.trainings

/** A training the client is recorded to; [trainingType] ("personal", "group"...) is also read as [type]. */
data class TrainingData(
    val name: String,
    val date: String,
    val startTime: String,
    val endTime: String,
    val appointmentId: String,
    val serviceId: String,
    val isCancelled: Boolean,
    val commercial: Boolean,
    val isClientRecorded: Boolean,
    val place: String,
    val isApproved: Boolean,
    val coach: CoachData,
    val trainingType: String,
    val color: String,
    val description: String,
    val availability: Int
) {
    val type: String
        get() = trainingType
}
