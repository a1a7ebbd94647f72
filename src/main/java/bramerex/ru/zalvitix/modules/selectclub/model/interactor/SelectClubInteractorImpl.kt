/*
 * Bridges the database and the club-selection presenter. It loads every stored club, converts each
 * one to ClubData and passes the whole list to the output in one call. It also saves the club the
 * user picks.
 */
package bramerex.ru.zalvitix.modules.selectclub.model.interactor

import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.selectclub.model.ClubSelectionManager
import bramerex.ru.zalvitix.modules.selectclub.presenter.ClubData

class SelectClubInteractorImpl(
    db: DB,
    private val clubSelectionManager: ClubSelectionManager
) : BaseInteractor<SelectClubInteractorOutput>(db), SelectClubInteractor {

  override fun requestClubs() {
    val source = db.loadClubs()
    // Every nullable text field becomes an empty string, so receivers of ClubData never see null
    // text. The id, coordinates and contactsLineImage are copied over as they are.
    interactorOutput.receiveClubs(source.map {
      ClubData(
          id = it.id,
          name = it.name ?: "",
          address = it.address ?: "",
          phoneNumberFormatted = it.phoneNumberFormatted ?: "",
          vk = it.vkNewsDomain ?: "",
          instagram = it.instagramDomain ?: "",
          web = it.website ?: "",
          workTime = it.workTime ?: "",
          displayText = it.displayText ?: "",
          latitude = it.latitude,
          longitude = it.longitude,
          contactsLineImage = it.contactsLineImage,
          ofertaUrl = it.ofertaUrl ?: "",
          postHeader = it.postHeader ?: ""
      )
    })
  }

  /**
   * The steps run in a fixed order. The club is looked up, then persisted as the selected club,
   * and only after that is the selection manager notified.
   */
  override fun selectClub(id: Int) {
    val club = db.findClubObject(id)
    db.persistSelectedClub(club)
    clubSelectionManager.setClubSelection()
  }
}
