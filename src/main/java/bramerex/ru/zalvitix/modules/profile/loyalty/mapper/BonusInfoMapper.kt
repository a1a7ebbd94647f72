package bramerex.ru.zalvitix.modules.profile.loyalty.mapper

import bramerex.ru.zalvitix.modules.profile.account.model.entity.BonusInfo
import bramerex.ru.zalvitix.modules.profile.account.presenter.item.BonusInfoItem

interface BonusInfoMapper {
    /** null when the client takes no part in the loyalty programme. */
    fun getBonusInfoItem(bonusInfo: BonusInfo?): BonusInfoItem?
}
