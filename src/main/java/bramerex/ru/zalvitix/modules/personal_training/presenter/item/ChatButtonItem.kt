/*
 * A button list item that hands its title and both margins unchanged to DefaultButtonItem, with
 * zero margins by default.
 */
package bramerex.ru.zalvitix.modules.personal_training.presenter.item

import bramerex.ru.zalvitix.ui.components.items.DefaultButtonItem

class ChatButtonItem(
    title: String = "Чат с тренером",
    marginTop: Float = 0f,
    marginBottom: Float = 0f
) : DefaultButtonItem(title, marginTop, marginBottom)
