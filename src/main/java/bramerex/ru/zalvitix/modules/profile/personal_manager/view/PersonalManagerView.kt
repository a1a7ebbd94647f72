/*
 * View contract extending BaseView whose implementers must supply a PersonalManager.
 */
package bramerex.ru.zalvitix.modules.profile.personal_manager.view

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.profile.account.model.entity.PersonalManager

interface PersonalManagerView: BaseView{
    /**
     * The type is non-null, so implementers must always return a value.
     */
    val personalManagerData :PersonalManager
}
