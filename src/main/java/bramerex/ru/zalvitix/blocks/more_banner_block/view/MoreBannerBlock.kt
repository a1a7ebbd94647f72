/*
 * Shows a clickable banner image whose tap opens a web page. After initialize, taps open a fixed
 * default page and loading is marked finished before any data arrives. initPresenter then builds
 * and attaches the presenter, and requestData asks it for a banner. The presenter answers through
 * showBanner, which swaps the tap target and loads the image with Glide, or through
 * showDefaultBanner, which restores the default tap target.
 */
package bramerex.ru.zalvitix.blocks.more_banner_block.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.zalvitix.kmm.base.BaseItem

import bramerex.ru.zalvitix.blocks.BaseBlock
import bramerex.ru.zalvitix.blocks.more_banner_block.MoreBannerBlockAssembler
import bramerex.ru.zalvitix.blocks.more_banner_block.model.entity.BannerData
import bramerex.ru.zalvitix.blocks.more_banner_block.presenter.MoreBannerBlockPresenter
import bramerex.ru.zalvitix.databinding.BannerBlockLayoutBinding

class MoreBannerBlock(context: Context, attributeSet: AttributeSet? = null) :
        BaseBlock(context, attributeSet), MoreBannerBlockView {

    /**
     * Set only in initPresenter, so calling requestData before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: MoreBannerBlockPresenter

    private val binding: BannerBlockLayoutBinding =
        BannerBlockLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    companion object {

        private const val DEFAULT_BANNER_URL = "https://help.gym-platform.example/knowledge/guide/"
    }

    override fun initialize(item: BaseItem) {
        super.initialize(item)
        binding.banner.setOnClickListener { openUrl(DEFAULT_BANNER_URL) }
        setFinishedLoading(true)
    }

    override fun initPresenter() {
        presenter = MoreBannerBlockAssembler().assemble()
        presenter.attachView(this)
    }

    override fun requestData() {
        presenter.getBanner()
    }

    /**
     * A soft refresh makes the same full request.
     */
    override fun softRequestData() {
        requestData()
    }

    override fun showDefaultBanner() {
        binding.banner.setOnClickListener { openUrl(DEFAULT_BANNER_URL) }
        setFinishedLoading(true)
    }

    override fun showBanner(banner: BannerData) {
        binding.banner.setOnClickListener { openUrl(banner.redirectUrl) }
        // Scales the loaded image to fill the view, cropping what overflows.
        binding.banner.scaleType = ImageView.ScaleType.CENTER_CROP
        Glide.with(context)
                .load(banner.bannerUrl)
                .into(binding.banner)
    }
}
