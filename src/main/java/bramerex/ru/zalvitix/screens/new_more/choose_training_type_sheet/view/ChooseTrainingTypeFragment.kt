/*
 * Shows a bottom sheet where the user picks group or personal training, or cancels. The layout is
 * inflated through view binding in createView, and initViews then wires the three tabs. The group
 * and personal tabs pass the choice to the presenter, which the assembler sets up, and the cancel
 * tab closes the sheet. newInstance is the factory, and it stores the requested BottomSheetMode in
 * the fragment arguments.
 */
package bramerex.ru.zalvitix.screens.new_more.choose_training_type_sheet.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.ChooseTrainingTypeSheetBinding
import bramerex.ru.zalvitix.screens.new_more.choose_training_type_sheet.ChooseTrainingTypeSheetAssembler
import bramerex.ru.zalvitix.screens.new_more.choose_training_type_sheet.presenter.ChooseTrainingTypePresenterImpl
import bramerex.ru.zalvitix.ui.BottomSheetMode

class ChooseTrainingTypeFragment: BaseFragment<ChooseTrainingTypePresenterImpl>(), ChooseTrainingTypeView {

    override fun getLayoutResource() = R.layout.choose_training_type_sheet

    override fun initPresenter() {
        ChooseTrainingTypeSheetAssembler().assemble(this)
    }

    /**
     * This lateinit binding is assigned only in createView, so any use before that, such as
     * initButtons, throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ChooseTrainingTypeSheetBinding

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        // Passing false means inflation uses the container only for layout parameters and does not
        // attach the view; the root is returned for the caller to attach.
        binding = ChooseTrainingTypeSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(view: View) {
        super.initViews(view)
        initButtons()
    }

    /**
     * The click listeners hold no state of their own; each tap calls the presenter or dismisses
     * the sheet again.
     */
    private fun initButtons() {

        with(binding) {

            groupTab.setOnClickListener {
                presenter.groupLessonsChose()
            }

            personalTab.setOnClickListener {
                presenter.personalLessonChose()
            }

            cancelTab.setOnClickListener {
                dismissPullUp()
            }
        }


    }

    companion object {
        fun newInstance(mode: BottomSheetMode): ChooseTrainingTypeFragment {
            val arguments = Bundle()
            // The mode is stored under the shared BottomSheetMode key so code that reads the
            // arguments can recover it. Nothing shown in this class reads it.
            arguments.putParcelable(BottomSheetMode.BOTTOM_SHEET_MODE_KEY, mode)
            val fragment = ChooseTrainingTypeFragment()
            fragment.arguments = arguments
            return fragment
        }
    }
}
