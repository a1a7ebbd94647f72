package bramerex.ru.zalvitix.modules.personal_training.presenter.item

import bramerex.ru.zalvitix.modules.personal_training.model.entity.BusyTime

/** The time picker row of the personal training screen, with the coach's busy times it greys out. */
class TimePickerItem(var busyTimes: List<BusyTime> = emptyList())
