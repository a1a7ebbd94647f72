package bramerex.ru.zalvitix.modules.schedule.timetable.filter.search.presenter

import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.flow_storage.FilterFlowStorageImpl
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.Branch
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.search.model.BranchLessonsInteractor
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.search.view.BranchLessonsView
import bramerex.ru.zalvitix.ui.components.items.CheckBoxItem

/** The choice of a branch's lessons edits the filter copy of the flow, never the applied filter. */
class BranchLessonsPresenterImplTest {

    private val applied = Filter(branches = mutableListOf(Branch(3, "Йога", mutableSetOf("Хатха"))))
    private val storage = FilterFlowStorageImpl(applied, null)
    private var shown: List<Any> = listOf()

    private val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BranchLessonsView::class.java)) { _, method, args ->
        if (method.name == "showLessons") {
            @Suppress("UNCHECKED_CAST")
            shown = args[0] as List<Any>
        }
        null
    } as BranchLessonsView

    private val interactor = object : BranchLessonsInteractor {
        override fun getFilterCopy() = storage.editableFilterCopy()

        override fun requestLessons(branchName: String) {}
    }

    private fun checked() = shown.filterIsInstance<CheckBoxItem>().filter { it.checked }.map { it.text }

    @Test
    fun togglesLessonsOfTheBranchInTheCopyOnly() {
        val presenter = BranchLessonsPresenterImpl(view, interactor, BranchNamesMapperImpl(), "Йога")
        presenter.lessonsReceived(3, sortedSetOf("Пилатес", "Хатха"))
        assertEquals(listOf("Хатха"), checked())

        presenter.lessonClicked(CheckBoxItem("Пилатес"))
        assertEquals(listOf("Пилатес", "Хатха"), checked())
        presenter.lessonClicked(CheckBoxItem("Хатха"))
        presenter.lessonClicked(CheckBoxItem("Пилатес"))
        assertEquals(listOf<String>(), checked())
        assertTrue(storage.filterCopy!!.branches.isEmpty())

        assertEquals(setOf("Хатха"), applied.branches.single().lessons)
    }

    @Test
    fun addsANewBranchWithItsId() {
        val presenter = BranchLessonsPresenterImpl(view, interactor, BranchNamesMapperImpl(), "Бассейн")
        presenter.lessonsReceived(7, sortedSetOf("Аквааэробика"))
        presenter.lessonClicked(CheckBoxItem("Аквааэробика"))
        val branch = storage.filterCopy!!.branches.single { it.name == "Бассейн" }
        assertEquals(7, branch.id)
        assertEquals(setOf("Аквааэробика"), branch.lessons)
        assertEquals(1, applied.branches.size)
    }
}
