/*
 * Wraps the JSON "categories" array, which Gson turns into a nullable list of CategoryDto items.
 */
package bramerex.ru.zalvitix.modules.online_materials.model.dto

import com.google.gson.annotations.SerializedName

data class OnlineMaterialCategoriesDto(
        @field:SerializedName("categories") val categories: List<CategoryDto>?
)
