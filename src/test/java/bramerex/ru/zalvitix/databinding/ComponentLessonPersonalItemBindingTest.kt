package bramerex.ru.zalvitix.databinding

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.ui.components.items.PersonalLessonItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ComponentLessonPersonalItemBindingTest {

    private fun lesson(name: String, start: String) = PersonalLessonItem(
        userName = "Анна", userLastName = "Петрова", userImage = "", userCrmId = "7",
        lessonName = name, description = "", startTime = start, appointmentId = "11", endTime = "11:00",
        date = "2026-12-11", color = "#FF0000", place = "Зал 2", phone = "", position = "Тренер",
        buttonText = "", isApproved = true, type = "personal"
    )

    /** The row of the scheduled-lessons list: its views come from the layout's tags, the item shows after the next frame. */
    @Test
    fun personalLessonRowShowsItsItem() {
        val context = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(context)
        val row = LayoutInflater.from(context).inflate(R.layout.component_lesson_personal_item, parent, false)
        val binding = ComponentLessonPersonalItemBindingImpl(null, row)

        assertTrue(binding.setVariable(BR.item, lesson("Бокс", "10:00")))
        assertEquals("", binding.lessonNameTextView.text.toString())   // bound on the next frame
        shadowOf(Looper.getMainLooper()).idle()

        parent.addView(binding.root)
        parent.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        parent.layout(0, 0, 720, parent.measuredHeight)
        assertEquals("Бокс", binding.lessonNameTextView.text.toString())
        assertEquals("10:00", binding.startTimeTextView.text.toString())
        assertEquals("11:00", binding.endTimeTextView.text.toString())
        assertEquals("Петрова Анна", binding.teacherTextView.text.toString())
        assertEquals("Зал 2", binding.placeTextView.text.toString())
        assertTrue(binding.lessonNameTextView.height > 0)

        // a new item replaces the old one at once on executePendingBindings
        binding.setItem(lesson("Йога", "12:30"))
        binding.executePendingBindings()
        assertEquals("Йога", binding.lessonNameTextView.text.toString())
        assertEquals("12:30", binding.startTimeTextView.text.toString())
    }
}
