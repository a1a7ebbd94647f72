/*
 * Callbacks the banner presenter uses to show either a fetched banner or the default one.
 */
package bramerex.ru.zalvitix.blocks.more_banner_block.view

import com.zalvitix.kmm.base.BaseFKView

import bramerex.ru.zalvitix.blocks.more_banner_block.model.entity.BannerData

interface MoreBannerBlockView : BaseFKView {

    fun showBanner(banner: BannerData)

    fun showDefaultBanner()
}
