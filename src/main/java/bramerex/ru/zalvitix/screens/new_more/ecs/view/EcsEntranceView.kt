/*
 * A BaseView told whether an entrance or an exit attempt succeeded or failed.
 */
package bramerex.ru.zalvitix.screens.new_more.ecs.view

import bramerex.ru.zalvitix.base.BaseView

interface EcsEntranceView : BaseView {
    fun entranceStatusSucceed()
    fun entranceStatusFailure()
    fun exitStatusSucceed()
    fun exitStatusFailure()
}
