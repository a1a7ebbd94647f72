package bramerex.ru.zalvitix.modules.team.team

/** What a client may do from the team (trainers) screens. */
object TeamSettings {

    @JvmField var CLIENT_CAN_BUY_SERVICES_FROM_TEAM_MODULE = true
    @JvmField var CLIENT_CAN_ENROLL_TO_COACH = true
    @JvmField var SHOW_TRAINER_CHAT_BUTTON = true
    @JvmField var SHOW_TRAINER_PHONE_BUTTON = true
    @JvmField var COACH_APPOINTMENT_THROUGH_CHAT = false
}
