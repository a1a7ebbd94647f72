package com.zalvitix.kmm.util

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toJavaLocalDateTime
import java.time.format.DateTimeFormatter

/** Formats a shared-module date by a pattern, for request parameters such as "yyyy-MM-dd". */
class CommonDateFormatter {
    fun getFormattedDate(date: LocalDateTime, pattern: String): String =
        date.toJavaLocalDateTime().format(DateTimeFormatter.ofPattern(pattern))
}
