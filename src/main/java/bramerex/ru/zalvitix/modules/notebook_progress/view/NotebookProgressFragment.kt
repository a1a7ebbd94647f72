/*
 * Shows a list of spacers, headers and notes supplied by the presenter, and sends taps on notes
 * back to the presenter. The assembler wires the presenter in initPresenter. createView stores the
 * binding that initViews later uses to attach the adapter, so it must run first. requestData asks
 * the presenter for data, which returns through showData; that method refills the shared list in
 * place, refreshes the adapter and sets the empty-state label.
 */
package bramerex.ru.zalvitix.modules.notebook_progress.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.github.nitrico.lastadapter.LastAdapter

import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.ComponentNoteItemBinding
import bramerex.ru.zalvitix.databinding.NotebookProgressFragmentBinding
import bramerex.ru.zalvitix.modules.notebook_progress.assembler.NotebookProgressAssembler
import bramerex.ru.zalvitix.modules.notebook_progress.presenter.NotebookProgressPresenter
import bramerex.ru.zalvitix.modules.notebook_progress.presenter.item.NoteItem
import bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem
import bramerex.ru.zalvitix.ui.components.items.HeaderItem

class NotebookProgressFragment() : BaseFragment<NotebookProgressPresenter>(), NotebookProgressView {

    /**
     * The adapter holds this same list instance, so it is only ever changed in place.
     */
    val list = mutableListOf<Any>()
    private lateinit var binding: NotebookProgressFragmentBinding
    /**
     * Each item class is bound to its own layout through the BR.item variable; only NoteItem rows
     * get a click handler.
     */
    private val adapter = LastAdapter(list, BR.item)
        .map<EmptySpaceItem>(R.layout.component_empty_space)
        .map<HeaderItem>(R.layout.component_header_item_half_height)
        .map<NoteItem, ComponentNoteItemBinding>(R.layout.component_note_item) {
            onClick {
                // The item is read by the holder's current position at click time, and the type
                // check skips any non-note entry.
                val item = list[it.adapterPosition]
                if (item is NoteItem) {
                    presenter.openDescription(item)
                }
            }
        }

    /**
     * The binding is kept for initViews, and only its root view is returned.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup): View = NotebookProgressFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun initPresenter() {
        NotebookProgressAssembler().assemble(this)
    }

    override fun initViews(view: View) {
        super.initViews(view)
        setToolbarTitle("Дневник прогресса")
        showToolbarBackButton(true)
        adapter.into(binding.recyclerview)
    }

    override fun requestData() {
        presenter.requestData()
    }

    override fun showData(data: List<Any>) {
        list.clear()
        list.addAll(data)
        adapter.notifyDataSetChanged()
        // Both branches clear any existing label first, and an empty list then gets the
        // empty-state label.
        if (list.isEmpty()) {
            removeErrorLabel()
            addErrorLabel("Нет занятий")
        } else {
            removeErrorLabel()
        }
    }

    override fun getLayoutResource(): Int = R.layout.notebook_progress_fragment
}
