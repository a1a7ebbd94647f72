/*
 * Fetches the selected club's banners off the main thread and emits the first as BannerData.
 */
package bramerex.ru.zalvitix.blocks.more_banner_block.model.interactor

import com.zalvitix.kmm.FkKmm

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import bramerex.ru.zalvitix.blocks.more_banner_block.model.entity.BannerData
import bramerex.ru.zalvitix.blocks.more_banner_block.model.mapper.BannerMapper
import bramerex.ru.zalvitix.network.ServiceFactory

class MoreBannerBlockInteractorImpl(private val mapper: BannerMapper) : MoreBannerBlockInteractor {

    override fun getClubBanner(): Observable<BannerData> {
        // The club id is read when this method runs, not on subscribe.
        return ServiceFactory.getBannersApiService()
                .getBanners(FkKmm.getSelectedClubId())
                .subscribeOn(Schedulers.newThread())
                .map { mapper.map(it.banners.first()) }
    }
}
