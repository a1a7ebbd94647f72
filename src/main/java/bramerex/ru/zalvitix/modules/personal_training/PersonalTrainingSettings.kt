package bramerex.ru.zalvitix.modules.personal_training

/** The personal lesson time picker: its step and the hours of its morning, day and evening tabs ("HH:mm"). */
object PersonalTrainingSettings {

    @JvmField var MINUTES_INTERVAL = 30

    @JvmField var MORNING_START_TIME = "07:00"
    @JvmField var MORNING_END_TIME = "11:30"
    @JvmField var DAY_START_TIME = "12:00"
    @JvmField var DAY_END_TIME = "17:30"
    @JvmField var EVENING_START_TIME = "18:00"
    @JvmField var EVENING_END_TIME = "22:00"
}
