package bramerex.ru.zalvitix.modules.online_materials.model.mapper

import bramerex.ru.zalvitix.modules.online_materials.model.dto.OnlineMaterialDto
import bramerex.ru.zalvitix.modules.online_materials.model.dto.OnlineMaterialsDto
import bramerex.ru.zalvitix.modules.online_materials.model.entity.OnlineMaterial
import org.junit.Assert.assertEquals
import org.junit.Test

class OnlineMaterialsDtoMapperImplTest {

    @Test
    fun missingFieldsBecomeEmptyAndNoListMeansNoMaterials() {
        val dto = OnlineMaterialsDto(listOf(
            OnlineMaterialDto("Разминка", "https://files.example/warmup.pdf", "Видео", null),
            OnlineMaterialDto(null, null, null, "https://video.example/1")
        ))

        assertEquals(
            listOf(
                OnlineMaterial("Разминка", "https://files.example/warmup.pdf", "Видео", ""),
                OnlineMaterial("", "", "", "https://video.example/1")
            ),
            OnlineMaterialsDtoMapperImpl().map(dto)
        )
        assertEquals(emptyList<OnlineMaterial>(), OnlineMaterialsDtoMapperImpl().map(OnlineMaterialsDto(null)))
    }
}
