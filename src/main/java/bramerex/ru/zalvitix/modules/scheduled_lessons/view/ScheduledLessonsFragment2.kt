/*
 * Shows the user's scheduled lessons as a RecyclerView list driven by a LastAdapter. The adapter
 * is bound to a single mutable list owned by the fragment, and it picks a layout for each element
 * by the element's class. requestData asks the presenter for lessons. The showPersonalLessons view
 * callback replaces the list contents and toggles an empty-state label. Binding code reads items
 * back from the same list by adapter position, and taps on personal or group lesson rows are
 * handed to the presenter.
 */
package bramerex.ru.zalvitix.modules.scheduled_lessons.view

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.github.nitrico.lastadapter.LastAdapter

import kotlinx.android.synthetic.main.scheduled_lessons_fragment.*

import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.ComponentHeaderItem2Binding
import bramerex.ru.zalvitix.databinding.ComponentLessonGroupItemBinding
import bramerex.ru.zalvitix.databinding.ComponentLessonPersonalItemBinding
import bramerex.ru.zalvitix.modules.scheduled_lessons.ScheduledLessonsAssembler2
import bramerex.ru.zalvitix.modules.scheduled_lessons.presenter.ScheduledLessonsPresenter
import bramerex.ru.zalvitix.modules.scheduled_lessons.presenter.item.GroupLessonItem
import bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem
import bramerex.ru.zalvitix.ui.components.items.FullDividerItem
import bramerex.ru.zalvitix.ui.components.items.HeaderItem2
import bramerex.ru.zalvitix.ui.components.items.PersonalLessonItem
import bramerex.ru.zalvitix.util.UIUtils

class ScheduledLessonsFragment2 : BaseFragment<ScheduledLessonsPresenter>(), ScheduledLessonsView {

    /**
     * Builds the presenter through the assembler, which receives this fragment.
     */
    override fun initPresenter() {
        ScheduledLessonsAssembler2().assemble(this)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        // Attaches the adapter to the RecyclerView from the inflated layout.
        adapter.into(recyclerView)
        setToolbarTitle(getString(R.string.scheduled_lessons_title_services))
        showToolbarBackButton(true)
    }

    override fun requestData() {
        presenter.requestLessons()
    }

    override fun getLayoutResource(): Int
        = R.layout.scheduled_lessons_fragment

    /**
     * The list is cleared and refilled in place rather than reassigned, because the adapter holds
     * this exact instance. An empty result shows the error label with its accessibility
     * description, and any other result removes the label.
     */
    override fun showPersonalLessons(data: List<Any>) {
        list.clear()
        list.addAll(data)
        adapter.notifyDataSetChanged()
        if (list.isEmpty()) {
            addErrorLabel(
                    getString(R.string.scheduled_lessons_error_not_services),
                    getString(R.string.empty_list_content_description)
            )
        } else {
            removeErrorLabel()
        }
    }

    /**
     * The adapter and every bind and click handler index into this list. It must be declared above
     * adapter, because property initializers run top to bottom and it would not yet be initialized
     * otherwise.
     */
    val list = mutableListOf<Any>()

    /**
     * Each item class maps to its own layout and binds to the BR.item variable. Dividers and empty
     * spaces need no handlers.
     */
    private val adapter =
        LastAdapter(list, BR.item)
                .map<FullDividerItem>(R.layout.component_scheduled_divider)
                .map<EmptySpaceItem>(R.layout.component_empty_space)
                .map<HeaderItem2, ComponentHeaderItem2Binding>(R.layout.component_header_item2) {
                    // The header text color is set once per created view holder. It is skipped if
                    // the fragment has no context at that moment.
                    onCreate {
                        context?.let { ctx ->
                            it.binding.header2.setTextColor(ContextCompat.getColor(
                                    ctx,
                                    R.color.textDayBlack400NightWhite500
                            ))
                        }
                    }
                }
                .map<PersonalLessonItem, ComponentLessonPersonalItemBinding>(R.layout.component_lesson_personal_item) {
                    onBind {
                        // The cast relies on this mapping only being used for PersonalLessonItem
                        // rows.
                        val item = list[it.adapterPosition] as PersonalLessonItem
                        //кольцо с цветом занятия
                        if (item.color.isNotEmpty()) {
                            // A value such as "#FF5722" parses to a color int.
                            try {
                                UIUtils.setColorDrawable(
                                        Color.parseColor(item.color),
                                        it.binding.colorLessonImageView.background
                                )
                            } catch (e: Exception) {
                                // Color.parseColor throws on an unrecognised string, so the ring
                                // falls back to the primary color.
                                UIUtils.setColorDrawable(
                                        Settings.COLOR_PRIMARY,
                                        it.binding.colorLessonImageView.background
                                )
                            }
                        }
                    }
                    // Passes the tapped lesson to the presenter.
                    onClick {
                        //переход к занятию
                        presenter.personalLessonClicked(list[it.adapterPosition] as PersonalLessonItem)
                    }
                }
                .map<GroupLessonItem, ComponentLessonGroupItemBinding>(R.layout.component_lesson_group_item) {
                    // Follows the same color rules as personal lessons, with the cast relying on
                    // GroupLessonItem rows.
                    onBind {
                        val item = list[it.adapterPosition] as GroupLessonItem
                        //кольцо с цветом занятия
                        if (item.color.isNotEmpty()) {
                            try {
                                UIUtils.setColorDrawable(
                                        Color.parseColor(item.color),
                                        it.binding.colorLessonImageView.background
                                )
                            } catch (e: Exception) {
                                UIUtils.setColorDrawable(
                                        Settings.COLOR_PRIMARY,
                                        it.binding.colorLessonImageView.background
                                )
                            }
                        }
                    }
                    // Group lesson taps go to groupLessonClicked instead of personalLessonClicked.
                    onClick {
                        //переход к занятию
                        presenter.groupLessonClicked(list[it.adapterPosition] as GroupLessonItem)
                    }
                }

}
