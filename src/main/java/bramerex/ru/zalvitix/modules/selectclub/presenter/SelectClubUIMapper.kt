package bramerex.ru.zalvitix.modules.selectclub.presenter

/** Turns the clubs into the items the club choice shows. */
interface SelectClubUIMapper {
    fun map(clubs: List<ClubData>): List<Any>
}
