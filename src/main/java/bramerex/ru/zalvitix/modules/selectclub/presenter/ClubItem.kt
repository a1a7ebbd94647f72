package bramerex.ru.zalvitix.modules.selectclub.presenter

/**
 * Объект клуба для его отображения в приложении
 * */
class ClubItem (val id: Int, val name: String, val address: String, val image: Int)
