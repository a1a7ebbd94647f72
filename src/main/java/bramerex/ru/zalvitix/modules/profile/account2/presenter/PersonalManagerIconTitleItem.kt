/*
 * Row showing a personal manager's image URL and full name under a fixed caption. It is Parcelable
 * by writing only the manager, and reading rebuilds the whole row from that one object.
 */
package bramerex.ru.zalvitix.modules.profile.account2.presenter

import android.os.Parcel
import android.os.Parcelable

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.modules.profile.account.model.entity.PersonalManager
import bramerex.ru.zalvitix.ui.components.items.ImageTitleItem

class PersonalManagerIconTitleItem(
    val personalManager: PersonalManager
) : ImageTitleItem(
    personalManager.imageUrl,
    personalManager.fullName,
    ZalviTixApp.appContext.getString(R.string.personal_manager)
), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The image, name and caption are recomputed from this object when it is read back.
        out.writeParcelable(personalManager, flags)
    }

    companion object CREATOR : Parcelable.Creator<PersonalManagerIconTitleItem> {
        override fun createFromParcel(parcel: Parcel): PersonalManagerIconTitleItem {
            // Reads back the single manager that writeToParcel wrote, and the !! throws if that
            // value comes back null.
            return PersonalManagerIconTitleItem(
                parcel.readParcelable(PersonalManagerIconTitleItem::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<PersonalManagerIconTitleItem?> {
            return arrayOfNulls(size)
        }
    }
}
