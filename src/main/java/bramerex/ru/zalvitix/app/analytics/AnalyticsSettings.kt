package bramerex.ru.zalvitix.app.analytics

object AnalyticsSettings {

    // Ключ API приложения в AppMetrica
    var API_KEY = ""

    // Атрибут профиля пользователя AppMetrica, в котором хранится название выбранного клуба
    var CLUB_NAME_PROFILE_ATTRIBUTE = "club_name"

    // Через сколько миллисекунд снова отправлять на сервер device id AppMetrica
    var LIFE_PERIOD: Long = 24 * 60 * 60 * 1000L
}
