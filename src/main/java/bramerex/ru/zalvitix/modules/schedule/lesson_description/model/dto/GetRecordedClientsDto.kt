/*
 * Gson-mapped response that reads the list of recorded clients from the JSON key "clients".
 */
package bramerex.ru.zalvitix.modules.schedule.lesson_description.model.dto

import com.zalvitix.kmm.data.client.ClientDto
import com.google.gson.annotations.SerializedName

class GetRecordedClientsDto(

    @SerializedName("clients")
    val clients: List<ClientDto>
)
