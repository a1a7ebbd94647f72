package bramerex.ru.zalvitix.databinding

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.LastAdapter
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

    private fun RecyclerView.layoutRows() {
        measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 720, 2000)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun RecyclerView.firstRow() =
        (findViewHolderForAdapterPosition(0) as Holder<*>).binding as ComponentLessonPersonalItemBinding

    /** A row of the scheduled-lessons list, as LastAdapter makes it: the app's DataBinderMapperImpl gives the binding, the item is bound as BR.item. */
    @Test
    fun lastAdapterRowShowsItsItem() {
        val context = RuntimeEnvironment.getApplication()
        val list = mutableListOf<Any>(lesson("Бокс", "10:00"))
        val recyclerView = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        val adapter = LastAdapter(list, BR.item).map<PersonalLessonItem>(R.layout.component_lesson_personal_item).into(recyclerView)
        recyclerView.layoutRows()

        val binding = recyclerView.firstRow()
        assertTrue(binding is ComponentLessonPersonalItemBindingImpl)
        assertEquals("Бокс", binding.lessonNameTextView.text.toString())
        assertEquals("10:00", binding.startTimeTextView.text.toString())
        assertEquals("11:00", binding.endTimeTextView.text.toString())
        assertEquals("Петрова Анна", binding.teacherTextView.text.toString())
        assertEquals("Зал 2", binding.placeTextView.text.toString())

        // a changed item is bound again into its row
        list[0] = lesson("Йога", "12:30")
        adapter.notifyItemChanged(0)
        recyclerView.layoutRows()
        val row = recyclerView.firstRow()
        assertEquals("Йога", row.lessonNameTextView.text.toString())
        assertEquals("12:30", row.startTimeTextView.text.toString())
    }
}
