/*
 * The duration screen's view contract, adding nothing to BaseView.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_duration.view

import bramerex.ru.zalvitix.base.BaseView

interface DurationView : BaseView
