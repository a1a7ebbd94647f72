/*
 * Reads and changes data about one client by sending GET requests through the network manager and
 * turning each decoded response into the types the screen uses. Every method sends the given id as
 * the client_id URL parameter with shouldHandleErrors set to false, and returns a Flow whose
 * mapping runs only when the caller collects it. Lesson and quote responses go through the mapper,
 * while the greeting and friendship calls emit StatusResponse values.
 */
package com.zalvitix.kmm.screens.client_description_screen.interactor

import com.zalvitix.kmm.data.client_lessons.ClientLessonDto
import com.zalvitix.kmm.data.client_lessons.entity.ClientLesson
import com.zalvitix.kmm.data.profile.ProfileQuote
import com.zalvitix.kmm.network.NetworkManager
import com.zalvitix.kmm.network.responses.StatusResponse
import com.zalvitix.kmm.screens.client_description_screen.interactor.dto.ProfileQuoteDto
import com.zalvitix.kmm.screens.client_description_screen.mapper.ClientDescreptionScreenMapper
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ClientDescriptionScreenInteractorImp(
    val networkManager: NetworkManager,
    val mapper: ClientDescreptionScreenMapper,
) :
    ClientDescriptionScreenInteractor {
    /**
     * Maps each lesson DTO in the order the server sent them, so an empty response list gives an
     * empty result; toList hands back a read-only copy rather than the mutable builder list.
     */
    override suspend fun requestClientLessons(crmId: String): Flow<List<ClientLesson>> {
        return networkManager.sendRequest<List<ClientLessonDto>>(
            shouldHandleErrors = false,
            type = HttpMethod.Get,
            endpoint = "accounts/get_scheduled_lessons_v2/",
            urlParameters = mapOf("client_id" to crmId)
        ).map { list ->
            val listOfLessons = mutableListOf<ClientLesson>()
            list.forEach {
                listOfLessons.add(
                    mapper.parseResponseToClientLesson(it)
                )
            }
            listOfLessons.toList()
        }
    }

    /**
     * The decoded body goes through StatusResponse.mapAnyToStatusResponse before it is emitted.
     */
    override suspend fun waveHand(clientId: String): Flow<StatusResponse> {
        return networkManager.sendRequest<StatusResponse>(
            shouldHandleErrors = false,
            type = HttpMethod.Get,
            endpoint = "community/send_greetings/",
            urlParameters = mapOf("client_id" to clientId)
        ).map { response ->
            StatusResponse.mapAnyToStatusResponse(response)

        }
    }

    /**
     * The quote DTO is turned into a ProfileQuote by mapper.mapQuote.
     */
    override suspend fun requestClientStatus(crmId: String): Flow<ProfileQuote> {
        return networkManager.sendRequest<ProfileQuoteDto>(
            shouldHandleErrors = false,
            type = HttpMethod.Get,
            endpoint = "accounts/get_client_quote/",
            urlParameters = mapOf("client_id" to crmId)
        ).map { response ->
            mapper.mapQuote(response)
        }
    }

    /**
     * Unlike waveHand and removeFriendship, this emits the decoded StatusResponse unchanged,
     * without mapAnyToStatusResponse.
     */
    override suspend fun addToFriend(clientId: String): Flow<StatusResponse> {
        return networkManager.sendRequest<StatusResponse>(
            shouldHandleErrors = false,
            type = HttpMethod.Get,
            endpoint = "community/add_friend/",
            urlParameters = mapOf("client_id" to clientId)
        ).map { response ->
            response
        }
    }

    override suspend fun removeFriendship(clientId: String): Flow<StatusResponse> {
        return networkManager.sendRequest<StatusResponse>(
            shouldHandleErrors = false,
            type = HttpMethod.Get,
            endpoint = "community/delete_friend/",
            urlParameters = mapOf("client_id" to clientId)
        ).map { response ->
            StatusResponse.mapAnyToStatusResponse(response)
        }
    }
}
