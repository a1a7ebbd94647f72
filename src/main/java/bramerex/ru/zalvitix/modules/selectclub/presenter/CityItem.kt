package bramerex.ru.zalvitix.modules.selectclub.presenter

/** Header of the clubs of one city in the club list. */
class CityItem(val name: String)
