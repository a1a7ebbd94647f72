/*
 * Plain JUnit tests of the date and number helpers. They cover the shared formatters' patterns,
 * parsing of backend and picker strings, conversion between formats, week bounds, day and minute
 * differences, adding time by a unit word, Russian day-count words and balance formatting. Every
 * date is built in the JVM's default time zone through date(), which takes a 1-based month.
 */
package bramerex.ru.zalvitix.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.Calendar
import java.util.Date

class DateFormattersTest {

    /**
     * The month is 1-based here and converted to Calendar's 0-based month. clear() zeroes
     * milliseconds and every other field, so comparisons against parsed dates match exact
     * instants.
     */
    private fun date(year: Int, month: Int, day: Int, hour: Int = 0, minute: Int = 0, second: Int = 0): Date =
        Calendar.getInstance().apply {
            clear()
            set(year, month - 1, day, hour, minute, second)
        }.time

    @Test
    fun formatsDatesTheWayCallersSendAndShowThem() {
        val d = date(2024, 3, 5, 9, 7, 3)
        assertEquals("2024-03-05", DateFormatterJson.format(d))
        assertEquals("05.03.2024", DateFormatter.format(d))
        assertEquals("05.03.24", DateSmallFormatter.format(d))
        assertEquals("09:07", TimeFormatter.format(d))
        // With a day the month takes the genitive form ("марта"); the standalone formatter gives
        // the nominative ("март").
        assertEquals("5 марта", MonthNameAndDateFormatter.format(d))
        assertEquals("март", MonthStandaloneNameFormatter.format(d))
        assertEquals("2024-03-05 09:07:03", SimpleDateTimeSecondsFormatter.format(d))
        // MessageTimeFormatter takes characters 11-16 as the time
        assertEquals("09:07", SimpleDateTimeMinutesFormatter.format(d).substring(11, 16))
    }

    @Test
    fun parsesBackendDatesAndTheDayMonthPickerValue() {
        assertEquals(date(2024, 3, 5), DateFormatterJson.parse("2024-03-05"))
        assertEquals(date(2021, 12, 31, 23, 59, 1), SimpleDateTimeSecondsFormatter.parse("2021-12-31 23:59:01"))
        // PersonalTrainingPresenter parses "d MMMM" and then sets the current year
        val c = Calendar.getInstance().apply { time = MonthNameAndDateFormatter.parse("17 января") }
        assertEquals(Calendar.JANUARY, c.get(Calendar.MONTH))
        assertEquals(17, c.get(Calendar.DAY_OF_MONTH))
    }

    @Test
    fun changeDateFormatRewritesBirthDateForBackendAndGivesEmptyOnBadInput() {
        assertEquals("1990-07-21", changeDateFormat("21.07.1990", DateFormatter, DateFormatterJson))
        assertEquals("2024-03-05", "05.03.2024".changeDateFormat(DateFormatter, DateFormatterJson))
        // Unparseable input gives an empty string instead of an exception.
        assertEquals("", changeDateFormat("not a date", DateFormatter, DateFormatterJson))
    }

    @Test
    fun weekStartsOnMondayAndEndsOnSundayNight() {
        val wednesday = date(2024, 3, 6, 15, 30)
        assertEquals(date(2024, 3, 4), getStartOfWeek(wednesday))
        // Sunday 23:00 still belongs to the week that began on the Monday before, so weeks start
        // on Monday.
        assertEquals(date(2024, 3, 4), getStartOfWeek(date(2024, 3, 10, 23)))   // Sunday
        assertEquals(date(2024, 3, 4), getStartOfWeek(date(2024, 3, 4)))        // Monday itself
        val end = Calendar.getInstance().apply { time = getLastOfWeek(wednesday) }
        assertEquals(10, end.get(Calendar.DAY_OF_MONTH))
        assertEquals(23, end.get(Calendar.HOUR_OF_DAY))
        // The week of Wednesday 6 March ends on Sunday 10 March at 23:59:59.999.
        assertEquals(999, end.get(Calendar.MILLISECOND))
    }

    @Test
    fun dayAndMinuteDifferences() {
        // 2024 is a leap year, so 27 Feb 23:00 to 2 Mar 01:00 crosses 29 Feb and gives 4.
        // Reversing the order gives a negative count, so the result is not an absolute value.
        assertEquals(4L, getDiffDaysBetweenTwoDates(date(2024, 2, 27, 23), date(2024, 3, 2, 1)))
        assertEquals(-1L, getDiffDaysBetweenTwoDates(date(2024, 3, 2), date(2024, 3, 1)))
        // From 10:00 to 11:30 on the same day is 90 minutes. An unparseable end time gives null.
        assertEquals(90L, getDiffMinutesBetweenTwoDates("2024-03-05", "10:00", "11:30"))
        assertNull(getDiffMinutesBetweenTwoDates("2024-03-05", "10:00", "later"))
    }

    @Test
    fun plusTimeAddsMinutesOrHoursByTheUnitWord() {
        // The unit word is matched regardless of case: "МИН" means minutes, so 10:30 + 45 gives
        // 11:15. "часа" means hours, and 23:30 + 2 h wraps past midnight to 01:30.
        assertEquals("11:15", plusTime("10:30", "МИН", 45))
        assertEquals("01:30", plusTime("23:30", "часа", 2))
    }

    @Test
    fun russianDayWords() {
        // Numbers ending in 1 but not 11 take "день". Those ending in 2 to 4 but not 12 to 14 take
        // "дня". All others take "дней"; for example, 112 ends in 12 and so takes "дней".
        assertEquals("1 день", "1 ${1L.getDaysUnit()}")
        assertEquals("дня", 3L.getDaysUnit())
        assertEquals("дней", 5L.getDaysUnit())
        assertEquals("дней", 11L.getDaysUnit())
        assertEquals("дней", 14L.getDaysUnit())
        assertEquals("день", 21L.getDaysUnit())
        assertEquals("дня", 22L.getDaysUnit())
        assertEquals("дней", 112L.getDaysUnit())
    }

    @Test
    fun balanceIsGroupedByThousandsWithoutTrailingZeros() {
        // Thousands are separated by spaces and trailing zeros are dropped, so "1234567.50"
        // becomes "1 234 567.5". Null or non-numeric input gives an empty string.
        val f = BalanceFormatter()
        assertEquals("1 500", f.formatBalance(1500f))
        assertEquals("1 234 567.5", f.formatBalance("1234567.50"))
        assertEquals("99.99", f.formatBalance(99.99))
        assertEquals("", f.formatBalance(null as String?))
        assertEquals("", f.formatBalance("бесплатно"))
    }
}
