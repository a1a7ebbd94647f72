/*
 * Immutable banner record: id, club, name, tap target URL and image URL.
 */
package bramerex.ru.zalvitix.blocks.more_banner_block.model.entity

data class BannerData(val id: Int,
                      val club: String,
                      val name: String,
                      val redirectUrl: String,
                      val bannerUrl: String)
