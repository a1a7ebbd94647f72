package bramerex.ru.zalvitix.ui.components.items.surgut

import bramerex.ru.zalvitix.modules.goods.product_description.model.entity.EmployeeService
import bramerex.ru.zalvitix.ui.components.items.ImageTitleItem

/** A trainer row: photo, name, position (or price and position) and the employee it stands for. */
class TrainerViewItem(
    image: String,
    name: String,
    position: String,
    val employee: EmployeeService? = null
) : ImageTitleItem(image, name, position)
