/*
 * Fetches family members from the network, maps them and mirrors them into the local database as
 * UserDto rows, and switches the active user by saving the chosen token and rebuilding user state.
 * Both paths call db.init() before touching the database and db.close() afterwards.
 */
package bramerex.ru.zalvitix.modules.profile.my_family.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.profile.login.model.entity.UserDto
import bramerex.ru.zalvitix.modules.profile.my_family.model.entity.MyFamilyUser
import bramerex.ru.zalvitix.modules.profile.my_family.model.mapper.MyFamilyDtoMapper
import bramerex.ru.zalvitix.network.ServiceFactory
import bramerex.ru.zalvitix.network.interceptors.CookieManager
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.user.UserManager

class MyFamilyInteractorImpl(private val db: DB,
                             private val cookieManager: CookieManager,
                             private val mapper: MyFamilyDtoMapper,
                             private val userManager: UserManager)
    : MyFamilyInteractor {
    /**
     * With stored tokens A and B and token B, A ends unselected and B selected; the token is saved
     * before user state is cleared and reinitialized.
     */
    override fun changeUser(token: String) {
        db.init()
        val users = db.getObjects(UserDto::class.java)
        // When getRealm() returns null, the flags stay unchanged, but the list is still saved.
        db.getRealm()?.executeTransaction { users.forEach { it.isSelected = it.token == token } }

        db.saveObjects(users)
        db.close()

        cookieManager.saveToken(token)
        User.getInstance().clear()
        userManager.initialize()
    }

    /**
     * syncUsers runs on each mapped list before the subscriber receives it.
     */
    override fun getUsers(): Observable<List<MyFamilyUser>> {
        return ServiceFactory.getMyFamilyApiService()
                .getMyFamily()
                .subscribeOn(Schedulers.newThread())
                .map { mapper.map(it) }
                .doOnNext { syncUsers(it) }
    }

    private fun createNewUsers(users: List<MyFamilyUser>): MutableList<UserDto> {
        val newUsers = mutableListOf<UserDto>()
        users.forEachIndexed { index, user ->
            val newUserDto = UserDto().apply {
                // Ids follow list position, so the first member gets id 0.
                id = index
                name = user.name
                lastName = user.lastName
                imageURL = user.imageUrl
                isAuthenticated = true
                isSelected = user.isSelected
                token = user.token
                isAuthenticated = true
            }
            newUsers.add(newUserDto)
        }
        return newUsers
    }

    private fun syncUsers(users: List<MyFamilyUser>) {
        db.init()

        val newUsers = createNewUsers(users)
        // Clearing before saving makes stored rows match the latest response, dropping members
        // absent from it.
        db.removeAll(UserDto::class.java)
        db.saveObjects(newUsers)

        db.close()
    }
}
