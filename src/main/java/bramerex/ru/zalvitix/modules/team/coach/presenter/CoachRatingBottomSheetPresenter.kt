package bramerex.ru.zalvitix.modules.team.coach.presenter

/** The rate-trainer bottom sheet (BottomSheetCoachRatingBinding): the stars chosen, and their sending. */
interface CoachRatingBottomSheetPresenter {

    var rate: Float

    fun submitCoachRating()
}
