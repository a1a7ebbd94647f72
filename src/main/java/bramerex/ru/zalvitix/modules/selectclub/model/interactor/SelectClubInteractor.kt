/*
 * Declares operations for requesting clubs and selecting one by integer id.
 */
package bramerex.ru.zalvitix.modules.selectclub.model.interactor

interface SelectClubInteractor {
  fun requestClubs()
  fun selectClub(id: Int)
}
