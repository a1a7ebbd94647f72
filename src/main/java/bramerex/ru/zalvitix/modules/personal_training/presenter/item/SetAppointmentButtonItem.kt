/*
 * A button list item with its own default title that, like ChatButtonItem, forwards its title and
 * margins to DefaultButtonItem.
 */
package bramerex.ru.zalvitix.modules.personal_training.presenter.item

import bramerex.ru.zalvitix.ui.components.items.DefaultButtonItem

class SetAppointmentButtonItem(
    title: String = "Оставить заявку",
    marginTop: Float = 0f,
    marginBottom: Float = 0f
) : DefaultButtonItem(title, marginTop, marginBottom)
