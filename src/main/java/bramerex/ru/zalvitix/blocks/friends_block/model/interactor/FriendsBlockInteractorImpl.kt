/*
 * Loads the friends list from the backend and turns each DTO into UserFriends with the injected
 * mapper.
 */
package bramerex.ru.zalvitix.blocks.friends_block.model.interactor

import io.reactivex.Observable
import bramerex.ru.zalvitix.blocks.friends_block.model.backend.FriendsApiService
import bramerex.ru.zalvitix.blocks.friends_block.model.entity.UserFriends
import bramerex.ru.zalvitix.blocks.friends_block.model.mapper.UserFriendsMapper
import bramerex.ru.zalvitix.network.ServiceFactory

class FriendsBlockInteractorImpl(private val mapper: UserFriendsMapper) : FriendsBlockInteractor {

    override fun getUserFriends(): Observable<List<UserFriends>> {
        // The service is created from buildRetrofit on each call. No scheduler is set, so the
        // caller picks the threads with subscribeOn and observeOn.
        return ServiceFactory.buildRetrofit().create(FriendsApiService::class.java)
                .getUserFriends()
                .map { friends -> friends.map { mapper.map(it) } }
    }
}
