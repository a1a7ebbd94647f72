package bramerex.ru.zalvitix.modules.profile

object ProfileSettings {

    // Доступность отображения кнопки "Моя семья"
    var IS_MY_FAMILY_AVAILABLE = false

    // Доступность отображения экрана с детальной информацией о клубной карте
    var IS_MEMBERSHIP_DETAIL_AVAILABLE = true

    // Доступность блока "Персональный менеджер" на новом экране "Ещё"
    var IS_PERSONAL_MANAGER_AVAILABLE = false
}
