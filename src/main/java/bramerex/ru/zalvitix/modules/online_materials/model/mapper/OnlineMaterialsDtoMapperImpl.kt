package bramerex.ru.zalvitix.modules.online_materials.model.mapper

import bramerex.ru.zalvitix.modules.online_materials.model.dto.OnlineMaterialsDto
import bramerex.ru.zalvitix.modules.online_materials.model.entity.OnlineMaterial

/**
 * Maps the materials DTO to entities: a missing list gives an empty one, and each missing field
 * gives "".
 */
class OnlineMaterialsDtoMapperImpl : OnlineMaterialsDtoMapper {

    override fun map(dto: OnlineMaterialsDto): List<OnlineMaterial> =
        dto.materials.orEmpty().map {
            // The arguments are positional (title, file URL, category, URL) and must stay in the
            // order of OnlineMaterial's constructor.
            OnlineMaterial(
                it.title.orEmpty(),
                it.fileUrl.orEmpty(),
                it.category.orEmpty(),
                it.url.orEmpty()
            )
        }
}
