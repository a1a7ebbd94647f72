/*
 * Holds one category's name, which Gson reads from the JSON key "name" into a nullable field.
 */
package bramerex.ru.zalvitix.modules.online_materials.model.dto

import com.google.gson.annotations.SerializedName

data class CategoryDto(
    @field:SerializedName("name") val name: String?
)
