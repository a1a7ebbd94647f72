package bramerex.ru.zalvitix.modules.personal_training.presenter

/** The request form for a personal lesson with a chosen coach. */
interface PersonalTrainingPresenter {

    /** Loads the coach's services (the form is built from them). */
    fun requestData()

    fun requestCoachBusyTime(coachId: String, date: String)

    fun servicesClicked()
    fun serviceSelected(service: String)

    fun dateClicked()
    fun timeClicked()

    fun submitClicked()
    fun chatClicked()
}
