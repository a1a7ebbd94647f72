package bramerex.ru.zalvitix.modules.profile.membership_details.view

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.profile.membership_details.model.entity.MembershipDetail

interface MembershipDetailsView2 : BaseView {

    /**
     * Отобразить данные по абоникементу.
     *
     * @param data данные с сервера.
     */
    fun showData(data: MembershipDetail)

    /**
     * Отобразить данные по посещениям.
     *
     * @param text отображаемый текст.
     * @param data данные с сервера.
     */
    fun showVisits(text: String, data: MembershipDetail)
}
