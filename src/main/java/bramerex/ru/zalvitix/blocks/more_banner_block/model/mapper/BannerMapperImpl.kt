/*
 * Converts a BannersDto into a BannerData by copying its five fields one to one, with no checks or
 * defaults.
 */
package bramerex.ru.zalvitix.blocks.more_banner_block.model.mapper

import bramerex.ru.zalvitix.blocks.more_banner_block.model.dto.BannersDto
import bramerex.ru.zalvitix.blocks.more_banner_block.model.entity.BannerData

class BannerMapperImpl : BannerMapper {

    override fun map(from: BannersDto) = BannerData(from.id, from.club, from.name, from.redirectUrl, from.bannerUrl)
}
