/*
 * Converts one banner DTO into the BannerData entity that the banner block displays.
 */
package bramerex.ru.zalvitix.blocks.more_banner_block.model.mapper

import bramerex.ru.zalvitix.blocks.more_banner_block.model.dto.BannersDto
import bramerex.ru.zalvitix.blocks.more_banner_block.model.entity.BannerData

interface BannerMapper {

    fun map(from: BannersDto): BannerData
}
