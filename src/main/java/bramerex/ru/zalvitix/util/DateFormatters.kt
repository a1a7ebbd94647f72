package bramerex.ru.zalvitix.util

import java.text.SimpleDateFormat
import java.util.Locale

/** The app's shared date/time formats (Russian locale). The backend speaks [DateFormatterJson]. */
private val RU = Locale("ru", "RU")

/** "2024-03-05": dates sent to and read from the backend. */
object DateFormatterJson : SimpleDateFormat("yyyy-MM-dd", RU)

/** "05.03.2024": dates shown to and typed by the user. */
object DateFormatter : SimpleDateFormat("dd.MM.yyyy", RU)

/** "05.03.24": short date ("до 05.03.24"). */
object DateSmallFormatter : SimpleDateFormat("dd.MM.yy", RU)

/** "14:30". */
object TimeFormatter : SimpleDateFormat("HH:mm", RU)

/** "5 марта": day and month name (year not shown). */
object MonthNameAndDateFormatter : SimpleDateFormat("d MMMM", RU)

/** "вторник, 5 марта": a timetable day heading. */
object MonthNameFormatter : SimpleDateFormat("EEEE, d MMMM", RU)

/** "март": the month name on its own. */
object MonthStandaloneNameFormatter : SimpleDateFormat("LLLL", RU)

/** "05.03": day and month. */
object SimpleDayAndMonthDateTimeFormatter : SimpleDateFormat("dd.MM", RU)

/** "2024-03-05 14:30:15": backend timestamps (settings version, notifications). */
object SimpleDateTimeSecondsFormatter : SimpleDateFormat("yyyy-MM-dd HH:mm:ss", RU)

/** "2024-03-05 14:30": date and time; the time is characters 11-16. */
object SimpleDateTimeMinutesFormatter : SimpleDateFormat("yyyy-MM-dd HH:mm", RU)

/** "2024-03-05 14:30:15": stored timestamps (last loading time). */
object SimpleDateTimeFormatter : SimpleDateFormat("yyyy-MM-dd HH:mm:ss", RU)

/** "05.03.2024 14:30": a date with its time, as shown to the user (notification dates). */
object DateTimeFormatter : SimpleDateFormat("dd.MM.yyyy HH:mm", RU)
