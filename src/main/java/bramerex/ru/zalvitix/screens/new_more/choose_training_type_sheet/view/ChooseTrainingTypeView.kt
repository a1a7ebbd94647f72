/*
 * What the training-type presenter needs from its pull-up: a way to close it.
 */
package bramerex.ru.zalvitix.screens.new_more.choose_training_type_sheet.view

interface ChooseTrainingTypeView {
    fun dismissPullUp()
}
