package bramerex.ru.zalvitix.util

import java.text.SimpleDateFormat
import java.util.Locale

/** "05.03.2024 14:30": a date with its time, as shown to the user (notification dates). */
object DateTimeFormatter : SimpleDateFormat("dd.MM.yyyy HH:mm", Locale("ru", "RU"))
