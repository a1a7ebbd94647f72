/*
 * Wires the training-type pull-up by giving the fragment a ChooseTrainingTypePresenterImpl. The
 * presenter holds the fragment as its view and the fragment's fragmentNavigator.
 */
package bramerex.ru.zalvitix.screens.new_more.choose_training_type_sheet

import bramerex.ru.zalvitix.screens.new_more.choose_training_type_sheet.presenter.ChooseTrainingTypePresenterImpl
import bramerex.ru.zalvitix.screens.new_more.choose_training_type_sheet.view.ChooseTrainingTypeFragment

class ChooseTrainingTypeSheetAssembler {

    fun assemble(view: ChooseTrainingTypeFragment) {
        view.setPresenter(ChooseTrainingTypePresenterImpl(view, view.fragmentNavigator))
    }
}
