/*
 * Contract turning account data into a list of display items for the block.
 */
package bramerex.ru.zalvitix.blocks.notifications.presenter.mapper

import com.zalvitix.kmm.data.account_data.AccountDataDto

interface NotificationsBlockMapper {
    fun map(from: AccountDataDto): List<Any>
}
