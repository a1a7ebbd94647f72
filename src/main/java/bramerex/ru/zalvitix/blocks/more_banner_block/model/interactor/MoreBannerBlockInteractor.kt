/*
 * Contract for fetching a club banner as an RxJava Observable stream of BannerData.
 */
package bramerex.ru.zalvitix.blocks.more_banner_block.model.interactor

import io.reactivex.Observable

import bramerex.ru.zalvitix.blocks.more_banner_block.model.entity.BannerData

interface MoreBannerBlockInteractor {

    fun getClubBanner(): Observable<BannerData>
}
