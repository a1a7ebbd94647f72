/*
 * Shows the description of a single note. newInstance stores a NoteEntity in the arguments bundle,
 * and noteEntity reads it back. The fragment builds its presenter through the assembler and
 * forwards requestData to it. Results come back through showData, which hands a
 * NoteDescriptionItem to the data-bound layout.
 */
package bramerex.ru.zalvitix.modules.notebook_progress.description.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.NotebookProgressDescriptionFragmentBinding
import bramerex.ru.zalvitix.modules.notebook_progress.description.assembler.NotebookProgressDescriptionAssembler
import bramerex.ru.zalvitix.modules.notebook_progress.description.presenter.NotebookProgressDescriptionPresenter
import bramerex.ru.zalvitix.modules.notebook_progress.description.presenter.item.NoteDescriptionItem
import bramerex.ru.zalvitix.modules.notebook_progress.model.entity.NoteEntity

class NotebookProgressDescriptionFragment : BaseFragment<NotebookProgressDescriptionPresenter>(),
    NotebookProgressDescriptionView {

    /**
     * This is assigned only in createView, so createView must run before initViews or showData
     * touch it, or lateinit access throws.
     */
    private lateinit var binding: NotebookProgressDescriptionFragmentBinding

    /**
     * Reads the bundle again on every access. It is null if the fragment was created without this
     * argument key.
     */
    val noteEntity: NoteEntity?
        get() = arguments?.getParcelable(NOTE_ENTITY_KEY)

    override fun createView(inflater: LayoutInflater, container: ViewGroup) =
        NotebookProgressDescriptionFragmentBinding.inflate(inflater, container, false)
            .apply {
                binding = this
            }.root

    override fun initPresenter() = NotebookProgressDescriptionAssembler().assemble(this)

    override fun requestData() {
        presenter.requestData()
    }

    override fun initViews(view: View) {
        super.initViews(view)
        binding.trainer.setOnClickListener {

        }
    }

    override fun showData(item: NoteDescriptionItem) {
        // Setting the item lets the layout's binding expressions update the views.
        binding.item = item
    }

    companion object {
        private const val NOTE_ENTITY_KEY = "note_entity_key"

        /**
         * Keeping the note in arguments rather than in a field means it survives when the system
         * recreates the fragment.
         */
        fun newInstance(noteEntity: NoteEntity) = NotebookProgressDescriptionFragment()
            .apply {
                arguments = bundleOf(
                    NOTE_ENTITY_KEY to noteEntity
                )
            }
    }

    override fun getLayoutResource() = R.layout.notebook_progress_description_fragment
}
