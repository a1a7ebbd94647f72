/*
 * Builds a description-screen item from a note entity. It derives a main color and a light tint
 * from the entity's hex color string, formats the lesson date, and turns the description and
 * recommendation strings into styled spannable text. map calls one private helper per field, and
 * those helpers share spannableText for the bold label styling.
 */
package bramerex.ru.zalvitix.modules.notebook_progress.description.presenter.mapper

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import java.util.Date
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.modules.notebook_progress.description.presenter.item.NoteDescriptionItem
import bramerex.ru.zalvitix.modules.notebook_progress.model.entity.NoteEntity
import bramerex.ru.zalvitix.util.MonthNameAndDateFormatter

class NoteDescriptionUIMapperImpl(
    private val context: Context
) : NoteDescriptionUIMapper {

    override fun map(entity: NoteEntity) = entity.run {
        // An empty string falls back to Settings.COLOR_PRIMARY; otherwise Color.parseColor throws
        // IllegalArgumentException for text it cannot parse, and that exception escapes map.
        val colorPrimary = if (color.isEmpty()) Settings.COLOR_PRIMARY
        else Color.parseColor(color)
        val alpha = 51 // 51 is 20% from 255
        // Keeps the RGB of colorPrimary and replaces only the alpha, e.g. opaque 0xFF2196F3
        // becomes 0x332196F3.
        val colorPrimaryBackground = Color.argb(
            alpha, Color.red(colorPrimary), Color.green(colorPrimary), Color.blue(colorPrimary)
        )

        NoteDescriptionItem(
            lessonName = lessonName,
            lessonStartTime = lessonStartTime,
            lessonEndTime = lessonEndTime,
            lessonTag = lessonTag,
            lessonDescription = getDescription(entity.lessonDescription),
            color = colorPrimary,
            tint = colorPrimaryBackground,
            trainerFullName = "${trainerName} ${trainerLastName}",
            trainerImage = trainerImage,
            trainerPosition = trainerPosition,
            date = getLessonDate(date),
            recommendation = getRecommendation(recommendation)
        )
    }

    /**
     * An empty recommendation yields the single-space string " " with zero-length spans instead of
     * an empty string.
     */
    private fun getRecommendation(recommendation: String): SpannableString =
        if (recommendation.isNotEmpty()) spannableText("Рекомендации:", recommendation)
        else spannableText("", "")

    /**
     * Any formatter exception turns into an empty date string, so one bad date does not stop the
     * whole mapping.
     */
    private fun getLessonDate(date: Date) = try {
        MonthNameAndDateFormatter.format(date)
    } catch (e: Exception) {
        ""
    }

    private fun getDescription(lessonDescription: String): SpannableString =
        if (lessonDescription.isNotEmpty()) {
            // Compact mode separates block elements with single line breaks; wrapping the result
            // keeps the return type SpannableString.
            SpannableString(
                HtmlCompat.fromHtml(
                    lessonDescription,
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            )
        } else {
            spannableText("", "")
        }

    /**
     * Joins both parts with a space and styles only the first beforeColon.length characters, e.g.
     * "Рекомендации:" (13 chars) gets color and bold on 0..13, while the space and the text stay
     * plain.
     */
    private fun spannableText(beforeColon: String, afterColon: String): SpannableString {
        val spannableString = SpannableString("$beforeColon $afterColon")
        // Resolved from the context's resources on each call rather than cached.
        val colorDay = ContextCompat.getColor(context, R.color.textDayBlack500NightWhite500)
        spannableString.setSpan(
            ForegroundColorSpan(colorDay),
            0,
            beforeColon.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            beforeColon.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }
}
