/*
 * Converts one OnlineMaterialsDto server response into a list of OnlineMaterial entities.
 */
package bramerex.ru.zalvitix.modules.online_materials.model.mapper

import bramerex.ru.zalvitix.modules.online_materials.model.dto.OnlineMaterialsDto
import bramerex.ru.zalvitix.modules.online_materials.model.entity.OnlineMaterial

interface OnlineMaterialsDtoMapper {
    fun map(dto: OnlineMaterialsDto): List<OnlineMaterial>
}
