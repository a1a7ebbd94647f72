package bramerex.ru.zalvitix.modules.personal_training.presenter.item

import bramerex.ru.zalvitix.modules.personal_training.model.entity.BusyTime

/** The time picker row of the form; [busyTimes] are the coach's taken times on the chosen date. */
class TimePickerItem(var busyTimes: List<BusyTime> = emptyList())
