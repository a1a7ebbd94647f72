/*
 * Gson wraps the "materials" array here, and the list is null when that key is absent.
 */
package bramerex.ru.zalvitix.modules.online_materials.model.dto

import com.google.gson.annotations.SerializedName

data class OnlineMaterialsDto(
        @field:SerializedName("materials") val materials: List<OnlineMaterialDto>?
)
