/*
 * Club requests: the current club, the list of clubs, and switching the club. Responses are read
 * as raw JSON and mapped field by field. Missing or wrongly typed fields become empty text, 0 or
 * 0.0 instead of failing.
 */
package com.zalvitix.kmm.blocks.more_clubs_block.repo

import com.zalvitix.kmm.data.club_data.ClubData
import com.zalvitix.kmm.network.NetworkManager
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject

class MoreClubsBlockRepoImpl(
    private val networkManager: NetworkManager
) : MoreClubsBlockRepo {

    override suspend fun getCurrentClub(): Flow<ClubData> {
        return networkManager.sendRequest<JsonObject>(
            endpoint = "clubs/get_current_club/",
            type = HttpMethod.Get
        ).map { mapClub(it) }
    }

    override suspend fun getClubList(): Flow<List<ClubData>> {
        return networkManager.sendRequest<JsonArray>(
            endpoint = "clubs/get_clubs/",
            type = HttpMethod.Get
        ).map { list -> list.map { mapClub(it.jsonObject) } }
    }

    /**
     * The response body is not used; any emitted value becomes true.
     */
    override suspend fun changeClub(id: Int): Flow<Boolean> {
        return networkManager.sendRequest<JsonObject>(
            endpoint = "clubs/change_club/",
            type = HttpMethod.Get,
            urlParameters = mapOf("club_id" to id)
        ).map { true }
    }

    private fun mapClub(json: JsonObject): ClubData {
        // Text of a primitive field; an absent field, a JSON null or a nested object gives "".
        fun text(name: String) = (json[name] as? JsonPrimitive)?.contentOrNull.orEmpty()
        // The content is parsed as a double, so both 55.7 and "55.7" work; anything else gives
        // 0.0.
        fun number(name: String) = (json[name] as? JsonPrimitive)?.doubleOrNull ?: 0.0
        // Some JSON keys differ from the property names: vkNewsDomain becomes vk, instagramDomain
        // becomes instagram and website becomes web.
        return ClubData(
            id = (json["id"] as? JsonPrimitive)?.intOrNull ?: 0,
            name = text("name"),
            address = text("address"),
            phoneNumberFormatted = text("phoneNumberFormatted"),
            vk = text("vkNewsDomain"),
            instagram = text("instagramDomain"),
            web = text("website"),
            workTime = text("workTime"),
            displayText = text("displayText"),
            latitude = number("latitude"),
            longitude = number("longitude"),
            ofertaUrl = text("ofertaUrl"),
            postHeader = text("postHeader")
        )
    }
}
