/*
 * A list item that shows a title with an empty value and carries its Service.
 */
package bramerex.ru.zalvitix.modules.trainer_services.presenter

import bramerex.ru.zalvitix.base.entity.Service
import bramerex.ru.zalvitix.ui.components.items.TitleValueItem

class ServiceTitleValueItem(title: String, val service: Service) :
        TitleValueItem(title, "", true)
