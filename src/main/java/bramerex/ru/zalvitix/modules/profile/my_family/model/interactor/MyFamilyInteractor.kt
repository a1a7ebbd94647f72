package bramerex.ru.zalvitix.modules.profile.my_family.model.interactor

import bramerex.ru.zalvitix.modules.profile.my_family.model.entity.MyFamilyUser
import io.reactivex.Observable

interface MyFamilyInteractor {
    /** Switches the session to the family account with this token. */
    fun changeUser(token: String)

    fun getUsers(): Observable<List<MyFamilyUser>>
}
