/*
 * View contract for the date calendar, adding nothing to BaseView.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_date.view

import bramerex.ru.zalvitix.base.BaseView

interface DateCalendarView : BaseView
