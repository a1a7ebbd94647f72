/*
 * Declares the interactor's suspend operations, each returning a Flow: a client's ProfileQuote,
 * the client's lessons, and three client actions that each yield a StatusResponse.
 */
package com.zalvitix.kmm.screens.client_description_screen.interactor

import com.zalvitix.kmm.data.client_lessons.entity.ClientLesson
import com.zalvitix.kmm.data.profile.ProfileQuote
import com.zalvitix.kmm.network.responses.StatusResponse

import kotlinx.coroutines.flow.Flow

interface ClientDescriptionScreenInteractor {

    suspend fun requestClientStatus(clientId: String): Flow<ProfileQuote>

    /**
     * Lessons are keyed by a crmId, not by the clientId the other calls take.
     */
    suspend fun requestClientLessons(crmId: String): Flow<List<ClientLesson>>

    suspend fun addToFriend(clientId: String): Flow<StatusResponse>

    suspend fun waveHand(clientId: String): Flow<StatusResponse>

    suspend fun removeFriendship(clientId: String): Flow<StatusResponse>

}
