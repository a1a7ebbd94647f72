/*
 * Contract the family pull-up calls: load the users, let the presenter set each row's button
 * state, and forward a row's subscribe tap.
 */
package bramerex.ru.zalvitix.modules.schedule.family_subscribe.presenter

import bramerex.ru.zalvitix.modules.schedule.family_subscribe.model.dto.UserFamilyItem
import bramerex.ru.zalvitix.ui.RelativeSubscribeButton

interface FamilySubscribePresenter {
    fun requestUsers()
    fun bindButton(pos: Int, button: RelativeSubscribeButton)
    fun subscribeClicked(pos: Int, item: UserFamilyItem, button: RelativeSubscribeButton)
}
